package com.sg.start

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Drives the app inside Robolectric as a person would: starts the activities that the app starts, finishes them,
 * reads the texts on screen (views and Compose semantics), clicks a text, types into a field, draws a screenshot.
 */
class ScreenDriver private constructor() {
    private class Entry(val controller: ActivityController<out Activity>, val requestCode: Int)

    private val stack = ArrayList<Entry>()
    val top: Activity get() = stack.last().controller.get()

    /** Starts an activity (explicit or resolved from the manifest) on top of the stack. */
    fun start(intent: Intent, requestCode: Int = -1): Activity? {
        val app = RuntimeEnvironment.getApplication()
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<out Activity>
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

    /** Lets [ms] of app time pass (background threads get real time too), following started and finished activities. */
    fun settle(ms: Long = 1000) {
        var left = ms
        while (left > 0 && stack.isNotEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
            left -= 50
            follow()
        }
        shadowOf(Looper.getMainLooper()).idle()
        follow()
    }

    private fun follow() {
        while (true) {
            val current = stack.lastOrNull() ?: return
            val next = shadowOf(current.controller.get()).nextStartedActivityForResult
            if (next != null) {
                start(next.intent, next.requestCode)
                continue
            }
            val activity = current.controller.get()
            if (!activity.isFinishing) return
            stack.removeAt(stack.size - 1)
            val shadow = shadowOf(activity)
            runCatching { current.controller.pause().stop().destroy() }
            val below = stack.lastOrNull() ?: return
            if (current.requestCode >= 0) deliverResult(below.controller.get(), current.requestCode, shadow.resultCode, shadow.resultIntent)
            runCatching { below.controller.restart().resume() }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun deliverResult(to: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        val m = Activity::class.java.getDeclaredMethod(
            "dispatchActivityResult", String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Intent::class.java, String::class.java
        )
        m.isAccessible = true
        m.invoke(to, null, requestCode, resultCode, data, "driver")
    }

    val finishedAll: Boolean get() = stack.isEmpty()

    /** The root views of the top activity's windows (its own, then dialogs and popups), bottom first. */
    fun roots(): List<View> {
        if (stack.isEmpty()) return emptyList()
        val wmg = Class.forName("android.view.WindowManagerGlobal")
        val global = wmg.getMethod("getInstance").invoke(null)
        val field = wmg.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val views = (field.get(global) as List<View>).toList()
        val top = top
        return views.filter { v -> activityOf(v) === top && v.isAttachedToWindow && v.visibility == View.VISIBLE }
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

    private fun nodes(): List<SemanticsNode> {
        val result = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            result += n
            n.children.forEach { walk(it) }
        }
        roots().forEach { r ->
            val cr = ArrayList<ViewRootForTest>()
            composeRoots(r, cr)
            cr.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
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

    /** Texts on screen; clickable ones are marked with `*`, fields with `_`. */
    fun texts(): List<String> {
        val out = ArrayList<String>()
        nodes().forEach { n ->
            val t = textOf(n) ?: return@forEach
            val mark = when {
                n.config.getOrNull(SemanticsActions.SetText) != null -> "_ "
                clickTarget(n) != null -> "* "
                else -> "  "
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

    private fun clickTarget(n: SemanticsNode): SemanticsNode? {
        var c: SemanticsNode? = n
        while (c != null) {
            if (c.config.getOrNull(SemanticsActions.OnClick) != null) return c
            c = c.parent
        }
        return null
    }

    /** Clicks the (innermost, last drawn) element showing [text]: exact match first, then a part. */
    fun click(text: String): Boolean {
        val all = nodes()
        val hit = (all.lastOrNull { textOf(it) == text } ?: all.lastOrNull { textOf(it)?.contains(text) == true })
        val target = hit?.let { clickTarget(it) }
        if (target != null) {
            target.config[SemanticsActions.OnClick].action?.invoke()
            settle()
            return true
        }
        val vs = ArrayList<View>()
        roots().forEach { views(it, vs) }
        val view = vs.filterIsInstance<TextView>().lastOrNull { it.text.toString() == text || it.text.contains(text) }
            ?: return false
        var c: View? = view
        while (c != null && !c.isClickable) c = c.parent as? View
        (c ?: view).performClick()
        settle()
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

        /** Starts the launcher activity from the manifest's launch intent and lets the app settle. */
        fun launch(settleMs: Long = 2000): ScreenDriver {
            val app = RuntimeEnvironment.getApplication()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("no launcher activity in the manifest")
            val d = ScreenDriver()
            d.start(intent)
            d.settle(settleMs)
            return d
        }
    }
}
