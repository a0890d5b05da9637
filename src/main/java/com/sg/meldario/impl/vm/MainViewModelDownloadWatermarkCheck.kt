/*
 * Queries batch download data and hands the result to callBack, which still runs with null when
 * assetProviderApi is null.
 */
package com.sg.meldario.impl.vm

import com.sg.vallator.api.assetProviderApi
import com.sg.vallator.api.bean.BatchDownloadBean
import com.sg.vallator.api.bean.BatchDownloadBody

internal suspend fun runWatermarkCheck(batchDownloadBody: BatchDownloadBody, callBack:(BatchDownloadBean?)->Unit) {
    assetProviderApi?.queryBatchDownloadApi(
        batchDownloadBody
    ).let {
        callBack.invoke(it)
    }
}
