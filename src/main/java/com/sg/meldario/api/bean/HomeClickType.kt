/*
 * Click-position enum, each constant given a Chinese label.
 */
package com.sg.meldario.api.bean

/**
 * Without val, clickName is not stored as a property.
 */
enum class HomeClickType(clickName: String) {
    CLICK_POSITION_REMAINING_POINTS("剩余积分会员点击"),
    CLICK_POSITION_HEADER("头像点击"),
    //欢迎item点击
    CLICK_POSITION_WELCOME("欢迎Item点击"),
    //试试item点击
    CLICK_POSITION_TRY("试试Item点击"),
    //发送点击
    CLICK_POSITION_SEND("发送点击")
}
