// Stand-in for ByteDance BDConvert (com.bytedance.ads.convert), which no registry here serves:
// its settings. Nothing reports here, so they change nothing.
package com.bytedance.ads.convert.config

import com.bytedance.ads.convert.depend.CustomAndroidIDCallback

class BDConvertConfig {
    var isAutoSendLaunchEvent = false
    var isEnableLog = false
    var isEnableOAID = false
    var isEnableIPFetch = false

    fun setPlaySessionEnable(enable: Boolean) {}
    fun setCustomAndroidIDCallback(callback: CustomAndroidIDCallback?) {}
}
