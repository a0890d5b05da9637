/*
 * Copies router arguments into the two injected fields of an AssetFolderManageActivity. Every
 * parser in TheRouter.parserList is asked for each field by name, and any non-null result is
 * assigned. A later parser that also returns a value therefore overwrites an earlier one. Each
 * field's failure is caught separately and printed only in debug mode.
 */
package com.sg.vallator.impl

import androidx.annotation.Keep
import com.sg.vallator.api.bean.AssetCatalogItemBean
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object AssetFolderManageActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by mkestrel, and KSP Version is 1.3.2."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.2"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects of any other type are ignored without error.
        if (obj is AssetFolderManageActivity) {
            for (_parser in TheRouter.parserList) {
                try {
                    // A null parse result leaves the field as it was.
                    _parser.parse<AssetCatalogItemBean>("com.sg.vallator.api.bean.AssetCatalogItemBean", obj, AutowiredItem("com.sg.vallator.api.bean.AssetCatalogItemBean","assetCatalogItemBean",0,"","com.sg.vallator.impl.AssetFolderManageActivity","assetCatalogItemBean",false,"No desc."))?.run {
                        obj.assetCatalogItemBean = this
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    _parser.parse<Int>("kotlin.Int", obj, AutowiredItem("kotlin.Int","assetType",0,"","com.sg.vallator.impl.AssetFolderManageActivity","assetType",false,"No desc."))?.run {
                        obj.assetType = this
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
