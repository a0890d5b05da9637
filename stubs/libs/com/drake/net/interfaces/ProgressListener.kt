// Stand-in for the HTTP library com.drake.net, which no registry here serves.
package com.drake.net.interfaces

import com.drake.net.component.Progress

/** Called at most every [interval] ms while a download runs, and once when it ends. */
abstract class ProgressListener(var interval: Long = 500) {
    abstract fun onProgress(p: Progress)
}
