/*
 * Five asset tab kinds, each carrying a fixed integer value from 0 to 4.
 */
package com.sg.meldario.api.bean

enum class AssetTabType(val value: Int) {
    CREATE_HISTORY(0),
    ASSET_LIBRARY(1),
    ROLE_LIBRARY(2),
    SCENE_LIBRARY(3),
    STORYBOARD_LIBRARY(4)
}
