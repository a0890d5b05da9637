/*
 * Fills an AssetCategorySelectActivity's assetType and imageList from routing data.
 * autowiredInject ignores any other object, then asks each parser from
 * ComposeRequestHelpers.parserIterator for both fields in turn, keeping the last non-null value
 * that any parser returns.
 */
package com.sg.vallator.impl

import androidx.annotation.Keep
import com.solravia.selvanex.ComposeRequestHelpers
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import kotlin.jvm.JvmStatic

// Generated code from TheRouter. Do not modify!
@Keep
public object AssetCategorySelectActivity__TheRouter__Autowired {
  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  public val TAG: String = "Created by jdoe, and KSP Version is 1.3.2."

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj !is AssetCategorySelectActivity) {
      return
    }
    for (item in ComposeRequestHelpers.parserIterator("iterator(...)")) {
      val instance = item as AutowiredParser
      try {
        // Here assetType is read as kotlin.Int and cast to Int?, unlike the String assetType in
        // AiGenerateActivity, so a string value would fail the cast and leave the field untouched.
        val instance1 = instance.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int","assetType",0,"","com.sg.vallator.impl.AssetCategorySelectActivity","assetType",false,"No desc.")) as Int?
        if (instance1 != null) {
          obj.assetType = instance1
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        // A failure here is independent of the assetType attempt above, because each field has its
        // own try block.
        val instance2 = instance.parse("kotlin.collections.List<kotlin.String>", obj, AutowiredItem("kotlin.collections.List<kotlin.String>","imageList",0,"","com.sg.vallator.impl.AssetCategorySelectActivity","imageList",false,"No desc.")) as List<String>?
        if (instance2 != null) {
          obj.imageList = instance2
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
    }
  }
}
