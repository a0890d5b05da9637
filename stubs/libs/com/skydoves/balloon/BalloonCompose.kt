// Stand-in for the newer Compose API of Balloon (BalloonHost, rememberBalloonBuilder,
// rememberBalloonState, Modifier.balloon, in package com.skydoves.balloon as the app imports it),
// which the served balloon 1.6.13 lacks; built on the served Balloon view: a Compose anchor shows
// a Balloon pop-up whose body is Compose content.
package com.skydoves.balloon

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import kotlin.math.roundToInt

/** The look of a balloon, in Compose units; applied to the served [Balloon.Builder]. */
class BalloonBuilder internal constructor() {
    /** Each setting, applied with the screen's density (px per dp). */
    private val settings = mutableListOf<Balloon.Builder.(Float) -> Unit>()

    fun setArrowSize(size: Dp) { settings += { setArrowSize(size.value.roundToInt()) } }
    fun setArrowPosition(position: Float) { settings += { setArrowPosition(position) } }
    fun setArrowPositionRules(rules: ArrowPositionRules) { settings += { setArrowPositionRules(rules) } }
    fun setWidth(width: Dp) { settings += { setWidth(width.value.roundToInt()) } }
    fun setCornerRadius(radius: Dp) { settings += { setCornerRadius(radius.value) } }
    fun setBackgroundColor(color: Color) { settings += { setBackgroundColor(color.toArgb()) } }
    fun setBalloonAnimation(animation: BalloonAnimation) { settings += { setBalloonAnimation(animation) } }
    fun setIsVisibleOverlay(visible: Boolean) { settings += { setIsVisibleOverlay(visible) } }
    fun setOverlayColor(color: Color) { settings += { setOverlayColor(color.toArgb()) } }
    fun setBalloonHighlightAnimation(animation: BalloonHighlightAnimation) { settings += { setBalloonHighlightAnimation(animation) } }
    fun setOverlayShape(shape: BalloonOverlayShape) { settings += { density -> setOverlayShape(shape.toOverlay(density)) } }
    fun setDismissWhenClicked(dismiss: Boolean) { settings += { setDismissWhenClicked(dismiss) } }
    fun setDismissWhenOverlayClicked(dismiss: Boolean) { settings += { setDismissWhenOverlayClicked(dismiss) } }

    internal fun build(host: View, body: View): Balloon {
        val density = host.resources.displayMetrics.density
        return Balloon.Builder(host.context).apply {
            settings.forEach { it(density) }
            setLayout(body)
            host.findViewTreeLifecycleOwner()?.let { setLifecycleOwner(it) }
        }.build()
    }
}

/** The shape of the hole that the overlay leaves around the anchor. */
sealed class BalloonOverlayShape {
    internal abstract fun toOverlay(density: Float): com.skydoves.balloon.overlay.BalloonOverlayShape

    class RoundRect(private val radiusX: Dp, private val radiusY: Dp) : BalloonOverlayShape() {
        override fun toOverlay(density: Float) = BalloonOverlayRoundRect(radiusX.value * density, radiusY.value * density)
    }
}

@Composable
fun rememberBalloonBuilder(block: BalloonBuilder.() -> Unit): BalloonBuilder = remember { BalloonBuilder().apply(block) }

@Composable
fun rememberBalloonState(builder: BalloonBuilder): BalloonState = remember(builder) { BalloonState(builder) }

/** One balloon: [Modifier.balloon] gives it its anchor and body, then it shows and hides. */
@Stable
class BalloonState internal constructor(private val builder: BalloonBuilder) {
    internal var host: View? = null
    internal var body: ComposeView? = null
    internal var anchorBounds: Rect = Rect.Zero
    private var balloon: Balloon? = null
    private var offset = 0 to 0

    /** Shows the balloon above its anchor, centred on it, moved by the offsets. */
    fun showAlignTop(xOffset: Dp = 0.dp, yOffset: Dp = 0.dp) {
        val host = host ?: return
        val body = body ?: return
        val balloon = balloon ?: builder.build(host, body).also { created ->
            balloon = created
            // The Compose body is first composed once its pop-up is up, whose window took the size measured before:
            // measure the balloon again then, and size and place the window to fit it.
            body.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
                if (bottom - top != oldBottom - oldTop && created.isShowing) {
                    created.bodyWindow.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                    created.updateAlignTop(host, offset.first, offset.second)
                }
            }
        }
        if (balloon.isShowing) return
        val density = host.resources.displayMetrics.density
        // The served balloon aligns on a whole view: the host view, shifted onto the anchor's bounds.
        offset = (anchorBounds.center.x - host.width / 2f + xOffset.value * density).roundToInt() to
            (anchorBounds.top + yOffset.value * density).roundToInt()
        balloon.showAlignTop(host, offset.first, offset.second)
    }

    fun dismiss() {
        balloon?.dismiss()
    }

    internal fun release() {
        balloon?.dismiss()
        balloon = null
        body?.disposeComposition()
        body = null
        host = null
    }
}

/** Makes this element the anchor of [state], whose balloon shows [content]. */
@Composable
fun Modifier.balloon(state: BalloonState, content: @Composable () -> Unit): Modifier {
    val host = LocalView.current
    val parent = rememberCompositionContext()
    val latestContent = rememberUpdatedState(content)
    DisposableEffect(state, host) {
        state.host = host
        state.body = ComposeView(host.context).apply {
            setViewTreeLifecycleOwner(host.findViewTreeLifecycleOwner())
            setViewTreeSavedStateRegistryOwner(host.findViewTreeSavedStateRegistryOwner())
            setParentCompositionContext(parent)
            // Kept composed when the pop-up closes (until the anchor goes), so that shown again it has its size at once.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { latestContent.value() }
        }
        onDispose { state.release() }
    }
    return onGloballyPositioned { state.anchorBounds = it.boundsInRoot() }
}

/** Lays out the screen whose elements anchor balloons; the balloons show in pop-ups above it. */
@Composable
fun BalloonHost(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(modifier) { content() }
}
