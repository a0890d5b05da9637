/*
 * Copies routing parameters into a RoleSceneCreateActivity in the same way as the asset selection
 * activity. Only two fields are read here: catalogId as an Int and assetType as a String. A null
 * result leaves the field unchanged, and a failure in one field does not stop the other.
 */
package com.sg.vallator.impl

import androidx.annotation.Keep
import com.solravia.selvanex.ComposeRequestHelpers
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import kotlin.jvm.JvmStatic

@Keep
object RoleSceneCreateActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by sample-author, and KSP Version is 1.3.2."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  fun autowiredInject(obj: Any) {
    if (obj !is RoleSceneCreateActivity) {
      return
    }
    ComposeRequestHelpers.autowiredParserIterator("iterator(...)").forEach {
      val parser = it as AutowiredParser
      try {
        val catalogId = parser.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "catalogId", 0, "", "com.sg.vallator.impl.RoleSceneCreateActivity", "catalogId", false, "No desc.")) as
            Int?
        if (catalogId != null) {
          obj.catalogId = catalogId
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        // assetType is a String here but an Int in MyAssetsSelectActivity, so a value read as one
        // type will fail the cast for the other.
        val assetType = parser.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "assetType", 0, "", "com.sg.vallator.impl.RoleSceneCreateActivity", "assetType", false, "No desc.")) as
            String?
        if (assetType != null) {
          obj.assetType = assetType
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
    }
  }
}
