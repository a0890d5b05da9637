package com.sg.zenberix

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

object PermissionComposeView {

    /**
     * Holds at most one overlay. A new add replaces it, and removeComposeView clears it.
     */
    private var contentComposeView: ComposeView? =
        null

    /**
     * Adds a full-screen ComposeView to the activity's window.
     * activity: supplies the lifecycle, ViewModel store and saved-state owners of the view tree.
     * content: the composable to show.
     */
    fun addComposeViewToWindow(
        activity: AppCompatActivity,
        content: @Composable (() -> Unit)? = null
    ) {
        // A finishing or destroyed activity gets no overlay, and any earlier one is left as it is.
        if (activity.isFinishing || activity.isDestroyed) return

        val windowManager =
            activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // The earlier overlay is removed first so that only one stays attached. A failed removal,
        // such as a view already detached, is ignored and the reference is dropped anyway.
        contentComposeView?.let {
            try {
                windowManager.removeView(it)
            } catch (_: Exception) {
            }
            contentComposeView = null
        }

        val composeView = ComposeView(
            activity, null, 0
        )

        // Attach the view tree owners Compose needs outside an activity content view
        composeView.apply {
            setViewTreeLifecycleOwner(activity)

            setViewTreeViewModelStoreOwner(activity)

            setViewTreeSavedStateRegistryOwner(activity)
        }

        // Set the content with the font scale fixed at 1
        composeView.setContent {
            CompositionLocalProvider(
                LocalDensity provides Density(
                    LocalDensity.current.density,
                    fontScale = 1f
                )
            ) {
                content?.invoke()
            }
        }

        // Stored before addView so that a later remove can find it. It is cleared again if addView
        // throws.
        contentComposeView = composeView

        try {
            windowManager.addView(composeView, getWindowLayoutParams())
        } catch (_: Exception) {
            contentComposeView = null
        }
    }

    fun getWindowLayoutParams(): WindowManager.LayoutParams {
        val layoutParams = WindowManager.LayoutParams()

        // An ordinary application window tied to the activity's window token. It needs no overlay
        // permission.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.gravity = Gravity.FILL

        // Lets the transparent parts of the Compose content show the activity beneath.
        layoutParams.format = PixelFormat.TRANSLUCENT

        // FLAG_NOT_FOCUSABLE: the view takes no key input focus
        // FLAG_NOT_TOUCH_MODAL: touches outside the window go to the windows behind it
        // FLAG_LAYOUT_IN_SCREEN / FLAG_LAYOUT_NO_LIMITS: lay out over the whole screen
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS: the window draws the system bar backgrounds
        layoutParams.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Android 9.0 (P) and later: extend into the display cutout
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        return layoutParams
    }

    /**
     * Does nothing when no overlay is held. If removeView throws, the error is swallowed and the
     * reference stays set, so the next add tries the removal again.
     */
    fun removeComposeView(activity: Activity) {
        try {
            val composeView = contentComposeView
            if (composeView != null) {
                val windowManager =
                    activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.removeView(composeView)
                contentComposeView = null
            }
        } catch (_: Throwable) {
        }
    }
}
