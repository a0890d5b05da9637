/*
 * Shows a single full-screen Compose overlay as an extra window on top of an activity.
 * addComposeViewToWindow first drops any overlay held in contentComposeView, then wires a new
 * ComposeView to the activity's owners and adds it through the activity's WindowManager using
 * getWindowLayoutParams. The shared field is the only record of the current overlay.
 * removeComposeView clears it explicitly, and a lifecycle observer clears it when the owning
 * activity is destroyed.
 */
package com.sg.brisarex.utils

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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

object ComposeViewToWindowUtils {

    // 悬浮组件
    private var contentComposeView: ComposeView? = null

    /**
     * 添加弹出框
     */
    fun addComposeViewToWindow(activity: AppCompatActivity, content: (@Composable () -> Unit)? = null) {
        // 先判断下页面是否已销毁，已销毁就不允许再添加 ComposeView
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        // The manager is taken from the activity, so the TYPE_APPLICATION window is attached to
        // that activity's window.
        val windowManager =  activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // 移除之前的View（如果存在）
        contentComposeView?.also {
            // removeView throws if the view is not attached to this manager, for example when it
            // was added for another activity. The error is ignored so the new overlay can still be
            // shown.
            try {
                windowManager.removeView(it)
            } catch (_: Exception) {
            }
            contentComposeView = null
        }
        // 创建ComposeView
        val composeView = ComposeView(activity).apply {
            // ComposeView looks these owners up on its view tree. A window added directly to
            // WindowManager has no parent to inherit them from, so they are set by hand.
            setViewTreeLifecycleOwner(activity)
            setViewTreeViewModelStoreOwner(activity)
            setViewTreeSavedStateRegistryOwner(activity)
            setContent {
                // 只限制 ComposeView 内部组件尺寸，不影响整体
                // 假如不对 LocalDensity 赋予新值你的 dp 将会按照原来计算出来
                CompositionLocalProvider(
                    LocalDensity provides Density(
                        density = LocalDensity.current.density,
                        fontScale = 1f // 强制系统字体比例为100%
                    )
                ) {
                    content?.invoke()
                }
            }
        }
        // The view is stored before addView so the destroy observer's identity check can match it.
        contentComposeView = composeView
        // Drops the overlay together with its activity so the singleton does not keep it alive.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && contentComposeView === composeView) {
                try {
                    windowManager.removeView(composeView)
                } catch (_: Exception) {
                }
                contentComposeView = null
            }
        })
        try {
            windowManager.addView(composeView, getWindowLayoutParams())
        } catch (_: Exception) {
            // The field is cleared on failure. The observer stays registered, but its identity
            // check no longer matches, so it does nothing.
            contentComposeView = null
        }
    }

    /**
     * 参数
     */
    fun getWindowLayoutParams(): WindowManager.LayoutParams {
        // 创建LayoutParams
        val layoutParams = WindowManager.LayoutParams().apply {
            type = WindowManager.LayoutParams.TYPE_APPLICATION
            // MATCH_PARENT in both directions, together with LAYOUT_IN_SCREEN and
            // LAYOUT_NO_LIMITS, lets the overlay span the whole display, including the area behind
            // the system bars.
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            gravity = Gravity.LEFT or Gravity.TOP or Gravity.RIGHT or Gravity.BOTTOM
            // A translucent format keeps transparent parts of the Compose content see-through to
            // the activity below.
            format = PixelFormat.TRANSLUCENT
            // FLAG_NOT_FOCUSABLE leaves key input, such as the back key, with the activity window
            // rather than the overlay.
            flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Android 9 及以上的额外窗口设置
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Lets content extend into display-cutout areas on the short edges. The field
                // exists only from Android 9, hence the version check.
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        return layoutParams
    }

    /**
     * 移除悬浮组件
     */
    fun removeComposeView(activity: Activity) {
        // Removal goes through the given activity's WindowManager. Any exception is swallowed, and
        // if removeView throws, the field keeps its reference.
        runCatching {
            if (contentComposeView != null) {
                val windowManager =
                    activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.removeView(contentComposeView)
                contentComposeView = null
            }
        }
    }
}
