/*
 * Copies the routed "videoId" String into an AssetVideoDetailsActivity; objects of any other type
 * are ignored. Each parser from AutowiredParsers gets a chance to parse the item, and every
 * non-null result is assigned, so a later parser's value overwrites an earlier one. Parse failures
 * are swallowed and printed only when TheRouter runs in debug mode.
 */
package com.sg.vallator.impl

import androidx.annotation.Keep
import com.solravia.selvanex.AutowiredParsers
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import kotlin.jvm.JvmStatic

@Keep
public object AssetVideoDetailsActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by tjwalker, and KSP Version is 1.3.2."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj is com.sg.vallator.impl.AssetVideoDetailsActivity) {
      val autowiredParser: Iterator<*> = AutowiredParsers.parserIterator("iterator(...)")
      while (autowiredParser.hasNext()) {
        val parser: AutowiredParser = autowiredParser.next() as AutowiredParser
        try {
          // A null result leaves videoId at its current value.
          parser.parse<String>("kotlin.String", obj, AutowiredItem("kotlin.String", "videoId", 0, "", "com.sg.vallator.impl.AssetVideoDetailsActivity", "videoId",
              false, "No desc.")) ?.let {p-> obj.videoId = p  }

        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
