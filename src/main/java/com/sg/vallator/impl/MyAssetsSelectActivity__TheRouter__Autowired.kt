/*
 * Copies routing parameters into a MyAssetsSelectActivity. autowiredInject does nothing for other
 * objects. Each AutowiredParser from ComposeRequestHelpers.autowiredParserIterator is asked in
 * turn for four fields: assetsMimeType, assetType, maxImageSelectable and maxVideoSelectable. A
 * non-null result is written to the activity, and a null result keeps the field's current value.
 */
package com.sg.vallator.impl

import androidx.annotation.Keep
import com.solravia.selvanex.ComposeRequestHelpers
import com.sg.vallator.api.bean.AssetsMimeTypeEnum
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import kotlin.jvm.JvmStatic

@Keep
object MyAssetsSelectActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by sample-author, and KSP Version is 1.3.2."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  fun autowiredInject(obj: Any) {
    // A non-matching object returns here without effect, so the caller need not check the type
    // first.
    if (obj !is MyAssetsSelectActivity) {
      return
    }
    // If more than one parser returns a value for the same field, the last one in iteration order
    // wins.
    ComposeRequestHelpers.autowiredParserIterator("iterator(...)").forEach {
      val parser = it as AutowiredParser
      // Each field has its own try block, so a failed parse or a failed cast skips only that
      // field. The stack trace is printed only when TheRouter.isDebug is set.
      try {
        // The cast throws if the parser returns something other than AssetsMimeTypeEnum, and the
        // catch below absorbs it.
        val assetsMimeType = parser.parse("com.sg.vallator.api.bean.AssetsMimeTypeEnum", obj,
            AutowiredItem("com.sg.vallator.api.bean.AssetsMimeTypeEnum", "assetsMimeType", 0, "", "com.sg.vallator.impl.MyAssetsSelectActivity", "assetsMimeType", false, "No desc.")) as
            AssetsMimeTypeEnum?
        if (assetsMimeType != null) {
          obj.assetsMimeType = assetsMimeType
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        val assetType = parser.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "assetType", 0, "", "com.sg.vallator.impl.MyAssetsSelectActivity", "assetType", false, "No desc.")) as
            Int?
        if (assetType != null) {
          // Unlike the other fields, assetType is written through its setter, so any logic in
          // setAssetType runs here.
          obj.setAssetType(assetType)
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        val maxImageSelectable = parser.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "maxImageSelectable", 0, "", "com.sg.vallator.impl.MyAssetsSelectActivity", "maxImageSelectable", false, "No desc.")) as
            Int?
        if (maxImageSelectable != null) {
          obj.maxImageSelectable = maxImageSelectable
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        val maxVideoSelectable = parser.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "maxVideoSelectable", 0, "", "com.sg.vallator.impl.MyAssetsSelectActivity", "maxVideoSelectable", false, "No desc.")) as
            Int?
        if (maxVideoSelectable != null) {
          obj.maxVideoSelectable = maxVideoSelectable
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
    }
  }
}
