package com.sg.start

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Boots the app from the manifest's launch intent (Application first, then the launcher activity) and runs the
 * typed commands: `click TEXT`, `type TEXT`, `back`, `open URL` (a link, as the system sends it), `wait [ms]`,
 * `shot [FILE]`, `texts`, `quit`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = ScreenDriver.QUALIFIERS)
class AppSession {
    @Test
    fun run() {
        val driver = ScreenDriver.launch()
        if (driver.finishedAll) return println("== the app has closed")
        var shots = 0
        val screens = File(System.getProperty("build.dir", "target"), "screens")
        var toasts = 0
        fun show() {
            if (ShadowToast.shownToastCount() > toasts) println("  toast: ${ShadowToast.getTextOfLatestToast()}")
            toasts = ShadowToast.shownToastCount()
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
            val ok = when (cmd) {
                "quit", "exit" -> break
                "click" -> driver.click(arg)
                "type" -> driver.type(arg)
                "back" -> driver.back()
                "open" -> { if (!driver.view(arg)) println("no activity's filter takes $arg"); true }
                "wait" -> { driver.settle(arg.toLongOrNull() ?: 1000); true }
                "texts" -> true
                "shot" -> { driver.screenshot(arg.ifEmpty { null }?.let(::File) ?: File(screens, "screen-${++shots}.png")); true }
                "" -> true
                else -> { println("commands: click TEXT | type TEXT | back | open URL | wait [ms] | shot [FILE] | texts | quit"); true }
            }
            if (!ok) println("not found: $arg")
            if (driver.finishedAll) return println("== the app has closed")
            println("== ${driver.top.javaClass.name}")
            show()
        }
    }
}
