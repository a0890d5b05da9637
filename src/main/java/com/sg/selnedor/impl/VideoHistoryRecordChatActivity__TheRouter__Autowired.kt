/*
 * Fills the activity's reqIdHistory field by asking each registered autowired parser to parse a
 * String for that item. Every non-null result is written to the field, so if several parsers
 * return a value, the last one wins. A parser that throws is skipped, and its stack trace is
 * printed only in router debug mode.
 */
package com.sg.selnedor.impl

import androidx.annotation.Keep
import com.solravia.selvanex.AutowiredParserManager
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object VideoHistoryRecordChatActivity__TheRouter__Autowired {
  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Objects of any other type are left untouched.
    if (obj is VideoHistoryRecordChatActivity) {
      val module = AutowiredParserManager.getAutowiredParser("iterator(...)")
      for (parser in module) {
        try {
          val result = (parser as AutowiredParser).parse<String>(
            "kotlin.String", obj,
            AutowiredItem(
              "kotlin.String",
              "reqIdHistory",
              0,
              "",
              "com.sg.selnedor.impl.VideoHistoryRecordChatActivity",
              "reqIdHistory",
              false,
              "No desc.",
            ),
          )
          // A null result leaves the field's current value in place.
          if (result != null) {
            obj.reqIdHistory = result as kotlin.String
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }

  @JvmStatic
  public val TAG: String = "Created by jsmith, and KSP Version is 1.3.2."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.3.2"
}
