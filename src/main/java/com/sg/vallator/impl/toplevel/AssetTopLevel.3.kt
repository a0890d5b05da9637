package com.sg.vallator.impl.toplevel

import com.drake.net.Post
import com.sg.vallator.api.bean.BatchDownloadBean
import com.sg.vallator.api.bean.BatchDownloadBody
import com.sg.beldelix.toJson
import kotlinx.coroutines.coroutineScope

/**
 * Posts the body as JSON; request or parse errors surface from await() to the caller.
 */
suspend fun queryBatchDownloadApiTopLevel(batchDownloadBody: BatchDownloadBody): BatchDownloadBean = coroutineScope {
    Post<BatchDownloadBean>("animation/aimodel/api/v1/capacity/download/query") {
        json(batchDownloadBody.toJson())
    }.await()
}
