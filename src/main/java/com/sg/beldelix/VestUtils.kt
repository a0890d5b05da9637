/*
 * Holds fixed build values: display name, app ids and keys, version code and name, and the vest
 * type string that isSelvaNex checks.
 */
package com.sg.beldelix

object VestUtils {
    val appName: String
        get() = "倒影"
    fun getAppAppId(): String = run {
            val appId = "YOUR_APP_ID"
            // An id of "--" is returned as an empty string.
            if (appId == "--") {
                ""
            } else {
                appId
            }
        }
    fun getAdParkAppId(): String = "YOUR_ADPARK_APP_ID"
    fun getUmAppKey(): String = "YOUR_UMENG_APP_KEY"

    val versionCode: Int
        get() = 103
    val versionName: String
        get() = "1.0.3"

    val vestType: String
        get() = "selvanex"

    /**
     * True only when vestType equals "selvanex".
     */
    fun isSelvaNex(): Boolean = vestType == "selvanex"
}
