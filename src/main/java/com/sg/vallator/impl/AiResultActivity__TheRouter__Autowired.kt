/*
 * Fills seven fields of an AiResultActivity from routing data: the role style bean, source page,
 * catalog id, asset type, prompt, ratio string and image list. autowiredInject returns unless it
 * is handed an AiResultActivity. It then asks each parser from
 * ComposeRequestHelpers.parserIterator for the fields one after another, describing each with an
 * AutowiredItem that names its type string, key and owning class. Non-null results are assigned
 * directly, and each field's failures are kept apart so one bad value does not stop the rest.
 */
package com.sg.vallator.impl

import androidx.annotation.Keep
import com.solravia.selvanex.ComposeRequestHelpers
import com.sg.vallator.api.bean.AiGenerateRoleStyleBean
import com.sg.vallator.api.bean.AssetPageSource
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import kotlin.jvm.JvmStatic

// Generated code from TheRouter. Do not modify!
@Keep
public object AiResultActivity__TheRouter__Autowired {
  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  public val TAG: String = "Created by jdoe, and KSP Version is 1.3.2."

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj !is AiResultActivity) {
      return
    }
    // The field sequence runs once per parser, so with several parsers the last one that returns
    // non-null for a field decides its final value, while a null leaves the earlier value in
    // place.
    for (item in ComposeRequestHelpers.parserIterator("iterator(...)")) {
      val instance = item as AutowiredParser
      // An exception from parse or from the cast to AiGenerateRoleStyleBean? ends only this
      // field's attempt, and its stack trace is printed only when TheRouter.isDebug is true.
      try {
        val instance1 = instance.parse("com.sg.vallator.api.bean.AiGenerateRoleStyleBean", obj, AutowiredItem("com.sg.vallator.api.bean.AiGenerateRoleStyleBean","aiGenerateRoleStyleBean",0,"","com.sg.vallator.impl.AiResultActivity","aiGenerateRoleStyleBean",false,"No desc.")) as AiGenerateRoleStyleBean?
        if (instance1 != null) {
          obj.aiGenerateRoleStyleBean = instance1
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        val instance2 = instance.parse("com.sg.vallator.api.bean.AssetPageSource", obj, AutowiredItem("com.sg.vallator.api.bean.AssetPageSource","sourcePage",0,"","com.sg.vallator.impl.AiResultActivity","sourcePage",false,"No desc.")) as AssetPageSource?
        if (instance2 != null) {
          obj.sourcePage = instance2
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        // The type string kotlin.Int and the cast to Int? must agree with catalogId's declared
        // type; if a parser returns another type, the cast throws here and the field is left
        // unchanged.
        val instance3 = instance.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int","catalogId",0,"","com.sg.vallator.impl.AiResultActivity","catalogId",false,"No desc.")) as Int?
        if (instance3 != null) {
          obj.catalogId = instance3
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        val instance4 = instance.parse("kotlin.String", obj, AutowiredItem("kotlin.String","assetType",0,"","com.sg.vallator.impl.AiResultActivity","assetType",false,"No desc.")) as String?
        if (instance4 != null) {
          obj.assetType = instance4
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        val instance5 = instance.parse("kotlin.String", obj, AutowiredItem("kotlin.String","prompt",0,"","com.sg.vallator.impl.AiResultActivity","prompt",false,"No desc.")) as String?
        if (instance5 != null) {
          obj.prompt = instance5
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        val instance6 = instance.parse("kotlin.String", obj, AutowiredItem("kotlin.String","ratioSelectedString",0,"","com.sg.vallator.impl.AiResultActivity","ratioSelectedString",false,"No desc.")) as String?
        if (instance6 != null) {
          obj.ratioSelectedString = instance6
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        // The returned list is stored as-is; only the cast to List<String>? is applied, so its
        // elements are not checked against String at this point.
        val instance7 = instance.parse("kotlin.collections.List<kotlin.String>", obj, AutowiredItem("kotlin.collections.List<kotlin.String>","imageList",0,"","com.sg.vallator.impl.AiResultActivity","imageList",false,"No desc.")) as List<String>?
        if (instance7 != null) {
          obj.imageList = instance7
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
    }
  }
}
