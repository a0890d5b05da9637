// Stand-in for Kwai's ad-monitor payload reader (com.kwai.monitor.payload), which no registry
// here serves. It reads the channel that Kwai's ad packaging puts into the APK; a build made
// here carries none, so the channel is always "".
package com.kwai.monitor.payload

import android.content.Context

object TurboHelper {
    @JvmStatic
    fun getChannel(context: Context): String = ""
}
