/*
 * Defines the two swipe directions as singleton objects of a sealed class.
 */
package com.sg.brisarex.components

sealed class SwipeDirection {
    object LeftToRight : SwipeDirection()
    object RightToLeft : SwipeDirection()
}
