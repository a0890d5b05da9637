package com.sg.zenberix

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Ties the permission overlay added to an activity's window to that activity's life. */
object WindowLifecycleManager {
    /** Removes the overlay when the activity is destroyed, so the window does not leak it. */
    fun bindComposeViewLifecycle(activity: Activity) {
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                PermissionComposeView.removeComposeView(activity)
            }
        })
    }
}
