/*
 * Maps the media filters (all, image and video) to the integer codes 0, 1 and 2.
 */
package com.sg.vallator.api.bean

enum class AssetsMimeTypeEnum(val value: Int) {
    ALL(0),
    IMAGE(1),

    VIDEO(2)
}
