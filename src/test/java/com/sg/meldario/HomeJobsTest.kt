package com.sg.meldario

import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.melberio.api.getAccountProvider
import com.sg.meldario.api.navigateToMainPage
import com.sg.meldario.impl.MainActivity
import com.sg.start.ScreenDriver
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.server.ApiServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = ScreenDriver.QUALIFIERS)
class HomeJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun login() {
        java.io.File("/tmp/home-steps.txt").appendText("BEFORE " + Thread.currentThread().name + "\n")
        runBlocking { getAccountProvider()!!.deviceLogin() }
    }

    private fun show(d: ScreenDriver, tag: String) {
        println("== $tag ${d.top.javaClass.simpleName}"); d.texts().forEach { println(it) }
    }

    @Test
    fun explore() {
        navigateToMainPage(app)
        val d = ScreenDriver.open(shadowOf(app).nextStartedActivity, 3000)
        show(d, "home")
        LiveEventBus.get<Int?>("key_main_tab_position_switch").post(2)
        d.settle(2000); show(d, "profile")
        LiveEventBus.get<Int?>("key_main_tab_position_switch").post(3)
        d.settle(2000); show(d, "assets")
        LiveEventBus.get<Int?>("key_main_tab_position_switch").post(0)
        d.settle(1000)
        d.click("点赞"); d.settle(1500); show(d, "liked")
        d.click("推荐"); d.settle(1500)
        d.click("海边日落"); d.settle(3000); show(d, "detail")
        d.click("我也做一个"); d.settle(1500); show(d, "sheet")
        d.click("制作教程"); d.settle(3000); show(d, "course")
        d.back(); d.settle(500)
        d.click("立即制作"); d.settle(3000); show(d, "samevideo")
        println("started: " + d.started.map { it.component?.className ?: it.toString() })
        println("toast: " + ShadowToast.getTextOfLatestToast())
    }

    companion object {
        private lateinit var server: ApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            java.io.File("/tmp/home-steps.txt").appendText("BEFORECLASS " + Thread.currentThread().name + "\n")
            server = ApiServer().start()
            System.setProperty("selvanex.baseUrl", server.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
