/*
 * Fills SettingsActivity.screenType from the screen_type value by asking each AutowiredParser from
 * ParserLookup for a String.
 */
package com.sg.brivotra.impl

import androidx.annotation.Keep
import com.solravia.selvanex.ParserLookup
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import kotlin.jvm.JvmStatic

/**
 * Injects the `screen_type` extra into [SettingsActivity.screenType] (the form TheRouter's KSP step writes).
 */
@Keep
public object SettingsActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by router-dev, and KSP Version is 1.3.2."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Any other object is left alone.
    if (obj !is SettingsActivity) return
    val iterator = ParserLookup.parserIterator("iterator(...)")
    // Every parser is asked, and each non-null result overwrites the one before it, so the last
    // parser that returns a value wins.
    while (iterator.hasNext()) {
      val parser = iterator.next() as AutowiredParser
      try {
        val value: String? = parser.parse("kotlin.String", obj, AutowiredItem("kotlin.String",
            "screen_type", 0, "", "com.sg.brivotra.impl.SettingsActivity", "screenType", false, "No desc."))
            as String?
        if (value != null) {
          // A null result keeps the field's current value.
          obj.screenType = value
        }
      } catch (e: Exception) {
        // A parser that throws is skipped and the loop moves on; the stack trace prints only when
        // TheRouter.isDebug is true.
        if (TheRouter.isDebug) e.printStackTrace()
      }
    }
  }
}
