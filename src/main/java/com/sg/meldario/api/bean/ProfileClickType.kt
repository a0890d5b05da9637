package com.sg.meldario.api.bean

/**
 * clickName is only a constructor argument, not a property. Reordering entries changes every
 * ordinal, which matters wherever ordinals are persisted.
 */
enum class ProfileClickType(clickName: String) {
    //个人信息点击
    CLICK_POSITION_MINE("个人信息"),

    //站内信
    CLICK_POSITION_NOTIFY("站内信"),

    //设置
    CLICK_POSITION_SETTING("设置"),

    //举报
    CLICK_POSITION_REPORT("举报"),

    //版本
    CLICK_POSITION_VERSION("版本"),

    //关于
    CLICK_POSITION_ABOUT("关于"),

    //隐私
    CLICK_POSITION_PRIVATE("隐私"),

    //vip
    CLICK_POSITION_VIP("会员"),

    //音效
    CLICK_POSITION_SOUND("音效"),

    //积分
    CLICK_POSITION_VIP_POINTS("积分"),

    //客服
    CLICK_POSITION_CUSTOMER("客服"),

    //分享好友
    CLICK_POSITION_SHARE("分享好友"),

    //订阅管理
    CLICK_VIP_SUB_MANAGE("订阅管理"),

    //字体大小
    CLICK_TEXT_SIZE("字体大小")
}
