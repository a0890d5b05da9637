/*
 * Posts asset ids as JSON to the item delete endpoint and returns the parsed BlankModel reply once
 * it arrives.
 */
package com.sg.vallator.impl.toplevel

import com.drake.net.Post
import com.sg.quaroro.model.BlankModel
import kotlinx.coroutines.coroutineScope

suspend fun deleteAssetsListBody(assetIds:List<Int>) : BlankModel {
    return coroutineScope {
        Post<BlankModel>("animation/aimodel/api/v1/capacity/asset/item/delete") {
            json("asset_ids" to assetIds)
        }.await()
    }
}
