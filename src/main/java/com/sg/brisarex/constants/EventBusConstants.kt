/*
 * Defines the string keys that act as event-bus channel names, so senders and receivers name the
 * same event through one shared constant. The values use mixed prefixes (key_, event_ or none), so
 * code should refer to the constant rather than retype its text. Each new key needs a value
 * distinct from all others, or receivers of one event could match another.
 */
package com.sg.brisarex.constants

object EventBusConstants {
    const val EVENT_LOGIN_SUCCESS = "login_success"
    const val EVENT_LOGIN_SKIP = "login_skip"
    const val EVENT_AGREE_AGREEMENT = "event_agree_agreement"
    const val EVENT_INIT_AD = "event_init_ad"
    const val EVENT_UPDATE_USER_ACCOUNT_INFO = "update_user_account_info"//账户信息更新后的发出事件
    const val EVENT_UPDATE_USER_ORDER_INFO = "update_user_order_info"//订单信息更新后的发出事件
    const val EVENT_VIP_GUIDE_CLOSE = "event_vip_guide_close"//关闭会员引导事件
    const val EVENT_MAIN_TAB_POSITION_SWITCH = "key_main_tab_position_switch"

    const val EVENT_WX_PAY_RESULT = "wx_pay_result"
    //昵称
    const val EVENT_NICKNAME_UPDATE_SUCCESS = "event_nickname_update_success"
    const val EVENT_SITE_MSG_UPDATE = "event_site_msg_update"    //站内消息更新
    const val EVENT_ASSET_STITCH_RESULT = "event_asset_stitch_result" // 资产拼接结果
    const val EVENT_ASSET_STITCH_REPLACE = "event_asset_stitch_replace" // 资产拼接视频文件替换
    const val EVENT_ASSET_UPDATE = "event_asset_update" // 重名文件处理
    const val EVENT_ASSET_FOLDER_MANAGE = "event_asset_folder_manage" // 文件夹管理操作
    const val EVENT_VIDEO_BROWSE_INFO_CHANGE = "key_video_browse_info_change"    //视频浏览信息改变
    const val EVENT_VIDEO_LIKE_INFO_CHANGE = "key_video_like_info_change"    //视频点赞信息改变
    /**
     * The value contains a capital S, which is one more reason to go through the constant, since
     * string matching is case-sensitive.
     */
    const val EVENT_VIDEO_GENERATED_SUCCESS = "key_video_generated_Success"    //视频生成结束
    const val EVENT_VIDEO_PUBLISH_SUCCESS = "key_video_publish_success"    //视频发布成功
    //AIR 创作
    const val EVENT_CHAT_ROLE_CREATE_SUCCESS = "event_chat_role_create_success"
    const val EVENT_ROLE_SCENE_CREATE_SUCCESS = "event_role_scene_create_success"
    const val EVENT_ROLE_SCENE_DELETE_SUCCESS = "event_role_scene_delete_success"
    const val EVENT_AI_IMAGE_CREATE_SUCCESS = "event_ai_image_create_success"
    //埋点
    const val EVENT_REPORT_LOG = "event_report_log"

    const val EVENT_AVATAR_UPDATE_SUCCESS = "event_avatar_update_success"
    const val EVENT_TEXT_SCALE_CHANGE = "key_text_scale_change"
    const val EVENT_USER_UPDATED_SUCCESS_REFRESH_FROM_LOCAL = "user_updated_refresh_from_local"
    const val EVENT_BIND_INVITE = "event_bind_invite"
    const val EVENT_CLEAR_AI_CHAT_LIST = "event_clear_ai_chat_list"
}
