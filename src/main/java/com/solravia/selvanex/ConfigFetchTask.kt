/*
 * Resolves an OAID, then fetches remote configuration and applies it to shared holders, all
 * synchronously inside one run call. The OAID comes from a custom callback when one is set;
 * otherwise, if enableOAID is on, it comes from ClientInfoCollector, waiting about a second for an
 * asynchronous query. The result goes into OaidState, and a launch report follows once an id and a
 * context both exist. Next, a JSON description of the app is posted to ConfigHolder.configUrl, and
 * any failure is turned into an error object. The "inode", "uaid" and "play_session_interval"
 * sections then update ConfigHolder, and the final settings go to UaidStore and possibly a new
 * ConfigSyncTask thread.
 */
package com.solravia.selvanex

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import com.bytedance.ads.convert.BDConvert
import org.json.JSONObject
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/**
 * The context serves both phases: it builds the OAID collector and supplies the package name and
 * manifest meta-data for the request body.
 */
class Swirl(val context: Context) : Runnable {
    override fun run() {
        // A custom callback takes precedence and bypasses the enableOAID check entirely; a null
        // result from it is stored as an empty string.
        if (BDConvert.config.customOaidCallback != null) {
            OaidState.oaidFetchTime = System.currentTimeMillis()
            OaidState.oaid = BDConvert.config.customOaidCallback?.get() ?: ""
        } else if (BDConvert.config.enableOAID) {
            val clientInfoCollector = ClientInfoCollector(ClientInfoCollector.Config(context))
            val a: MutableMap<String, String?>?
            if (!clientInfoCollector.isSupported) {
                a = null
            } else {
                // The started flag lets only the caller that flips it from false to true submit
                // the query, so a collector never gets two query tasks.
                if (clientInfoCollector.started.compareAndSet(false, true)) {
                    val queryTask = OaidQueryTask(clientInfoCollector)
                    clientInfoCollector.future =
                        (SdkExecutors.executorHolder.obtain() as ExecutorService).submit(queryTask)
                }
                // A result already published by the collector skips the blocking wait.
                var result = clientInfoCollector.result
                if (result == null) {
                    SystemClock.elapsedRealtime()
                    try {
                        // Some providers get a slightly longer wait
                        val timeout = if (clientInfoCollector.provider is SlowOaidProvider) 1100L else 1000L
                        // This blocks the current thread for up to the timeout (1100 or 1000 ms);
                        // a timeout, an interrupt or a failure inside the task all land in the
                        // catch.
                        result = clientInfoCollector.future.get(timeout, TimeUnit.MILLISECONDS)
                        SystemClock.elapsedRealtime()
                    } catch (e: Throwable) {
                        try {
                            // Cancelling interrupts a query that is still running, and the
                            // exception message is attached to any partial result already on the
                            // collector so it shows up as error_msg.
                            clientInfoCollector.future.cancel(true)
                            val current = clientInfoCollector.result
                            if (current != null) {
                                current.errorMsg = e.message
                            }
                        } finally {
                            SystemClock.elapsedRealtime()
                        }
                    }
                }
                if (result == null) {
                    // The task may have set the collector's result even though get timed out, so
                    // it is read again before giving up.
                    result = clientInfoCollector.result
                }
                if (result != null) {
                    // The result is flattened into string entries; only "id" is read back below.
                    a = HashMap()
                    ClientInfoCollector.putEntry(a, "id", result.id)
                    ClientInfoCollector.putEntry(a, "req_id", result.reqId)
                    ClientInfoCollector.putEntry(a, "is_track_limited", result.isTrackLimited.toString())
                    ClientInfoCollector.putEntry(a, "take_ms", result.takeMs.toString())
                    ClientInfoCollector.putEntry(a, "time", result.time.toString())
                    ClientInfoCollector.putEntry(a, "query_times", result.queryTimes.toString())
                    ClientInfoCollector.putEntry(a, "hw_id_version_code", result.hwIdVersionCode.toString())
                    ClientInfoCollector.putEntry(a, "error_msg", result.errorMsg)
                } else {
                    a = null
                }
                Objects.toString(a)
            }
            if (a != null) {
                // The fetch time is stamped only when a result existed; a map without "id" leaves
                // the OAID empty rather than null.
                OaidState.oaidFetchTime = System.currentTimeMillis()
                OaidState.oaid = a["id"] ?: ""
            }
            val oaid = OaidState.oaid
            if (oaid != null) {
                logDebug("Convert:Event", "oaid fetch: ${oaid.length}")
            }
            // The launch report needs both a non-empty OAID and an OaidState.oaidContext set
            // elsewhere; if either is missing, no report is sent.
            if (!TextUtils.isEmpty(OaidState.oaid) && OaidState.oaidContext != null) {
                LaunchEventReporter.instance.reportLaunch()
            }
        }

        val config = ConfigHolder.defaultNodeConfig
        val context = context
        val packageName = context.packageName
        val pm = context.packageManager
        val ai = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        // The SDK version is read from the app's manifest meta-data under this key and sent as
        // sdk_version.
        val sdkVersion = ai.metaData.getString("hume_convert.AppConvert.sdk.version")

        val timestamp = System.currentTimeMillis()
        val json = JSONObject()
        json.put("package", packageName)
        json.put("sdk_version", sdkVersion)
        json.put("os", "android")
        json.put("os_version", Build.VERSION.RELEASE)

        var conn: HttpURLConnection? = null
        var os: OutputStream? = null
        var ins: InputStream? = null
        var logId: String? = null
        var responseJson: JSONObject? = null
        try {
            val url = URL(ConfigHolder.configUrl)

            conn = url.openConnection() as HttpURLConnection
            conn.requestMethod = "POST"
            conn.useCaches = false
            conn.connectTimeout = 5000
            conn.readTimeout = 5000
            // Both headers are sent on every request; the body is always the UTF-8 encoded JSON
            // built above.
            conn.setRequestProperty("enable-encrypt", "1")
            conn.setRequestProperty("Content-Type", "application/json")
            conn.doOutput = true
            conn.doInput = true
            // The body is written and its stream closed before the input stream is requested,
            // because reading the response is what completes the HTTP exchange.
            conn.connect()

            os = conn.outputStream
            val bodyBytes = json.toString().toByteArray(Charsets.UTF_8)
            os.write(bodyBytes)
            os.close()

            ins = conn.inputStream
            // readBytes reads to end of stream; a body that is not a JSON object makes the
            // JSONObject constructor throw, which the catch turns into the error object.
            val respBytes = ins.readBytes()
            val respStr = String(respBytes, Charsets.UTF_8)
            responseJson = JSONObject(respStr)
            ins.close()

            // The status code is read only after the body has been consumed and is used only for
            // logging; a non-2xx status typically fails earlier, when the input stream is opened.
            val responseCode = conn.responseCode
            logId = conn.getHeaderField("X-Tt-Logid")
            logDebug("Convert:Config", "post: response: $responseCode\t${logId ?: ""}")
        } catch (e: Exception) {
            // Reading a header from a failed connection can itself throw, so it is guarded
            // separately to keep the fallback below reachable.
            try {
                logId = conn?.getHeaderField("X-Tt-Logid")
            } catch (ignore: Exception) {
            }
            logDebug("Convert:Config", "request error${e.message}")
            // The fallback has none of the keys read below, so after a failed request "inode" and
            // "uaid" leave existing settings untouched, while play_session_interval still resets
            // to 60000.
            responseJson = JSONObject().apply {
                put("err_code", "-1")
                put("err_msg", e.message)
            }
        } finally {
            conn?.disconnect()
            os?.close()
            ins?.close()
        }

        // Both the try path and the catch assign responseJson, so it is non-null here.
        val jsonObject = responseJson!!
        // The fetch time is recorded even when the request failed.
        ConfigHolder.lastFetchTime = System.currentTimeMillis()

        val nodeObj = jsonObject.optJSONObject("inode")
        if (nodeObj != null) {
            // NodeConfig is replaced whole when "inode" is present; a missing enable means false
            // and a missing timeout means 200 ms.
            val enable = nodeObj.optBoolean("enable", false)
            val timeout = nodeObj.optLong("timeout", 200L)
            ConfigHolder.nodeConfig = ConfigHolder.NodeConfig(enable, timeout)
        }

        val settingsObj = jsonObject.optJSONObject("uaid")
        if (settingsObj != null) {
            // With "uaid" present but no enable key, UAID stays enabled. Each carrier block
            // changes only its own settings, and a missing renew_interval defaults to 3,300,000 ms
            // (55 minutes) for mobile and telecom but 40,000 ms for unicom.
            ConfigHolder.settings.enabled = settingsObj.optBoolean("enable", true)
            val mobileObj = settingsObj.optJSONObject("mobile")
            if (mobileObj != null) {
                ConfigHolder.settings.mobile.enabled = mobileObj.optBoolean("enable", false)
                ConfigHolder.settings.mobile.renewInterval = mobileObj.optLong("renew_interval", 3300000L)
            }
            val telecomObj = settingsObj.optJSONObject("telecom")
            if (telecomObj != null) {
                ConfigHolder.settings.telecom.enabled = telecomObj.optBoolean("enable", false)
                ConfigHolder.settings.telecom.renewInterval = telecomObj.optLong("renew_interval", 3300000L)
            }
            val unicomObj = settingsObj.optJSONObject("unicom")
            if (unicomObj != null) {
                ConfigHolder.settings.unicom.enabled = unicomObj.optBoolean("enable", false)
                ConfigHolder.settings.unicom.renewInterval = unicomObj.optLong("renew_interval", 40000L)
            }
        }

        val configInterval = jsonObject.optLong("play_session_interval", 60000L)
        ConfigHolder.fetchIntervalMs = configInterval
        // Only a non-default interval is pushed, so a response of 30000 calls update(30000) while
        // 60000, or a missing key, does not.
        if (ConfigHolder.fetchIntervalMs != 60000L) {
            SessionIntervalHolder.instance.update(ConfigHolder.fetchIntervalMs)
        }
        logDebug("Convert:Event", "Config fetch")

        // This reads nodeConfig as just updated, or its earlier value when "inode" was absent.
        if (ConfigHolder.nodeConfig.enable) {
            val oaidCfg = NanoDataCache.config
            oaidCfg.ids = NanoDataCache.instance.loadNano()
            OaidState.lastUpdateTime = System.currentTimeMillis()
        }
        // UaidStore receives the settings on every run, even when the response carried no "uaid"
        // section.
        UaidStore.instance.update(ConfigHolder.settings)
        if (ConfigHolder.settings.enabled) {
            // The sync task runs on a fresh thread rather than the shared executor.
            Thread(ConfigSyncTask(context, null)).start()
        }
    }

    private fun logDebug(tag: String, msg: String) {
        // Only the log switch is read; nothing is printed.
        BDConvert.config.enableLog
    }
}
