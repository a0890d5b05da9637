/*
 * Fills the activity's four @Autowired properties from TheRouter's registered parsers. For each
 * parser in list order it asks for editContent, videoId, videoUrl and fileList by name and Kotlin
 * type, casts the result and assigns it only when non-null. A later parser therefore overwrites an
 * earlier parser's value, and a null result keeps what is already there. Each field has its own
 * try block, so a failure only skips that field for that parser and prints a stack trace in debug
 * builds. onAfterCommonCreate reads these properties, so what it sees depends on this having run
 * first.
 */
package com.sg.selnedor.impl

import androidx.annotation.Keep
import com.sg.selnedor.api.bean.MessagePictureBean
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Keep
object SameVideoCreateActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.3.2."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.2"

    /**
     * Any object that is not a SameVideoCreateActivity is ignored without error.
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is SameVideoCreateActivity) {
            val target = obj
            // All four fields are tried against every parser, not just until one succeeds.
            for (parser in TheRouter.parserList.iterator()) {
                try {
                    // The first argument is the declared Kotlin type, and the AutowiredItem
                    // carries the key "editContent" along with the target class and property name.
                    val fieldValue = parser.parse(
                        "kotlin.String",
                        target,
                        AutowiredItem(
                            "kotlin.String",
                            "editContent",
                            0,
                            "",
                            "com.sg.selnedor.impl.SameVideoCreateActivity",
                            "editContent",
                            false,
                            "No desc."
                        )
                    ) as String?
                    if (fieldValue != null) {
                        // Assigning only on non-null means a parser without this key cannot clear
                        // a value that an earlier parser set.
                        target.editContent = fieldValue
                    }
                } catch (e: Exception) {
                    // This also catches a ClassCastException from the cast when a parser returns a
                    // non-String, so the loop goes on with the next field.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // videoId is read before videoUrl. The two assignments are independent, so the
                    // order has no effect.
                    val fieldValue = parser.parse(
                        "kotlin.String",
                        target,
                        AutowiredItem(
                            "kotlin.String",
                            "videoId",
                            0,
                            "",
                            "com.sg.selnedor.impl.SameVideoCreateActivity",
                            "videoId",
                            false,
                            "No desc."
                        )
                    ) as String?
                    if (fieldValue != null) {
                        target.videoId = fieldValue
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val fieldValue = parser.parse(
                        "kotlin.String",
                        target,
                        AutowiredItem(
                            "kotlin.String",
                            "videoUrl",
                            0,
                            "",
                            "com.sg.selnedor.impl.SameVideoCreateActivity",
                            "videoUrl",
                            false,
                            "No desc."
                        )
                    ) as String?
                    if (fieldValue != null) {
                        target.videoUrl = fieldValue
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // The cast checks only that the value is a List. Its elements are not checked
                    // as MessagePictureBean at this point.
                    val fieldValue = parser.parse(
                        "kotlin.collections.List<com.sg.selnedor.api.bean.MessagePictureBean>",
                        target,
                        AutowiredItem(
                            "kotlin.collections.List<com.sg.selnedor.api.bean.MessagePictureBean>",
                            "fileList",
                            0,
                            "",
                            "com.sg.selnedor.impl.SameVideoCreateActivity",
                            "fileList",
                            false,
                            "No desc."
                        )
                    ) as List<MessagePictureBean>?
                    if (fieldValue != null) {
                        // The list is stored as the parser returned it. onAfterCommonCreate then
                        // adds each element to the view model on a fresh start.
                        target.fileList = fieldValue
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
