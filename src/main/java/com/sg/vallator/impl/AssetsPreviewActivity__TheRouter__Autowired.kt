/*
 * Fills the routed position (Int) and assetsList (List of AssetDetailsData) of an
 * AssetsPreviewActivity. Each parser from AutowiredParsers is tried in turn, and every non-null
 * result replaces the current value, so the last successful parser decides. Exceptions are caught
 * per field and printed only in debug mode.
 */
package com.sg.vallator.impl

import androidx.annotation.Keep
import com.solravia.selvanex.AutowiredParsers
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import kotlin.jvm.JvmStatic

@Keep
public object AssetsPreviewActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by tjwalker, and KSP Version is 1.3.2."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj is com.sg.vallator.impl.AssetsPreviewActivity) {
      val autowiredParser: Iterator<*> = AutowiredParsers.parserIterator("iterator(...)")
      while (autowiredParser.hasNext()) {
        val parser: AutowiredParser = autowiredParser.next() as AutowiredParser
        try {
          // If parsing position fails, assetsList is still attempted because it has its own try
          // block.
          parser.parse<Int>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "position", 0, "", "com.sg.vallator.impl.AssetsPreviewActivity", "position", false,
              "No desc.")) ?.let {p-> obj.position = p  }

        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }

        try {
          // The type name string spells out the element class, so a parser can tell what kind of
          // list to build; a null result leaves assetsList unchanged.
          parser.parse<List<com.sg.vallator.api.bean.AssetDetailsData>>("kotlin.collections.List<com.sg.vallator.api.bean.AssetDetailsData>", obj, AutowiredItem("kotlin.collections.List<com.sg.vallator.api.bean.AssetDetailsData>",
              "assetsList", 0, "", "com.sg.vallator.impl.AssetsPreviewActivity", "assetsList", false, "No desc.")) ?.let {p-> obj.assetsList = p  }

        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
