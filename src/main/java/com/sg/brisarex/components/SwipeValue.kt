/*
 * Lists the two states a swipe can be in: hidden or open.
 */
package com.sg.brisarex.components

enum class SwipeValue {
    Hidden, Open
}
