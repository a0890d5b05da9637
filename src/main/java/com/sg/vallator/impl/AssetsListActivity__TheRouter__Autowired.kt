/*
 * Fills three routed fields of an AssetsListActivity: assetType and catalogId as Int, and
 * catalogName as String. For every parser from AutowiredParsers, the three items are parsed in
 * order, and each non-null result is written to the matching property. If several parsers return
 * values, the last one wins. Objects that are not AssetsListActivity are left untouched.
 */
package com.sg.vallator.impl

import androidx.annotation.Keep
import com.solravia.selvanex.AutowiredParsers
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import kotlin.jvm.JvmStatic

@Keep
public object AssetsListActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by tjwalker, and KSP Version is 1.3.2."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj is com.sg.vallator.impl.AssetsListActivity) {
      val autowiredParser: Iterator<*> = AutowiredParsers.parserIterator("iterator(...)")
      while (autowiredParser.hasNext()) {
        val parser: AutowiredParser = autowiredParser.next() as AutowiredParser
        try {
          // A null parse result keeps the field's existing value, so an absent parameter does not
          // reset assetType.
          parser.parse<Int>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "assetType", 0, "", "com.sg.vallator.impl.AssetsListActivity", "assetType", false,
              "No desc.")) ?.let {p-> obj.assetType = p  }

        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }

        // Each field has its own try block, so an exception while parsing assetType still lets
        // catalogId and catalogName be read from the same parser.
        try {
          parser.parse<Int>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "catalogId", 0, "", "com.sg.vallator.impl.AssetsListActivity", "catalogId", false,
              "No desc.")) ?.let {p-> obj.catalogId = p  }

        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }

        try {
          // Only this item is typed as String; the parser gets the type both as a type argument
          // and as a name string.
          parser.parse<String>("kotlin.String", obj, AutowiredItem("kotlin.String", "catalogName", 0, "", "com.sg.vallator.impl.AssetsListActivity", "catalogName",
              false, "No desc.")) ?.let {p-> obj.catalogName = p  }

        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
