/*
 * For a MainActivity, asks every AutowiredParser from
 * ComposeRequestHelpers.autowiredParserIterator to read the String item intoType. Each non-null
 * result is written to obj.intoType, so the last parser that returns a value wins. Any other
 * object is ignored.
 */
package com.sg.meldario.impl

import androidx.annotation.Keep
import com.solravia.selvanex.ComposeRequestHelpers
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object MainActivity__TheRouter__Autowired {

  @JvmStatic
  val TAG: String = "Created by kymjs, and KSP Version is 1.3.2."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  fun autowiredInject(obj: Any) {
    if (obj is MainActivity) {
      ComposeRequestHelpers.autowiredParserIterator("iterator(...)").forEach {
        // A parser that throws, or returns something that is not a String, is skipped so the
        // remaining parsers still run. The stack trace prints only when TheRouter.isDebug is set.
        try {
          ((it as AutowiredParser).parse("kotlin.String", obj, AutowiredItem("kotlin.String", "intoType", 0, "", "com.sg.meldario.impl.MainActivity", "intoType", false, "No desc.")) as String?)
            ?.let { fieldValue -> obj.intoType = fieldValue }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
