// Stand-in for ByteDance AppLog's attribution part (com.bytedance.applog), which no registry
// here serves: nothing to start.
package com.bytedance.applog.attribution

object AttributionHelper {
    @JvmStatic
    fun init() {}
}
