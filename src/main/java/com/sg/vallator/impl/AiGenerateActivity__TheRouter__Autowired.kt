/*
 * Fills an AiGenerateActivity's sourcePage, catalogId and assetType from routing data.
 * autowiredInject checks the target's type, then hands the three field descriptions to each parser
 * from ComposeRequestHelpers.parserIterator in a fixed order and writes every non-null result
 * straight into the activity.
 */
package com.sg.vallator.impl

import androidx.annotation.Keep
import com.solravia.selvanex.ComposeRequestHelpers
import com.sg.vallator.api.bean.AssetPageSource
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import kotlin.jvm.JvmStatic

// Generated code from TheRouter. Do not modify!
@Keep
public object AiGenerateActivity__TheRouter__Autowired {
  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  public val TAG: String = "Created by jdoe, and KSP Version is 1.3.2."

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Objects of any other type return at once, so a wrong target does nothing and raises no
    // error.
    if (obj !is AiGenerateActivity) {
      return
    }
    // Every parser is asked for every field, so if two parsers both return a value, the later
    // parser's value is the one left in the field.
    for (item in ComposeRequestHelpers.parserIterator("iterator(...)")) {
      val instance = item as AutowiredParser
      try {
        // A null result keeps the field's existing value; an exception, including a failed cast to
        // AssetPageSource?, is caught below so the remaining fields are still tried.
        val instance1 = instance.parse("com.sg.vallator.api.bean.AssetPageSource", obj, AutowiredItem("com.sg.vallator.api.bean.AssetPageSource","sourcePage",0,"","com.sg.vallator.impl.AiGenerateActivity","sourcePage",false,"No desc.")) as AssetPageSource?
        if (instance1 != null) {
          obj.sourcePage = instance1
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        val instance2 = instance.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int","catalogId",0,"","com.sg.vallator.impl.AiGenerateActivity","catalogId",false,"No desc.")) as Int?
        if (instance2 != null) {
          obj.catalogId = instance2
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        val instance3 = instance.parse("kotlin.String", obj, AutowiredItem("kotlin.String","assetType",0,"","com.sg.vallator.impl.AiGenerateActivity","assetType",false,"No desc.")) as String?
        if (instance3 != null) {
          obj.assetType = instance3
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
    }
  }
}
