// Stand-in for ByteDance BDConvert (com.bytedance.ads.convert), the ad-conversion SDK, which no
// registry here serves and whose service can't be reached from here: it reports nothing.
package com.bytedance.ads.convert

import android.app.Activity
import android.content.Context
import com.bytedance.ads.convert.config.BDConvertConfig

object BDConvert {
    @JvmStatic
    fun init(context: Context, config: BDConvertConfig) {}

    @JvmStatic
    fun init(context: Context, config: BDConvertConfig, activity: Activity) {}
}
