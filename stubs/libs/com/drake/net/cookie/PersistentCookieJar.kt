// Stand-in for the HTTP library com.drake.net, which no registry here serves: a cookie jar that
// keeps persistent cookies in SharedPreferences across starts, session cookies in memory.
package com.drake.net.cookie

import android.content.Context
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class PersistentCookieJar(context: Context, name: String = "net_cookie") : CookieJar {
    private val prefs = context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)
    private val cookies = LinkedHashMap<String, Cookie>()

    init {
        val now = System.currentTimeMillis()
        prefs.all.forEach { (key, value) ->
            val text = value as? String ?: return@forEach
            val domain = text.substringBefore('\t')
            val cookie = "https://$domain/".toHttpUrlOrNull()?.let { Cookie.parse(it, text.substringAfter('\t')) }
            if (cookie != null && cookie.expiresAt > now) cookies[key] = cookie
        }
    }

    private fun key(c: Cookie) = "${c.secure}|${c.domain}|${c.path}|${c.name}"

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val now = System.currentTimeMillis()
        val editor = prefs.edit()
        cookies.forEach { c ->
            val key = key(c)
            if (c.expiresAt <= now) {
                this.cookies.remove(key)
                editor.remove(key)
            } else {
                this.cookies[key] = c
                if (c.persistent) editor.putString(key, c.domain + "\t" + c) else editor.remove(key)
            }
        }
        editor.apply()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        return cookies.values.filter { it.expiresAt > now && it.matches(url) }
    }
}
