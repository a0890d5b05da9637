package com.sg.start

import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Boots the app from the manifest's launch intent (Application first, then the launcher activity) and runs the
 * typed commands: `click TEXT [N]`, `tap X Y`, `dtap X Y`, `swipe X1 Y1 X2 Y2`, `type TEXT`, `back`, `open URL` (a
 * link, as the system sends it), `media FILE` (a picture or video of this machine into the device's media store),
 * `wait [ms]`, `shot [FILE]`, `texts`, `quit`. After each, it prints the toasts shown and the intents sent outside the
 * app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = ScreenDriver.QUALIFIERS, shadows = [AffinityShadowActivity::class])
class AppSession {
    @Test
    fun run() {
        val driver = ScreenDriver.launch()
        var toasts = 0
        var outside = 0
        fun report() {
            val shown = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
            shown.drop(toasts).forEach { println("-- toast: ${toastText.get(Shadow.extract(it))}") }
            toasts = shown.size
            driver.outside.drop(outside).forEach { println("-- started: ${describe(it)}") }
            outside = driver.outside.size
        }
        report()
        if (driver.finishedAll) return println("== the app has closed")
        var shots = 0
        val screens = File(System.getProperty("build.dir", "target"), "screens")
        fun show() {
            driver.texts().forEach { println("  $it") }
            val file = File(screens, "screen-${++shots}.png")
            driver.screenshot(file)
            println("screenshot: ${file.path}")
        }
        println("== ${driver.top.javaClass.name}")
        show()
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            val cmd = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "")
            val n = arg.split(' ').mapNotNull { it.toFloatOrNull() }
            val ok = when (cmd) {
                "quit", "exit" -> break
                "click" -> arg.substringAfterLast(' ').toIntOrNull()?.takeIf { ' ' in arg }
                    ?.let { driver.click(arg.substringBeforeLast(' '), it) } ?: driver.click(arg)
                "tap" -> n.size == 2 && driver.tap(n[0], n[1])
                "dtap" -> n.size == 2 && driver.doubleTap(n[0], n[1])
                "swipe" -> n.size == 4 && driver.swipe(n[0], n[1], n[2], n[3])
                "type" -> driver.type(arg)
                "back" -> driver.back()
                "open" -> { if (!driver.view(arg)) println("no activity's filter takes $arg"); true }
                "media" -> driver.media.add(File(arg))?.also { println("-- media: $it") } != null
                "wait" -> { driver.settle(arg.toLongOrNull() ?: 1000); true }
                "texts" -> true
                "shot" -> { driver.screenshot(arg.ifEmpty { null }?.let(::File) ?: File(screens, "screen-${++shots}.png")); true }
                "" -> true
                else -> {
                    println("commands: click TEXT [N] | tap X Y | dtap X Y | swipe X1 Y1 X2 Y2 | type TEXT | back | open URL | media FILE | wait [ms] | shot [FILE] | texts | quit")
                    true
                }
            }
            if (!ok) println("not found: $arg")
            report()
            if (driver.finishedAll) return println("== the app has closed")
            println("== ${driver.top.javaClass.name}")
            show()
        }
    }
}

/** The text of a toast, which Robolectric's shadow keeps to itself. */
private val toastText = ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }

/** An intent that leaves the app: its action, then its address or text (a chooser's: those of the intent it wraps). */
private fun describe(intent: Intent): String {
    @Suppress("DEPRECATION")
    val inner = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
    val what = intent.dataString ?: intent.getCharSequenceExtra(Intent.EXTRA_TEXT) ?: inner?.let(::describe)
    return listOfNotNull(intent.action, what).joinToString(", ").replace('\n', ' ')
}
