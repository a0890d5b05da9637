package com.sg.brivotra

import com.sg.brinelor.api.navigateToBrinelorImagePage
import com.sg.brinelor.api.navigateToBrinelorVideoPage
import com.sg.brinelor.api.navigateToBrinelorWebPage
import com.sg.brivotra.api.navigateToSettingsPage
import com.sg.melberio.api.getAccountProvider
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
class SettingsJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun login() {
        runBlocking { getAccountProvider()!!.deviceLogin() }
    }

    private fun show(d: ScreenDriver, tag: String) {
        println("== $tag ${d.top.javaClass.simpleName}"); d.texts().forEach { println(it) }
    }

    private fun openStarted(ms: Long = 2000) = ScreenDriver.open(shadowOf(app).nextStartedActivity, ms)

    @Test
    fun explore() {
        for (t in listOf<String>()) {
            navigateToSettingsPage(app, t)
            val d = openStarted()
            show(d, t)
            if (t == "vip_sub_manage") { d.click("退款规则"); show(d, "refund") }
            if (t == "edit_nickname") { println("typed=" + d.type("新名字")); show(d, "typed"); println("clicked=" + d.click("保存")); d.settle(1500); show(d, "saved"); println("finished=" + d.finishedAll + " toast=" + ShadowToast.getTextOfLatestToast() + " user=" + getAccountProvider()?.getUserInfoLocal()?.nickname) }
        }
        navigateToBrinelorWebPage(app, "网页标题", server.baseUrl + "kf")
        show(openStarted(), "web")
        println("args before=" + Class.forName("com.therouter.router.NavigatorKt").getMethod("getArguments").invoke(null))
        navigateToBrinelorImagePage(app, 1, null, listOf(server.baseUrl + "files/a_90x160.png", server.baseUrl + "files/b_90x160.png"))
        println("args after=" + Class.forName("com.therouter.router.NavigatorKt").getMethod("getArguments").invoke(null))
        println("parsers=" + com.therouter.TheRouter.parserList.map { it.javaClass.name })
        val im = openStarted()
        show(im, "image")
        println("args after open=" + Class.forName("com.therouter.router.NavigatorKt").getMethod("getArguments").invoke(null))
        val act = im.top as com.sg.brinelor.impl.BrinelorImageActivity
        com.therouter.TheRouter.build("https://sg/imagepreview").withObject("imageUrlList", listOf("x"))
        for (p in com.therouter.TheRouter.parserList) {
            try {
                val v = p.parse<Any?>("kotlin.collections.MutableList<kotlin.String>", act, com.therouter.router.AutowiredItem("kotlin.collections.MutableList<kotlin.String>", "imageUrlList", 0, "", "com.sg.brinelor.impl.BrinelorImageActivity", "imageUrlList", false, "No desc."))
                println("parser " + p.javaClass.simpleName + " -> " + v)
            } catch (e: Throwable) { println("parser " + p.javaClass.simpleName + " threw " + e) }
        }
        println("fields: " + (im.top as com.sg.brinelor.impl.BrinelorImageActivity).let { it.position.toString() + " " + it.imageUrlList })
        navigateToBrinelorVideoPage(app, server.baseUrl + "files/c_5s.mp4")
        val v = openStarted(3000)
        show(v, "video")
    }

    companion object {
        lateinit var server: ApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ApiServer().start()
            System.setProperty("selvanex.baseUrl", server.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
