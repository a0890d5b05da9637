/*
 * Holds the app's endpoint constants: fixed URLs for documents and assets, API and log-upload base
 * URLs that a system property can override, and page builders that append an HTML file name to the
 * document directory from getDir.
 */
package com.sg.brisarex.constants

object Constants {
    const val HD_BASE_PROTROL_URL = "https://docs.service.example/"//隐私政策链接域名
    const val OSS_URL = "https://assets-bucket.oss.example/"
    const val BASE_PROTROL_URL_PROMOTION = "https://docs.service.example/"
    /** The system property that points the app's hosts at another machine (the stand-in server here). */
    private const val BASE_URL_SETTING = "selvanex.baseUrl"
    /**
     * This is read on every access, so setting the property at runtime redirects later lookups;
     * while it is unset, the default API host is used.
     */
    val BASE_URL: String get() = System.getProperty(BASE_URL_SETTING) ?: "https://api.service.example/"
    /**
     * When the property is set, the log path is appended to that same host, so API calls and log
     * upload go to one machine.
     */
    val LOG_UPLOAD_URL: String
        get() = (System.getProperty(BASE_URL_SETTING) ?: "http://logs.example/") + "logan-web/logan/upload.json"

    fun vipUrl(isXsc: Boolean) = "${getDir(isXsc)}VIP.html"//VIP介绍网页链接

    fun agreement(isXsc: Boolean) = "${getDir(isXsc)}usert.html"//个人协议网页链接

    fun authorize(isXsc: Boolean) = "${getDir(isXsc)}authorize.html"//个人协议网页链接

    fun privacy(isXsc: Boolean) = "${getDir(isXsc)}privacy.html"//隐私协议网页链接

    fun useRule(isXsc: Boolean) = "${getDir(isXsc)}rolescene.html"//使用网页链接

    fun vipAutoPayUrl(isXsc: Boolean) = "${getDir(isXsc)}xufei.html"//使用网页链接

    fun pointsUrl(isXsc: Boolean) = "${getDir(isXsc)}points-agreement.html"//使用网页链接

    fun pointsExplain(isXsc: Boolean) = "${getDir(isXsc)}points.html"//使用网页链接

    private fun getDir(isXsc: Boolean):String{
        return if(isXsc) HD_BASE_PROTROL_URL else HD_BASE_PROTROL_URL
    }

}
