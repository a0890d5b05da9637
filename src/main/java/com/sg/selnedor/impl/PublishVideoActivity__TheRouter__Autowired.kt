/*
 * Copies routed arguments into a PublishVideoActivity. For each parser in TheRouter.parserList, it
 * asks for videoId, videoName and videoUrl as kotlin.String and writes each non-null result into
 * the matching field. Each field is parsed in its own try block, so an exception for one field
 * does not stop the others. Stack traces are printed only when TheRouter.isDebug is set. Parsers
 * run in list order, so a later parser that returns a value overwrites what an earlier one wrote.
 */
package com.sg.selnedor.impl

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Keep
object PublishVideoActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by sample-author, and KSP Version is 1.3.2."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Objects of any other type are left untouched.
    if (obj is PublishVideoActivity) {
      for (parser in TheRouter.parserList) {
        try {
          val videoId: String? = parser.parse("kotlin.String", obj,
              AutowiredItem("kotlin.String", "videoId", 0, "",
              "com.sg.selnedor.impl.PublishVideoActivity", "videoId", false, "No desc."))
          // A null result keeps the field's current value, so the field stays null unless some
          // parser supplies it.
          if (videoId != null) {
            obj.videoId = videoId
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val videoName: String? = parser.parse("kotlin.String", obj,
              AutowiredItem("kotlin.String", "videoName", 0, "",
              "com.sg.selnedor.impl.PublishVideoActivity", "videoName", false, "No desc."))
          if (videoName != null) {
            obj.videoName = videoName
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val videoUrl: String? = parser.parse("kotlin.String", obj,
              AutowiredItem("kotlin.String", "videoUrl", 0, "",
              "com.sg.selnedor.impl.PublishVideoActivity", "videoUrl", false, "No desc."))
          if (videoUrl != null) {
            obj.videoUrl = videoUrl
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
