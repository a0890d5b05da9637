package com.sg.melberio.ach.impl.api

/**
 * 定义网络请求地址，放在一起方便
 * */
object AccountApi {

    /**
     * 设备登录
     */
    const val DEVICE_LOGIN_API = "animation/account/api/v1/acc/login/device"

    /**
     * 一键登录
     */
    const val ONE_KEY_LOGIN_API = "animation/account/api/v1/acc/login/oneclick"

    /**
     * Token登录
     */
    const val TOKEN_LOGIN_API = "animation/account/api/v1/acc/login/token"

    /**
     * 手机号 验证码登录
     */
    const val PHONE_LOGIN_API = "animation/account/api/v1/acc/login/mobilephone"

    /**
     * 获取用户策略
     */
    const val STRATEGY_API = "animation/account/api/v1/user/strategy"

    /**
     * 更新用户信息
     */
    const val UPDATE_USER_INFO_API = "animation/account/api/v1/user/update"

    /**
     * 获取手机号验证码
     */
    const val SEND_CODE_API = "animation/account/api/v1/acc/captcha/obtain"

    /**
     *  获取用户信息
     */
    const val QUERY_USER_INFO_API = "animation/account/api/v1/user/query"

    /**
     * 更换手机号
     */
    const val UPDATE_PHONE_API = "animation/account/api/v1/user/replace_phone_number"

    /**
     * 注销账号
     */
    const val ABANDON_API = "animation/applet/api/v1/serve/account/abandon"

    /**
     * 会员身份
     */
    const val USER_ACCOUNT_INFO_API = "animation/aimodel/api/v1/capacity/membership"

    /**
     * 查询任务列表
     */
    const val TASK_QUERY_API = "animation/applet/api/v1/task/query"

    /**
     * 用户领取任务
     */
    const val TASK_RECEIVE_AWARD_API = "animation/applet/api/v1/task/claim"

    /**
     * 绑定邀请码
     */
    const val BIND_INVITE_API = "animation/applet/api/v1/invite/bind"

    /**
     * 创建分享链接
     */
    const val CREATE_VIDEO_SHARE_LINK_API = "animation/applet/api/v1/invite/code"

    /**
     * 上传文件
     */
    const val UPLOAD_FILE_API="animation/aimodel/api/v1/capacity/upload"
}
