/*
 * Compile-time Int constants for main positions: creation is 0, mine is 2.
 */
package com.sg.meldario.api.bean

object MainPositionType {
    const val MAIN_POSITION_CREATION = 0

    //主页:我的入口
    const val MAIN_POSITION_MINE = 2
}
