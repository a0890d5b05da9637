/*
 * Posts to a caller-given path, letting the optional block configure the request, and suspends
 * until an AssetCatalogBean is returned.
 */
package com.sg.vallator.impl.toplevel

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.sg.vallator.api.bean.AssetCatalogBean
import kotlinx.coroutines.coroutineScope

suspend fun assetCatalogUpdateTopLevel(path:String, block: (BodyRequest.() -> Unit)?): AssetCatalogBean {
    return coroutineScope {
        Post<AssetCatalogBean>(path, block = block).await()
    }
}
