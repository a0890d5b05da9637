/*
 * Receives incoming links and hands them to UmLinkManager once the privacy agreement is accepted.
 * It then brings the app's existing task forward, or starts LauncherActivity, before closing
 * itself. If the agreement is not yet accepted, the raw link is forwarded to LauncherActivity as
 * an extra instead. onCreate and onNewIntent both pass the intent data through dispatchUmLink.
 */
package com.sg.welrovan.impl

import android.app.ActivityManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.sg.melberio.api.getAccountProvider
import com.sg.welrovan.impl.cache.LauncherCacheUtils
import com.sg.welrovan.impl.vm.LauncherViewModel
import com.sg.um.UmLinkManager

class UmLinkDispatchActivity : AppCompatActivity() {

    val viewModel: LauncherViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dispatchUmLink(intent?.data)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        dispatchUmLink(intent.data)
    }

    private fun dispatchUmLink(sourceUri: Uri?) {
        // Before agreement the link is not parsed here; it travels to LauncherActivity in the
        // com.sg.um.extra.ULINK_URI extra.
        if (!LauncherCacheUtils.getIsAgreePrivateAgreement()) {
            startLauncher(sourceUri = sourceUri, forwardSourceUri = true)
            finish()
            return
        }

        // The share token and video id are stored, and the invite bound, only when both are
        // non-empty. Every path through the callback ends in checkAndLauncher.
        UmLinkManager.handleUri(this, sourceUri) { shareToken, videoId ->
            if (!shareToken.isNullOrEmpty() && !videoId.isNullOrEmpty()) {
                getAccountProvider()?.putShareTokenAndVideoId(
                    invite_code = shareToken,
                    id = videoId
                )
                viewModel.bindInvite()
                checkAndLauncher()
            } else {
                checkAndLauncher()
            }
        }
    }

    private fun findReusableAppTask(): ActivityManager.AppTask? {
        val activityManager = getSystemService(ActivityManager::class.java)!!
        return activityManager.appTasks.firstOrNull { task ->
            val taskInfo = task.taskInfo
            val baseActivity = taskInfo.baseActivity ?: taskInfo.baseIntent.component
            val sameApp = baseActivity?.packageName == packageName
            // A task is reusable when its base activity belongs to this package and is not
            // UmLinkDispatchActivity. The first match wins.
            val isLauncherTask =
                baseActivity?.className != UmLinkDispatchActivity::class.java.name
            sameApp && isLauncherTask
        }
    }

    private fun startLauncher(sourceUri: Uri?, forwardSourceUri: Boolean) {
        val jumpIntent = Intent(this, LauncherActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP reuses a running LauncherActivity, which receives the
            // intent through onNewIntent, instead of stacking a new copy.
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
            if (forwardSourceUri && sourceUri != null) {
                putExtra("com.sg.um.extra.ULINK_URI", sourceUri.toString())
            }
        }
        startActivity(jumpIntent)
    }

    fun checkAndLauncher() {
        val existingTask = findReusableAppTask()
        if (existingTask == null) {
            startLauncher(sourceUri = null, forwardSourceUri = false)
        } else if (existingTask.taskInfo.id != taskId) {
            runCatching {
                existingTask.moveToFront()
            }.onFailure {
                startLauncher(sourceUri = null, forwardSourceUri = false)
            }
        }
        finish()
    }

}
