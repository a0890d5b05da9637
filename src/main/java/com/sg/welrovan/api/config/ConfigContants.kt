/*
 * Holds the string keys used to look up remote or cached configuration values. `KEY_CONFIG_APPKEY`
 * is read in `LauncherActivity` through `getConfigValuesTopLevel` as an `AppConfigBean`, whose
 * `splashAdId` decides whether a splash ad is shown. The other keys' consumers are not shown here.
 */
package com.sg.welrovan.api.config

object ConfigContants {
    const val KEY_CONFIG_FEED_BACK = "key_feed_back_video"
    const val KEY_CONFIG_VERSION = "meta"
    const val KEY_CONFIG_NO_SHOW_AD = "key_no_show_ad"
    const val KEY_CONFIG_LOG_UPLOAD = "key_is_report_log"
    const val KEY_CONFIG_UPGRADE_COUNT = "upgrade_goods_count_config"
    const val KEY_CONFIG_AD_STRATEGY = "adStrategy"
    const val KEY_CONFIG_APPKEY = "appKeyConfig"
    const val KEY_CONFIG_WATERMARK = "watermarkConfig"
    const val KEY_CONFIG_SHARE_CONTENT = "shareContent"
    const val KEY_PUBLISH_VIDEO_TIP = "publishVideoTip"
    const val KEY_VIDEO_RATIO = "videoRatio"
    const val KEY_CONFIG_VIP_EXTRA_CONFIG = "vipExtraConfig"
    const val KEY_CONFIG_REVIEW_MODE = "reviewModeConfig"
    const val KEY_AI_GENERATE_ROLE = "_ex"
    /** 视频示例特殊用户uid */
    const val KEY_VIDEO_EXAMPLE_USER_UID = "videoExampleUserUid"
    const val KEY_VIP_BANNER_IMAGE = "vipBannerImage"

}
