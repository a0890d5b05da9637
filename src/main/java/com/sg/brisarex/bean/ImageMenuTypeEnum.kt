/*
 * Image menu entries, each pairing a drawable from the app's R class with its display title.
 */
package com.sg.brisarex.bean

import androidx.annotation.DrawableRes
import com.sg.zalroren.R

/**
 * 图片菜单类型
 * @param iconResId 图标资源ID
 * @param title 标题
 */
enum class ImageMenuTypeEnum(
    @DrawableRes val iconResId: Int,
    val title: String
) {
    /**
     * Declaration order sets the ordinals and the order that values() returns.
     */
    MY_ASSETS(R.mipmap.ic_image_asset, "我的资产"),
    CAMERA(R.mipmap.ic_image_camera, "拍照"),
    IMAGE_GROUP(R.mipmap.ic_image_group, "图组功能"),
    AI_CREATE(R.mipmap.ic_image_ai_create, "AI生成"),
    ALBUM_UPLOAD(R.mipmap.ic_image_album, "相册上传")
}
