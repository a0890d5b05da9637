/*
 * Fills the videoId field of AIVideoMediaActivity from route parameters. It runs every
 * AutowiredParser from ComposeRequestHelpers.parserIterator against the "videoId" key as a
 * kotlin.String, and each non-null result overwrites the field, so the last parser that yields a
 * value wins. Any other target is ignored.
 */
package com.sg.selnedor.impl

import androidx.annotation.Keep
import com.solravia.selvanex.ComposeRequestHelpers
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import kotlin.jvm.JvmStatic

@Keep
object AIVideoMediaActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by example_dev, and KSP Version is 1.3.2."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.2"

    @JvmStatic
    fun autowiredInject(target: Any) {
        if (target is AIVideoMediaActivity) {
            val targetSubject: AIVideoMediaActivity = target
            for (item in ComposeRequestHelpers.parserIterator("iterator(...)")) {
                val parser = item as AutowiredParser
                try {
                    // A non-String result makes the cast throw. The catch absorbs it and leaves
                    // videoId unchanged.
                    val result = parser.parse(
                        "kotlin.String",
                        targetSubject,
                        AutowiredItem(
                            "kotlin.String",
                            "videoId",
                            0,
                            "",
                            "com.sg.selnedor.impl.AIVideoMediaActivity",
                            "videoId",
                            false,
                            "No desc."
                        )
                    ) as String?
                    if (result != null) {
                        targetSubject.videoId = result
                    }
                } catch (error: Exception) {
                    // Exceptions never propagate, and they are printed only when TheRouter.isDebug
                    // is on.
                    if (TheRouter.isDebug) {
                        error.printStackTrace()
                    }
                }
            }
        }
    }
}
