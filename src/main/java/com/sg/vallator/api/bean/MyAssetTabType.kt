/*
 * Lists four asset tab kinds, each holding integer values 0 to 3 in declaration order.
 */
package com.sg.vallator.api.bean

enum class MyAssetTabType(val value: Int) {
    RECENT_ASSET(0),
    ROLE_LIBRARY(1),
    SCENE_LIBRARY(2),
    STORYBOARD_LIBRARY(3)
}
