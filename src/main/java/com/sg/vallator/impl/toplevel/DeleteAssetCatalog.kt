/*
 * Posts catalog ids as JSON to the catalog delete endpoint.
 */
package com.sg.vallator.impl.toplevel

import com.drake.net.Post
import com.sg.quaroro.model.BlankModel
import kotlinx.coroutines.coroutineScope

suspend fun deleteAssetCatalogBody(catalogIds:List<String>) : List<String> {
    return coroutineScope {
        Post<BlankModel>("animation/aimodel/api/v1/capacity/asset/catalog/delete") {
            json("catalog_ids" to catalogIds)
        }.await()
        // Reached only after await completes; the reply itself is ignored and the input ids are
        // returned.
        catalogIds
    }
}
