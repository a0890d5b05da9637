/*
 * Copies a videoUrl value into a BrinelorVideoActivity by asking each parser from ParserLookup in
 * turn. Every non-null result is assigned, so the last parser that yields a value wins.
 */
package com.sg.brinelor.impl

import androidx.annotation.Keep
import com.solravia.selvanex.ParserLookup
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import kotlin.jvm.JvmStatic

@Keep
public object BrinelorVideoActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by router-dev, and KSP Version is 1.3.2."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Any other object is ignored, so it is harmless to call this with the wrong target.
    if (obj !is BrinelorVideoActivity) return
    val targetParent: BrinelorVideoActivity = obj
    val iterator = ParserLookup.parserIterator("iterator(...)")
    while (iterator.hasNext()) {
      val parser = iterator.next() as AutowiredParser
      try {
          val value: String? = parser.parse("kotlin.String", targetParent, AutowiredItem("kotlin.String",
      "videoUrl", 0, "", "com.sg.brinelor.impl.BrinelorVideoActivity", "videoUrl", false, "No desc."))
           as String?
          if (value != null) {
              targetParent.videoUrl = value
          }
      } catch (e: Exception) {
        // A failing parser is skipped and the loop goes on to the next one; the stack trace prints
        // only in debug mode.
        if (TheRouter.isDebug) e.printStackTrace()
      }
    }
  }
}
