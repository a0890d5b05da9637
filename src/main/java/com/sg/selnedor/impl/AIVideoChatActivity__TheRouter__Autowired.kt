/*
 * Fills AIVideoChatActivity.videoExample from route parameters. When the target is that activity,
 * it asks every AutowiredParser from ComposeRequestHelpers.parserIterator to parse a
 * VideoExampleItemBean for the "videoExample" key. Each non-null result is assigned in turn, so
 * the last parser that yields a value wins. Any other target type is ignored.
 */
package com.sg.selnedor.impl

import androidx.annotation.Keep
import com.solravia.selvanex.ComposeRequestHelpers
import com.sg.selnedor.api.bean.VideoExampleItemBean
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import kotlin.jvm.JvmStatic

@Keep
object AIVideoChatActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by example_dev, and KSP Version is 1.3.2."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"

    @JvmStatic
    fun autowiredInject(target: Any) {
        if (target is AIVideoChatActivity) {
            val targetSubject: AIVideoChatActivity = target
            for (item in ComposeRequestHelpers.parserIterator("iterator(...)")) {
                val parser = item as AutowiredParser
                try {
                    // If a parser returns a value of another type, the cast throws, the catch
                    // below absorbs it, and the loop moves on.
                    val result = parser.parse(
                        "com.sg.selnedor.api.bean.VideoExampleItemBean",
                        targetSubject,
                        AutowiredItem(
                            "com.sg.selnedor.api.bean.VideoExampleItemBean",
                            "videoExample",
                            0,
                            "",
                            "com.sg.selnedor.impl.AIVideoChatActivity",
                            "videoExample",
                            false,
                            "No desc."
                        )
                    ) as VideoExampleItemBean?
                    if (result != null) {
                        // A null result leaves in place any value that an earlier parser already
                        // set.
                        targetSubject.videoExample = result
                    }
                } catch (error: Exception) {
                    // Parser failures are always swallowed, and the stack trace is printed only in
                    // TheRouter debug mode.
                    if (TheRouter.isDebug) {
                        error.printStackTrace()
                    }
                }
            }
        }
    }
}
