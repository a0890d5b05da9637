package com.sg.start

import android.app.Activity
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContentResolver
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Drives the app inside Robolectric as a person would: starts the activities that the app starts, finishes them,
 * reads the texts on screen (views and Compose semantics), clicks a text, types into a field, draws a screenshot.
 */
class ScreenDriver {
    private class Entry(val controller: ActivityController<out Activity>, val requestCode: Int)

    private val stack = ArrayList<Entry>()

    init {
        // Compose's main-thread dispatcher lives for the whole process, but Robolectric drops the main looper's
        // messages after each test: a dispatch still marked as scheduled then never comes, and no recomposition runs
        // in the next test. Clear the marks and dispatch once, so its queued work (the recomposer's) runs again.
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach {
            AndroidUiDispatcher::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(main, false)
        }
        main.dispatch(EmptyCoroutineContext, Runnable {})
        // Frames only as the clock moves: a screen with an endless animation (a spinner, a pulse) would otherwise keep
        // an activity's setup, which idles the looper, from ever ending.
        ShadowChoreographer.setPaused(true)
    }
    val top: Activity get() = stack.last().controller.get()

    /** Every intent that started an activity, in order (also those whose activity is not in this build). */
    val started = ArrayList<Intent>()

    /** Every intent that no activity of the app takes (the share sheet, the browser): it goes outside the app. */
    val outside = ArrayList<Intent>()

    /** The device's media store, one for the test: the app's saves to the album and what the start's `media` adds. */
    val media = ShadowContentResolver.getProvider(MediaStore.AUTHORITY_URI) as? MediaStoreProvider
        ?: Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)

    /** Which of the activities that the app starts are brought up; the others are only recorded in [started]. */
    var opens: (Intent) -> Boolean = { true }

    /** Starts an activity (explicit or resolved from the manifest) on top of the stack. */
    fun start(intent: Intent, requestCode: Int = -1): Activity? {
        val app = RuntimeEnvironment.getApplication()
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            ?: return null.also { outside += intent }
        started += intent
        @Suppress("UNCHECKED_CAST")
        val cls = try {
            Class.forName(name) as Class<out Activity>
        } catch (e: ClassNotFoundException) {
            println("!! $name is not in this build")
            return null
        }
        reuse(cls, intent)?.let { return it }
        stack.lastOrNull()?.controller?.let { runCatching { it.pause().stop() } }
        val controller = Robolectric.buildActivity(cls, intent)
        stack += Entry(controller, requestCode)
        try {
            controller.setup()
        } catch (e: Throwable) {
            println("!! ${cls.simpleName} failed to start: $e")
            e.printStackTrace(System.out)
        }
        return controller.get()
    }

    /**
     * Hands [intent] to a running instance of [cls] (through onNewIntent) where the system would, and returns it: a
     * singleTask or singleInstance activity anywhere in the stack, or one that FLAG_ACTIVITY_CLEAR_TOP names, once the
     * activities above it finish; one that FLAG_ACTIVITY_REORDER_TO_FRONT names, moved to the top; a singleTop one (or
     * FLAG_ACTIVITY_SINGLE_TOP) on top. Else null: a new one starts (CLEAR_TOP on a standard activity without
     * SINGLE_TOP finishes the old one first).
     */
    private fun reuse(cls: Class<out Activity>, intent: Intent): Activity? {
        val app = RuntimeEnvironment.getApplication()
        val mode = runCatching { app.packageManager.getActivityInfo(ComponentName(app, cls), 0).launchMode }
            .getOrDefault(ActivityInfo.LAUNCH_MULTIPLE)
        val singleTop = mode != ActivityInfo.LAUNCH_MULTIPLE || intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
        val clearTop = mode >= ActivityInfo.LAUNCH_SINGLE_TASK || intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0
        val reorder = !clearTop && intent.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0
        val at = stack.indexOfLast { it.controller.get().javaClass == cls && !it.controller.get().isFinishing }
        if (at < 0 || !clearTop && !reorder && !(singleTop && at == stack.lastIndex)) return null
        val onTop = at == stack.lastIndex
        if (reorder && !onTop) {
            runCatching { stack.last().controller.pause().stop() }
            stack += stack.removeAt(at)
        } else while (stack.lastIndex > at) runCatching { stack.removeAt(stack.lastIndex).controller.pause().stop().destroy() }
        val controller = stack.last().controller
        if (!singleTop && !reorder) {
            stack.removeAt(at)
            runCatching { controller.pause().stop().destroy() }
            return null
        }
        runCatching { if (onTop) controller.pause() else controller.restart() }
        controller.newIntent(intent).resume()
        return controller.get()
    }

    /**
     * Opens [url] as the system opens a link: ACTION_VIEW (browsable), resolved through the manifest's filters, to a
     * running or a new activity as its launch mode says; then lets the app settle. False when no filter takes it.
     */
    fun view(url: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        val info = RuntimeEnvironment.getApplication().packageManager
            .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo ?: return false
        intent.component = ComponentName(info.packageName, info.name)
        start(intent)
        settle()
        return true
    }

    /**
     * Runs the main looper's tasks that fall due in the next [ms] of app time, then moves the clock there. Bounded, so
     * that a screen that keeps posting work for the same instant (an endless animation) can't hold the test forever.
     */
    private fun pump(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val until = android.os.SystemClock.uptimeMillis() + ms
        var tasks = 0
        while (tasks++ < 2000) {
            val next = looper.nextScheduledTaskTime
            if (next == Duration.ZERO || next.toMillis() > until) break
            looper.runOneTask()
        }
        val now = android.os.SystemClock.uptimeMillis()
        if (now < until) org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(until - now))
    }

    /**
     * Lets [ms] of app time pass, following started and finished activities. App time keeps step with real time, so
     * that the app's timers and its requests on background threads (the server's answers) meet as they would.
     */
    fun settle(ms: Long = 1000) {
        var left = ms
        while (left > 0 && stack.isNotEmpty()) {
            val begin = System.nanoTime()
            pump(50)
            layoutCompose()
            follow()
            left -= 50
            Thread.sleep((50 - (System.nanoTime() - begin) / 1_000_000).coerceIn(1, 50))
        }
        pump(0)
        layoutCompose()
        follow()
    }

    /** Settles in steps until [done] holds or [maxMs] of app time have passed; tells whether it holds. */
    fun waitFor(maxMs: Long = 20_000, done: () -> Boolean): Boolean {
        var left = maxMs
        while (!done()) {
            if (left <= 0 || stack.isEmpty()) return done()
            settle(100)
            left -= 100
        }
        return true
    }

    /** Compose lays out changed content in its draw pass, which Robolectric doesn't run: do it as a frame would. */
    private fun layoutCompose() = roots().forEach { r ->
        ArrayList<ViewRootForTest>().also { composeRoots(r, it) }.forEach { runCatching { it.measureAndLayoutForTest() } }
    }

    private fun follow() {
        while (true) {
            val current = stack.lastOrNull() ?: return
            val next = shadowOf(current.controller.get()).nextStartedActivityForResult
            if (next != null) {
                when {
                    next.intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS -> allow(current.controller.get(), next)
                    opens(next.intent) -> start(next.intent, next.requestCode)
                    else -> started += next.intent
                }
                continue
            }
            val activity = current.controller.get()
            if (!activity.isFinishing) return
            if ((shadowOf(activity) as? AffinityShadowActivity)?.finishedAffinity == true) return close()
            stack.removeAt(stack.size - 1)
            val shadow = shadowOf(activity)
            runCatching { current.controller.pause().stop().destroy() }
            val below = stack.lastOrNull() ?: return
            if (current.requestCode >= 0) deliverResult(below.controller.get(), current.requestCode, shadow.resultCode, shadow.resultIntent)
            runCatching { below.controller.restart().resume() }
            pump(0)
        }
    }

    /** Answers a runtime permission request as a person tapping "Allow": each is granted, and the activity hears so. */
    private fun allow(to: Activity, request: ShadowActivity.IntentForResult) {
        val names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES).orEmpty()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*names)
        println("-- permission: ${names.joinToString()} granted")
        val result = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED })
        deliverResult(to, request.requestCode, Activity.RESULT_OK, result, "@android:requestPermissions:")
    }

    private fun deliverResult(to: Activity, requestCode: Int, resultCode: Int, data: Intent?, who: String? = null) {
        val m = Activity::class.java.getDeclaredMethod(
            "dispatchActivityResult", String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Intent::class.java, String::class.java
        )
        m.isAccessible = true
        m.invoke(to, who, requestCode, resultCode, data, "driver")
    }

    val finishedAll: Boolean get() = stack.isEmpty()

    /**
     * Ends every activity still open and runs the work they leave on the main looper. A test ends with this (see
     * [closeAll]): Robolectric
     * drops the main looper's messages between tests, and Compose's UI dispatcher, whose pending frame would be among
     * them, then never dispatches again in that sandbox (later screens stop recomposing).
     */
    fun close() {
        while (stack.isNotEmpty()) {
            runCatching { stack.removeAt(stack.size - 1).controller.pause().stop().destroy() }
        }
        repeat(20) { pump(50) }
    }

    /** The root views of the top activity's windows (its own, then dialogs and popups), bottom first. */
    fun roots(): List<View> {
        if (stack.isEmpty()) return emptyList()
        val wmg = Class.forName("android.view.WindowManagerGlobal")
        val global = wmg.getMethod("getInstance").invoke(null)
        val field = wmg.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val views = (field.get(global) as List<View>).toList()
        val top = top
        // The activity's own DecorView has a DecorContext, not the activity, as its context.
        return views.filter { v -> (v === top.window.decorView || activityOf(v) === top) && v.isAttachedToWindow && v.visibility == View.VISIBLE }
            .ifEmpty { listOf(top.window.decorView) }
    }

    private fun activityOf(v: View): Activity? {
        var c = v.context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    private fun composeRoots(v: View, out: MutableList<ViewRootForTest>) {
        if (v is ViewRootForTest) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoots(v.getChildAt(i), out)
    }

    private fun nodes(): List<SemanticsNode> = ownedNodes().map { it.second }

    /** The semantics nodes on screen with the Compose view that holds each. */
    private fun ownedNodes(): List<Pair<ViewRootForTest, SemanticsNode>> {
        val result = ArrayList<Pair<ViewRootForTest, SemanticsNode>>()
        fun walk(owner: ViewRootForTest, n: SemanticsNode) {
            result += owner to n
            n.children.forEach { walk(owner, it) }
        }
        roots().forEach { r ->
            val cr = ArrayList<ViewRootForTest>()
            composeRoots(r, cr)
            cr.forEach { walk(it, it.semanticsOwner.unmergedRootSemanticsNode) }
        }
        return result
    }

    private fun textOf(n: SemanticsNode): String? {
        val parts = ArrayList<String>()
        n.config.getOrNull(SemanticsProperties.EditableText)?.let { parts += it.text }
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { parts += it.text }
        if (parts.isEmpty()) n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { parts += it }
        return parts.joinToString(" ").takeIf { it.isNotBlank() }
    }

    private fun views(v: View, out: MutableList<View>) {
        if (!v.isShown) return
        out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), out)
    }

    /** Texts on screen; clickable ones are marked with `*` (`-` when disabled), fields with `_`. */
    fun texts(): List<String> {
        val out = ArrayList<String>()
        nodes().forEach { n ->
            val t = textOf(n) ?: return@forEach
            val target = clickTarget(n)
            val mark = when {
                n.config.getOrNull(SemanticsActions.SetText) != null -> "_ "
                target == null -> "  "
                SemanticsProperties.Disabled in target.config -> "- "
                else -> "* "
            }
            out += mark + t.replace('\n', ' ')
        }
        val vs = ArrayList<View>()
        roots().forEach { views(it, vs) }
        vs.filterIsInstance<TextView>().filter { it.text.isNotBlank() }.forEach {
            out += (if (it is EditText) "_ " else if (it.isClickable) "* " else "  ") + it.text
        }
        return out
    }

    /** The node that takes a click on [n]: the nearest with a click action, or a disabled one on the way. */
    private fun clickTarget(n: SemanticsNode): SemanticsNode? {
        var c: SemanticsNode? = n
        while (c != null) {
            if (c.config.getOrNull(SemanticsActions.OnClick) != null || SemanticsProperties.Disabled in c.config) return c
            c = c.parent
        }
        return null
    }

    /** The windows a finger can reach, top first: down to the first that takes every touch (a dialog). */
    private fun reachable(): List<View> {
        val out = ArrayList<View>()
        for (r in roots().asReversed()) {
            val flags = (r.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0
            if (flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0) continue
            out += r
            if (flags and (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0) break
        }
        return out
    }

    /** A text on screen, where it stands in its window, whether its control is enabled, and how to press it. */
    private class Match(val y: Float, val x: Float, val enabled: Boolean, val press: () -> Boolean)

    /**
     * The texts on screen in the window [root] showing [text] (exactly, or as a part), top to bottom, then left to
     * right; what is composed but scrolled out of sight (a pager's next page), or covered by a control drawn over it,
     * is left out.
     */
    private fun matches(root: View, text: String, exact: Boolean): List<Match> {
        fun fits(t: String?) = if (exact) t == text else t?.contains(text) == true
        val out = ArrayList<Match>()
        ArrayList<ViewRootForTest>().also { composeRoots(root, it) }.forEach { owner ->
            val all = ArrayList<SemanticsNode>()
            val ends = ArrayList<Int>() // where each node's subtree ends in [all]: what follows is drawn over it
            fun walk(n: SemanticsNode) {
                all += n
                ends += 0
                val i = all.size - 1
                n.children.forEach(::walk)
                ends[i] = all.size
            }
            walk(owner.semanticsOwner.unmergedRootSemanticsNode)
            val clickables = all.indices.filter { all[it].config.getOrNull(SemanticsActions.OnClick) != null }
            all.forEachIndexed { i, n ->
                val at = n.boundsInWindow
                if (!fits(textOf(n)) || at.isEmpty) return@forEachIndexed
                // A control drawn over its middle (an overlay, a bar) takes the touch: out of reach.
                if (clickables.any { it >= ends[i] && all[it].boundsInWindow.contains(at.center) }) return@forEachIndexed
                val target = clickTarget(n)
                out += if (target != null && target.config.getOrNull(SemanticsActions.OnClick) != null) {
                    Match(at.top, at.left, SemanticsProperties.Disabled !in target.config) {
                        target.config[SemanticsActions.OnClick].action?.invoke()
                        true
                    }
                } else Match(at.top, at.left, target == null) { tapPart(owner, n, text) }
            }
        }
        val seen = ArrayList<View>().also { views(root, it) }.filter { it.getGlobalVisibleRect(Rect()) }
        seen.filterIsInstance<TextView>().filter { fits(it.text.toString()) }.forEach { view ->
            var c: View? = view
            while (c != null && !c.isClickable) c = c.parent as? View
            val target = c ?: view
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            out += Match(at[1].toFloat(), at[0].toFloat(), target.isEnabled) { target.performClick() }
        }
        return out.sortedWith(compareBy({ it.y }, { it.x }))
    }

    /**
     * Clicks the [n]-th element (1 = first) showing [text] on screen, in screen order: the top window first (what a
     * dialog covers can't be reached), then top to bottom, left to right; exact matches first, then parts. A disabled
     * control is found but not pressed. Tells whether it was found.
     */
    fun click(text: String, n: Int = 1): Boolean {
        val windows = reachable()
        val hit = windows.flatMap { matches(it, text, true) }.ifEmpty { windows.flatMap { matches(it, text, false) } }
            .getOrNull(n - 1) ?: return false
        if (!hit.enabled) {
            println("-- disabled: $text")
            return true
        }
        hit.press()
        settle()
        return true
    }

    /** Taps the screen at ([x], [y]), pixels of the screenshot. */
    fun tap(x: Float, y: Float) = touch(listOf(x to y), 50)

    /** Taps twice at ([x], [y]), 100 ms apart. */
    fun doubleTap(x: Float, y: Float): Boolean {
        touch(listOf(x to y), 50, settle = false)
        pump(100)
        return touch(listOf(x to y), 50)
    }

    /** Drags a finger from ([x1], [y1]) to ([x2], [y2]) in 300 ms and lifts it. */
    fun swipe(x1: Float, y1: Float, x2: Float, y2: Float) =
        touch((0..15).map { x1 + (x2 - x1) * it / 15 to y1 + (y2 - y1) * it / 15 }, 20)

    /**
     * One finger's touch at screen pixels, [stepMs] apart: down at the first point, moves to the others, up where it
     * stopped. It goes, as real events, to the window under the first point (or to a dialog, which takes the touches
     * outside it too); a window above that watches outside touches is told of it.
     */
    private fun touch(points: List<Pair<Float, Float>>, stepMs: Long, settle: Boolean = true): Boolean {
        val (x, y) = points.first()
        fun origin(r: View) = IntArray(2).also { r.getLocationOnScreen(it) }
        val windows = reachable()
        val window = windows.firstOrNull { r ->
            val at = origin(r)
            x >= at[0] && y >= at[1] && x < at[0] + r.width && y < at[1] + r.height
        } ?: windows.lastOrNull() ?: return false
        val down = SystemClock.uptimeMillis()
        fun send(r: View, action: Int, px: Float, py: Float) {
            val at = origin(r)
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, px, py, 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            event.offsetLocation(-at[0].toFloat(), -at[1].toFloat())
            r.dispatchTouchEvent(event)
            event.recycle()
        }
        windows.takeWhile { it !== window }.filter {
            val flags = (it.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0
            flags and WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH != 0
        }.forEach { send(it, MotionEvent.ACTION_OUTSIDE, x, y) }
        points.forEachIndexed { i, (px, py) ->
            send(window, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, px, py)
            pump(stepMs)
        }
        points.last().let { (px, py) -> send(window, MotionEvent.ACTION_UP, px, py) }
        if (settle) settle() else pump(0)
        return true
    }

    /** Taps the middle of [part] inside the text of [n] (a link in a paragraph), as a finger would. */
    private fun tapPart(owner: ViewRootForTest, n: SemanticsNode, part: String): Boolean {
        val at = textOf(n)?.indexOf(part)?.takeIf { it >= 0 } ?: return false
        val layouts = ArrayList<TextLayoutResult>()
        val get = n.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action ?: return false
        if (get(layouts) != true) return false
        val box = layouts.firstOrNull()?.getBoundingBox(at + part.length / 2) ?: return false
        val x = n.positionInRoot.x + box.center.x
        val y = n.positionInRoot.y + box.center.y
        val down = SystemClock.uptimeMillis()
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to down, MotionEvent.ACTION_UP to down + 50)) {
            val event = MotionEvent.obtain(down, time, action, x, y, 0)
            owner.view.dispatchTouchEvent(event)
            event.recycle()
            pump(0)
        }
        return true
    }

    /** Types [text] into the focused field (or the first field on screen). */
    fun type(text: String): Boolean {
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        val field = fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: fields.firstOrNull()
        if (field != null) {
            field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
            settle(300)
            return true
        }
        val vs = ArrayList<View>()
        roots().forEach { views(it, vs) }
        val edit = vs.filterIsInstance<EditText>().let { e -> e.firstOrNull { it.hasFocus() } ?: e.firstOrNull() } ?: return false
        edit.setText(text)
        settle(300)
        return true
    }

    fun back(): Boolean {
        val a = top
        if (a is ComponentActivity) a.onBackPressedDispatcher.onBackPressed() else @Suppress("DEPRECATION") a.onBackPressed()
        settle()
        return true
    }

    /** Draws the top activity's windows into a PNG. */
    fun screenshot(file: File) {
        val rs = roots()
        val decor = top.window.decorView
        val w = decor.width.coerceAtLeast(1)
        val h = decor.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        rs.forEach { r ->
            val at = IntArray(2)
            r.getLocationOnScreen(at)
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            r.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        const val QUALIFIERS = "w360dp-h780dp-xhdpi"

        private val made = ArrayList<ScreenDriver>()

        /** Closes every driver made since the last call: a test's `@After`. */
        fun closeAll() {
            made.forEach { it.close() }
            made.clear()
        }

        /** Starts the launcher activity from the manifest's launch intent and lets the app settle. */
        fun launch(settleMs: Long = 2000, opens: (Intent) -> Boolean = { true }): ScreenDriver {
            val app = RuntimeEnvironment.getApplication()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("no launcher activity in the manifest")
            return open(intent, settleMs, opens)
        }

        /**
         * Robolectric's native graphics set up their JNI class table on first use; when that first use is an image
         * decode on a loader's background thread, the lookup can fail and abort the JVM. Do it here, on the test thread.
         */
        private fun warmUpGraphics() {
            val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
            val bytes = java.io.ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            android.graphics.BitmapFactory.decodeStream(java.io.ByteArrayInputStream(bytes))
            bitmap.copyPixelsToBuffer(java.nio.ByteBuffer.allocate(bitmap.byteCount))
            android.graphics.Matrix().apply { setScale(2f, 2f) }.mapPoints(floatArrayOf(1f, 1f))
        }

        /** Starts the activity of [intent] (explicit or resolved from the manifest), as the system would. */
        fun open(intent: Intent, settleMs: Long = 1000, opens: (Intent) -> Boolean = { true }): ScreenDriver {
            warmUpGraphics()
            val d = ScreenDriver()
            made += d
            d.opens = opens
            d.start(intent)
            d.settle(settleMs)
            return d
        }
    }
}

/**
 * Activity's shadow that tells `finishAffinity()` from `finish()` (Robolectric's marks both only as finishing): the
 * driver then finishes and destroys every activity of the task, as the system does. A test class that wants it names
 * it in its `@Config(shadows = ...)`.
 */
@Implements(Activity::class)
class AffinityShadowActivity : ShadowActivity() {
    var finishedAffinity = false

    @Implementation
    override fun finishAffinity() {
        finishedAffinity = true
        super.finishAffinity()
    }
}
