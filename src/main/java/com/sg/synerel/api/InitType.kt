/*
 * Integer codes passed to the vip page as its initType extra.
 */
package com.sg.synerel.api

object InitType {
    const val NONE = 0
    const val POINTS = 3
}
