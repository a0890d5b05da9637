/*
 * Fills an AssetDetailsManageActivity's assetDetailsData from routing data: autowiredInject
 * returns for any other object and otherwise asks each parser from
 * ComposeRequestHelpers.parserIterator for that one field.
 */
package com.sg.vallator.impl

import androidx.annotation.Keep
import com.solravia.selvanex.ComposeRequestHelpers
import com.sg.vallator.api.bean.AssetDetailsData
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import kotlin.jvm.JvmStatic

// Generated code from TheRouter. Do not modify!
@Keep
public object AssetDetailsManageActivity__TheRouter__Autowired {
  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  public val TAG: String = "Created by jdoe, and KSP Version is 1.3.2."

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj !is AssetDetailsManageActivity) {
      return
    }
    for (item in ComposeRequestHelpers.parserIterator("iterator(...)")) {
      val instance = item as AutowiredParser
      try {
        // Each non-null AssetDetailsData replaces the field, so with several parsers the last
        // non-null result wins; a null result, or a caught parse or cast exception, leaves the
        // previous value, with a stack trace printed only when TheRouter.isDebug is true.
        val instance1 = instance.parse("com.sg.vallator.api.bean.AssetDetailsData", obj, AutowiredItem("com.sg.vallator.api.bean.AssetDetailsData","assetDetailsData",0,"","com.sg.vallator.impl.AssetDetailsManageActivity","assetDetailsData",false,"No desc.")) as AssetDetailsData?
        if (instance1 != null) {
          obj.assetDetailsData = instance1
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
    }
  }
}
