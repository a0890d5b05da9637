/*
 * Creates and renames asset catalogs, exposing a loading flag and reporting each outcome through a
 * callback. Each call raises the flag and runs its request in a network coroutine scope. It then
 * clears the flag and calls back with success, the returned catalog and a fixed message. If the
 * request throws, the catch block clears the flag and reports failure with the error's message or
 * a fallback text.
 */
package com.sg.vallator.impl.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.sg.vallator.api.bean.AssetCatalogItemBean
import com.sg.vallator.impl.toplevel.assetCatalogCreateTopLevel
import com.sg.vallator.impl.toplevel.assetCatalogUpdateTopLevel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AssetFolderManageViewModel : ViewModel() {
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    fun assetFolderCreate(
        assetType:Int,
        catalogName: String,
        callBack: (isSuccess: Boolean, AssetCatalogItemBean?, msg: String) -> Unit,
    ) {
        setLoading(true)
        scopeNetLife {
            val response = assetCatalogCreateTopLevel(assetType, catalogName)
            setLoading(false)
            // A null response still counts as success and passes a null catalog.
            callBack.invoke(true, response?.catalog, "创建成功")
        }.catch {
            setLoading(false)
            callBack.invoke(false, null, it.message ?: "创建失败")
        }
    }

    fun assetCatalogUpdate(
        catalogId: Int,
        catalogName: String,
        callBack: (isSuccess: Boolean, AssetCatalogItemBean?, msg: String) -> Unit,
    ) {
        setLoading(true)
        scopeNetLife {
            val response = assetCatalogUpdateTopLevel(catalogId, catalogName)
            setLoading(false)
            callBack.invoke(true, response?.catalog, "修改成功")
        }.catch {
            setLoading(false)
            callBack.invoke(false, null, it.message ?: "修改失败")
        }
    }

    fun setLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }


}
