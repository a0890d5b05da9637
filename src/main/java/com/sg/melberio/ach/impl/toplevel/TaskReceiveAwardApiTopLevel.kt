/*
 * Claims a task's award by posting the task code as JSON to the claim endpoint, then suspends
 * until the parsed bean arrives.
 */
package com.sg.melberio.ach.impl.toplevel

import com.drake.net.Post
import com.sg.melberio.api.bean.TaskReceiveAwardBean
import kotlinx.coroutines.coroutineScope

suspend fun taskReceiveAwardApiTopLevel(taskCode: String): TaskReceiveAwardBean? =
    coroutineScope {
        Post<TaskReceiveAwardBean?>("animation/applet/api/v1/task/claim") {
            json("task_code" to taskCode)
        }.await()
    }
