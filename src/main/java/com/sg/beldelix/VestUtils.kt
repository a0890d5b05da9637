package com.sg.beldelix

object VestUtils {
    val appName: String
        get() = "倒影"
    val appAppId: String
        get() = run {
            val appId = "YOUR_APP_ID"
            // A value of "--" means no app id and yields an empty string.
            if (appId == "--") {
                ""
            } else {
                appId
            }
        }
    val adParkAppId: String
        get() = "YOUR_ADPARK_APP_ID"
    val umAppKey: String
        get() = "YOUR_UMENG_APP_KEY"

    val versionCode: Int
        get() = 103
    val versionName: String
        get() = "1.0.3"

    val vestType: String
        get() = "selvanex"

    /**
     * True only when vestType equals "selvanex".
     */
    val isSelvaNex: Boolean
        get() = vestType == "selvanex"
}
