/*
 * Sets up the system bars for each screen and renders a Compose root whose font scale is locked to
 * 1. onCreate pins the font scale first, then injects router arguments. It then styles the bars
 * through ImmersionBar, or, when immersion is off, hides the navigation bar through
 * WindowInsetsControllerCompat. Subclasses steer this through the open flags and supply
 * ActivityRootComponent. The screen is kept on only while the activity is resumed.
 */
package com.sg.brisarex.base

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import com.therouter.TheRouter

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Content of the whole screen, composed under a LocalDensity whose fontScale is forced to 1.
     */
    @Composable
    abstract fun ActivityRootComponent()

    /**
     * Assigned only when immersion is off and the navigation bar is hidden; otherwise it stays
     * null.
     */
    var controller: WindowInsetsControllerCompat? = null

    open fun immersionBar(): Boolean = true
    open fun statusBarDarkFont(): Boolean = true

    open fun hideNavigationBar(): Boolean = true

    /**
     * 固定字体缩放为 1，不随系统字体大小变化
     */
    private fun fixNativeViewFontScale() {
        resources.configuration.apply {
            fontScale = 1f
        }.also {
            resources.updateConfiguration(it, resources.displayMetrics)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the resources configuration is already patched before the
        // base activity does its own setup; this covers native views only.
        fixNativeViewFontScale()
        super.onCreate(savedInstanceState)
        try {
            TheRouter.inject(this)
            if (immersionBar()) {
                ImmersionBar.with(this)
                    .transparentNavigationBar()
                    .autoDarkModeEnable(true)
                    .transparentStatusBar()
                    .statusBarDarkFont(statusBarDarkFont())
                    .navigationBarColor(android.R.color.white)
                    .navigationBarDarkIcon(true)
                    .fitsSystemWindows(false)
                    .keyboardEnable(true)
                    .apply {
                        // hideBar is chained before init, so hiding the navigation bar becomes
                        // part of the same ImmersionBar configuration.
                        if (hideNavigationBar()) {
                            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                        }
                    }
                    .init()
            } else {
                if (hideNavigationBar()) {
                    controller = WindowCompat.getInsetsController(window, window.decorView)
                    //设置可以通过滑动手势轻量化显示出系统栏
                    controller?.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    //隐藏导航栏
                    controller?.hide(WindowInsetsCompat.Type.navigationBars());
                }
            }
        } catch (e: Throwable) {
            // 系统栏设置失败时忽略，继续创建页面
        }
        setContent {
            // Keeps the real pixel density but fixes fontScale at 1. For example, at density 3.0
            // with a system font scale of 1.3, 16sp still yields 48px.
            val density = Density(density = LocalDensity.current.density, fontScale = 1f)
            CompositionLocalProvider(LocalDensity provides density, content = { ActivityRootComponent() })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume: the keep-screen-on flag is set only while the activity is in the
        // foreground.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
