package com.sg.selnedor.impl.toplevel

import com.drake.net.Post
import com.sg.selnedor.api.bean.DeleteBean
import com.sg.quaroro.model.BlankModel
import kotlinx.coroutines.coroutineScope

/**
 * Posts every given id in one request under the "req_ids" key.
 */
suspend fun chatHistoryDelApiTopLevel(reqIds: List<String>): DeleteBean = coroutineScope {
    Post<DeleteBean>("animation/aimodel/api/v1/capacity/panel_mind_chat_history_del") {
        json("req_ids" to reqIds)
    }.await()
}

/**
 *  type 1:作品删除 其他：我的发布删除
 */
suspend fun deleteVideoTopLevel(
    type: Int,
    videoId: List<String>
): List<String> = coroutineScope {
    // Type 1 hits del_video; any other value, including 0 or negatives, hits my_publish/del.
    when(type) {
        1 ->  {
            Post<BlankModel>("animation/aimodel/api/v1/capacity/del_video") {
                json("video_id" to videoId)
            }.await()
        }else ->  {
            Post<BlankModel>("animation/aimodel/api/v1/capacity/my_publish/del") {
                json("video_id" to videoId)
            }.await()
        }
    }
    // Returns the input ids unchanged after the request completes.
    videoId
}
