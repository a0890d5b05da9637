package com.sg.selnedor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.brisarex.constants.Constants
import com.sg.melberio.ach.impl.toplevel.sendAuthCodeTopLevel
import com.sg.melberio.api.getAccountProvider
import com.sg.meldario.impl.MainActivity
import com.sg.selnedor.api.AIVideoChatSessionHolder
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.selnedor.api.bean.VideoExampleItemBean
import com.sg.selnedor.api.bean.VideoStateEnum
import com.sg.selnedor.api.selvaNexChatProviderApi
import com.sg.selnedor.impl.AIVideoChatActivity
import com.sg.selnedor.impl.AIVideoMediaActivity
import com.sg.selnedor.impl.PublishVideoActivity
import com.sg.selnedor.impl.SameVideoCreateActivity
import com.sg.selnedor.impl.VideoHistoryRecordChatActivity
import com.sg.selnedor.impl.cache.AIChatChatCacheUtils
import com.sg.selnedor.impl.component.mention.MentionDocument
import com.sg.selnedor.impl.component.mention.MentionTarget
import com.sg.selnedor.impl.vm.AiVideoChatViewModel
import com.sg.start.AffinityShadowActivity
import com.sg.start.ScreenDriver
import com.sg.start.ServerTest
import com.sg.vallator.api.bean.AssetItemBean
import com.sg.vallator.impl.AssetCategorySelectActivity
import com.sg.welrovan.impl.cache.LauncherCacheUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The AI video chat module's jobs, through its screens and view model against the stand-in server (SSE included). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = ScreenDriver.QUALIFIERS, shadows = [AffinityShadowActivity::class])
class ChatJobsTest : ServerTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val api get() = selvaNexChatProviderApi!!

    @Before
    fun login() {
        runBlocking { getAccountProvider()!!.deviceLogin() }
    }

    @After
    fun close() = ScreenDriver.closeAll()

    /**
     * Runs the main thread's due tasks (the answers that arrive on the network threads) until [done] holds. The clock
     * stands still, so the screens draw no frames meanwhile and the 30 s poll never fires by itself.
     */
    private fun idleUntil(maxMs: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + maxMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /**
     * Starts a screen up to resumed without showing it: its chat replies bring progress bars whose endless blink
     * Robolectric's looper never idles past, so the screens that get AI messages are run without drawing.
     */
    private fun <T : Activity> launch(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).create().start().postCreate(null).resume().get()

    /** The chat screen's view model on its own, as the screen sets it up, for the jobs that run past the screen. */
    private fun newChat() = AiVideoChatViewModel().apply {
        setReqId("${System.currentTimeMillis()}#${java.util.UUID.randomUUID()}#1")
    }

    private fun AiVideoChatViewModel.aiMessages(status: String) =
        messageList.value.orEmpty().filter { !it.isFromUser && it.status == status }

    /**
     * Sends [content] as the answer to the last message (of [status], in its stream), as the screen's choices do, and
     * waits for the AI's reply of status [expect].
     */
    private fun reply(vm: AiVideoChatViewModel, content: String, status: String?, expect: String): MessageRootBean {
        val before = vm.aiMessages(expect).size
        vm.sendMessageSSE(content, status, streamId = vm.messageList.value?.lastOrNull { !it.isFromUser && it.streamId != null }?.streamId)
        assertTrue("no $expect reply", idleUntil { vm.aiMessages(expect).size > before && !vm.aiMessages(expect).last().isRunning })
        return vm.aiMessages(expect).last()
    }

    /** A chat taken to a generated video; returns its id. */
    private fun makeVideo(vm: AiVideoChatViewModel): String {
        reply(vm, "一只橘猫从早到晚的一天", null, "qa_collect")
        reply(vm, "视频时长：5\n画面比例：16:9\n画面风格：动漫", "qa_collect", "script_select")
        reply(vm, "剧本1", "script_select", "asset_select")
        reply(vm, "下一步：直接生成分镜文本", "asset_select", "video_panel")
        reply(vm, "下一步：确认分镜，去生成视频", "video_panel", "generate_tip")
        return reply(vm, "确认生成", "generate_tip", "video_generate").video_id!!
    }

    /** Moves a generated video on to SUCCEEDED (the server advances it on each query) and returns its url. */
    private fun finishVideo(videoId: String): String = runBlocking {
        repeat(3) { api.videoDetailApi(videoId) }
        api.videoDetailApi(videoId).video!!.first().videoUrl!!
    }

    /** A chat gets a request id millis#uuid#1, the inspirations, the model list and the cached model. */
    @Test
    fun startChat() {
        val cached = runBlocking { api.queryAiModelListApi() }.last()
        api.putAiModel(cached)
        val d = ScreenDriver.open(Intent(app, AIVideoChatActivity::class.java))
        val vm = (d.top as AIVideoChatActivity).viewModel
        assertTrue(d.waitFor { !vm.quickOptions.value.isNullOrEmpty() && vm.aiModelList.value.isNotEmpty() })
        assertTrue(Regex("\\d+#[0-9a-f-]{36}#1").matches(AIVideoChatSessionHolder.currentReqId!!))
        assertEquals(AIVideoChatSessionHolder.currentReqId, vm.reqId)
        assertEquals(cached.key, vm.aiModelBean.value?.key)
        assertTrue(d.waitFor { d.texts().any { it.contains("猫咪的一天") } })
    }

    /**
     * Back to the chat: with no model chosen the list's first is stored as if chosen; the chat stays alive going
     * home, and the create tab reopens that same chat with its messages and model; its avatar brings that home page
     * back on the profile tab, where back twice leaves the app.
     */
    @Test
    fun createTabReopensLiveChat() {
        LauncherCacheUtils.setCompletedGuide(true)
        val d = ScreenDriver.open(Intent(app, AIVideoChatActivity::class.java).putExtra("videoExample", VideoExampleItemBean(id = "insp2", name = "猫咪的一天")))
        val chat = d.top as AIVideoChatActivity
        val first = runBlocking { api.queryAiModelListApi() }.first()
        assertTrue(d.waitFor { AIChatChatCacheUtils.getAiModel()?.key == first.key && chat.viewModel.aiMessages("qa_collect").isNotEmpty() })
        assertTrue(d.back())
        assertTrue(d.waitFor { d.top is MainActivity })
        val home = d.top
        d.tap(270f, 1484f) // the create tab
        assertTrue(d.waitFor { d.top === chat })
        assertEquals("猫咪的一天", chat.viewModel.messageList.value!!.first().msg)
        assertEquals(first.key, chat.viewModel.aiModelBean.value?.key)
        assertTrue(d.click("用户头像")) // the same home page comes forward, on its profile tab
        assertTrue(d.waitFor { d.top === home && d.texts().any { it.contains("我的积分") } })
        d.back()
        d.back() // within the two seconds: finishAffinity() closes the chat under home too
        assertTrue(d.finishedAll)
    }

    /**
     * An inspiration is sent as a prompt (form POST to panel_mind_generate) and the streamed reply is
     * merged into one message: the thinking text accumulates, and the questions of this first reply wait for the
     * choice of who picks.
     */
    @Test
    fun sendPromptAndReceiveStream() {
        val vm = launch(AIVideoChatActivity::class.java, Intent().putExtra("videoExample", VideoExampleItemBean(id = "insp2", name = "猫咪的一天"))).viewModel
        val replied = idleUntil { vm.aiMessages("qa_collect").any { !it.isRunning } }
        assertTrue("${vm.messageList.value}", replied)
        val user = vm.messageList.value!!.first()
        assertTrue(user.isFromUser && user.msg == "猫咪的一天")
        val answer = vm.aiMessages("qa_collect").single()
        assertTrue(answer.thinkingContent!!.startsWith("收到：猫咪的一天"))
        // The first reply's questions wait behind the choice of who picks.
        assertEquals(3, vm.selectMessageRootBean.value!!.questions!!.size)
        assertEquals(1, vm.aiMessages("is_aiauto").size)
        val records = runBlocking { api.queryChatHistoryRecordApi(vm.reqId, 1) }.records!!
        assertTrue(records.any { it.status == "user_prompt" && it.message?.msg == "猫咪的一天" })
    }

    /**
     * From a prompt through the options on screen (my own choice over the AI's; the answers, with the slider's
     * bare duration; scripts, once more after "not satisfied" with a reason; a script; the assets' and the
     * storyboard's next step) to generate; the poll then shows the finished video.
     */
    @Test
    fun chooseAndGenerateVideo() {
        val d = ScreenDriver.open(Intent(app, AIVideoChatActivity::class.java).putExtra("videoExample", VideoExampleItemBean(id = "insp2", name = "猫咪的一天")))
        val vm = (d.top as AIVideoChatActivity).viewModel
        fun shows(text: String) = d.texts().any { it.contains(text) }
        fun step(vararg clicks: String, then: String) {
            clicks.forEach { assertTrue(it, d.click(it)) }
            assertTrue(then, d.waitFor { shows(then) })
        }
        step(then = "交给你了")
        step("我来选择", then = "画面比例")
        val seconds = d.texts().firstNotNullOf { Regex("^\\W*(\\d+)秒$").find(it)?.groupValues?.get(1)?.toInt() }.coerceIn(5, 10)
        d.swipe(360f, 400f, 360f, 800f) // the ratio options stand above the screen, the confirm button then below
        step("16:9", "动漫", then = "画面比例")
        d.swipe(360f, 800f, 360f, 400f)
        step("确认", then = "剧本1")
        step("不满意，重新生成", "确认", "请输入不满意的原因", then = "提交")
        assertTrue(d.type("节奏太慢"))
        step("提交", then = "已根据你的意见重新写了三个剧本")
        step("剧本1", "确认", then = "直接生成分镜文本")
        step("直接生成分镜文本", then = "确认分镜，去生成视频")
        assertEquals("${seconds}s、16:9、动漫", vm.aiMessages("video_panel").last().rule?.content)
        step("确认分镜，去生成视频", then = "确认生成")
        step("确认生成", then = "视频生成中")
        val videoId = vm.aiMessages("video_panel").last().video_id!!
        assertEquals(videoId, api.getCacheVideoId())
        val url = finishVideo(videoId)
        vm.pollingQueryVideoStatus(videoId)
        step(then = "视频已经生成好啦")
        assertTrue(shows("请到个人中心的历史项目查看")) // the success notice, up for 3 seconds
        assertEquals(url, vm.aiMessages("video_generate").last().video_url)
        assertFalse(AIChatChatCacheUtils.isFirstMakeVideo())
        assertEquals("", api.getCacheVideoId())
    }

    /** Handed to the AI: "不满意，重新生成" tapped while the AI is about to confirm its script asks for the reason. */
    @Test
    fun autoScriptChoiceNotSatisfied() {
        val d = ScreenDriver.open(Intent(app, AIVideoChatActivity::class.java).putExtra("videoExample", VideoExampleItemBean(id = "insp2", name = "猫咪的一天")))
        fun shows(text: String) = d.texts().any { it.contains(text) }
        assertTrue(d.waitFor { shows("交给你了") })
        assertTrue(d.click("交给你了"))
        assertTrue(d.waitFor(30_000) { shows("剧本选择") })
        d.settle(1300) // the AI picks a script after a second and confirms it 1.5 s after the last pick
        assertTrue(d.click("不满意，重新生成"))
        assertTrue(d.waitFor { shows("请输入不满意的原因") })
    }

    /**
     * Typed: a complaint while the questions stand asks that idea's again; at the scripts the 不满意 sheet's
     * complaint brings three scripts none of which was just shown, shaped by its reason; at the assets a complaint brings
     * new assets, and one naming the script three scripts without the picked one; any other text is a new idea.
     */
    @Test
    fun typedComplaintOrNewIdea() {
        val vm = newChat()
        fun scripts(m: MessageRootBean) = m.scripts!!.filter { it.name!!.startsWith("剧本") }
        reply(vm, "一只橘猫从早到晚的一天", null, "qa_collect")
        assertTrue(reply(vm, "不满意，换一个", null, "qa_collect").msg!!.contains("一只橘猫从早到晚的一天"))
        val shown = scripts(reply(vm, "视频时长：5\n画面比例：16:9\n画面风格：动漫", "qa_collect", "script_select")).map { it.title }
        val again = scripts(reply(vm, "对故事剧本不满意: 节奏太慢", null, "script_select"))
        assertTrue("$shown $again", again.size == 3 && again.none { it.title in shown } && again.all { it.content!!.contains("节奏太慢") })
        val assets = reply(vm, "剧本1", "script_select", "asset_select").role_assets!!.map { it.url }
        assertTrue(reply(vm, "再来一版素材", null, "asset_select").role_assets!!.none { it.url in assets })
        val other = scripts(reply(vm, "对故事剧本不满意: 故事太平淡", null, "script_select"))
        assertTrue("$other", other.size == 3 && other.none { it.title == again[0].title } && other.all { it.content!!.contains("故事太平淡") })
        assertTrue(reply(vm, "一只猫在雨夜的屋顶上散步", null, "qa_collect").msg!!.contains("一只猫在雨夜的屋顶上散步"))
    }

    /** After signing in as another account: the chat page's req_id goes on as that account's own chat. */
    @Test
    fun anotherAccountGoesOnInTheLiveChat() {
        val vm = newChat()
        reply(vm, "一只橘猫从早到晚的一天", null, "qa_collect")
        runBlocking {
            sendAuthCodeTopLevel("13800138000", "login")
            getAccountProvider()!!.phoneLogin("13800138000", server.store.codes["13800138000"]!!.first)
        }
        reply(vm, "一只猫在雨夜的屋顶上散步", null, "qa_collect")
        val records = runBlocking { api.queryChatHistoryRecordApi(vm.reqId, 1) }.records!!
        assertEquals(listOf("一只猫在雨夜的屋顶上散步"), records.filter { it.status == "user_prompt" }.map { it.message?.msg })
    }

    /** The polished text comes back from panel_mind_optimize's `{"output": ...}`. */
    @Test
    fun polishText() {
        val vm = newChat()
        var result: String? = null
        vm.polishTextApi("海边的日落") { result = it }
        assertTrue(idleUntil { result != null })
        assertTrue(result!!.contains("海边的日落") && result!!.length > "海边的日落".length)
        assertTrue(idleUntil { !vm.isLoadingTip.value })
    }

    /** `@kw` opens a query, the matching assets come from the asset module, a pick is sent as a link. */
    @Test
    fun mentionAnAsset() {
        finishVideo(makeVideo(newChat())) // a finished video joins the user's video assets (type 4)
        val doc = MentionDocument(text = "看看 @橘猫")
        val query = doc.queryAt(doc.text.length)!!
        assertEquals("橘猫", query.keyword)
        val vm = newChat()
        vm.queryMentionAssets(4, query.keyword)
        assertTrue(idleUntil { vm.mentionAssetList.value.isNotEmpty() })
        val asset = vm.mentionAssetList.value.first()
        assertTrue(asset.name!!.contains("橘猫"))
        val sent = doc.insert(MentionTarget(asset.name!!, asset.url!!), query.start, query.end).document.toSendResult()
        assertTrue(sent.html.contains("<a href=\"${asset.url}\">@${asset.name}</a>"))
    }

    /** Continue creation sends the video (its tail, or the video itself) as continue_creation_url. */
    @Test
    fun continueCreation() {
        val vm = newChat()
        val videoId = makeVideo(vm)
        val url = finishVideo(videoId)
        val before = vm.aiMessages("qa_collect").size
        vm.continueCreation(app, videoId, url, "continue_creation", null)
        assertTrue(idleUntil(20_000) { vm.aiMessages("qa_collect").size > before })
        val prompt = vm.messageList.value!!.last { it.isFromUser }.msg!!
        assertTrue(prompt.startsWith("继续创作这个视频："))
        val records = runBlocking { api.queryChatHistoryRecordApi(vm.reqId, 1) }.records!!
        val ref = records.first { it.status == "user_prompt" && it.message?.msg?.startsWith("继续创作") == true }.refInfo!!
        assertTrue(ref.contains(prompt.substringAfter('\n')))
    }

    /** Same-style creation starts a #2 chat with the video and pictures and sends the edited text. */
    @Test
    fun sameVideoCreate() {
        val intent = Intent(app, SameVideoCreateActivity::class.java)
            .putExtra("editContent", "同款：一只橘猫的一天")
            .putExtra("videoUrl", "https://a.b/v.mp4")
            .putExtra("videoId", "vd1")
        val vm = launch(SameVideoCreateActivity::class.java, intent).viewModel
        assertTrue(vm.reqId.endsWith("#2"))
        assertEquals("vd1", vm.videoId)
        assertFalse(vm.isAiModelSelectShow.value)
        assertTrue(idleUntil { vm.aiMessages("qa_collect").isNotEmpty() })
        assertEquals("同款：一只橘猫的一天", vm.messageList.value!!.first().msg)
    }

    /**
     * Across a rotation: the screen made again (with its saved state) on the view model that lives on sends
     * its prompt only once.
     */
    @Test
    fun recreatedChatSendsPromptOnce() {
        listOf(
            launch(SameVideoCreateActivity::class.java, Intent().putExtra("editContent", "同款：一只橘猫的一天")),
            launch(AIVideoChatActivity::class.java, Intent().putExtra("videoExample", VideoExampleItemBean(id = "insp2", name = "猫咪的一天"))),
        ).forEach { screen ->
            assertTrue(idleUntil { screen.viewModel.aiMessages("qa_collect").isNotEmpty() })
            screen.onAfterCommonCreate(Bundle()) // what the new instance runs after a rotation
            assertEquals(1, screen.viewModel.messageList.value!!.count { it.isFromUser })
        }
    }

    /** A chat's history is loaded by req_id, one message per stream, the user's picks as choices. */
    @Test
    fun historyRecord() {
        val vm = newChat()
        reply(vm, "一只橘猫从早到晚的一天", null, "qa_collect")
        reply(vm, "视频时长：6秒\n画面比例：16:9\n画面风格：动漫", "qa_collect", "script_select")
        val hvm = launch(VideoHistoryRecordChatActivity::class.java, Intent().putExtra("reqIdHistory", vm.reqId)).viewModel
        assertTrue(idleUntil { hvm.messageList.value.orEmpty().size >= 4 })
        val list = hvm.messageList.value!!
        assertEquals(listOf(true, false, true, false), list.map { it.isFromUser })
        assertEquals(listOf("qa_collect", "script_select"), list.filter { !it.isFromUser }.map { it.status })
        assertEquals("视频时长：6秒\n画面比例：16:9\n画面风格：动漫", list[1].chooseResult?.resultMap?.values?.single())
        assertEquals(2, hvm.chatPageIndex)
    }

    /** A generated video is exported (export_video) and saved; an empty watermark config list is no watermark. */
    @Test
    fun downloadVideo() {
        val vm = newChat()
        val videoId = makeVideo(vm)
        val url = finishVideo(videoId)
        LauncherCacheUtils.putConfigValue("watermarkConfig", "[]")
        var result: Triple<Boolean, String?, File?>? = null
        MainScope().launch {
            api.downloadVideoApi(app, videoId, url, "橘猫", 5, false, false) { ok, msg, file -> result = Triple(ok == true, msg, file) }
        }
        assertTrue(idleUntil { result != null })
        assertTrue(result!!.first)
        assertTrue(result!!.third!!.length() > 0)
        assertTrue(runBlocking { api.videoDetailApi(videoId) }.video!!.first().isExported)
        var watermarked: Boolean? = null
        MainScope().launch { api.downloadVideoApi(app, videoId, url, "橘猫", 0, true, true) { ok, _, _ -> watermarked = ok } }
        assertTrue(idleUntil { watermarked != null })
        assertTrue(watermarked == true)
    }

    /**
     * The media page shows the video; its "发布到首页" opens the publish page, whose agreement link opens
     * the agreement's url and whose "发布" posts publish_video; told so, the media page shows the video under review.
     */
    @Test
    fun mediaPageAndPublish() {
        val videoId = makeVideo(newChat())
        val url = finishVideo(videoId)
        val d = ScreenDriver.open(
            Intent(app, AIVideoMediaActivity::class.java).putExtra("videoId", videoId),
            opens = { it.component?.className == PublishVideoActivity::class.java.name }
        )
        val mvm = (d.top as AIVideoMediaActivity).viewModel
        assertTrue(d.waitFor { mvm.videoItemBean.value?.videoUrl == url && d.texts().any { it.contains("发布到首页") } })
        assertTrue(d.click("发布到首页"))
        assertEquals(url, (d.top as PublishVideoActivity).videoUrl)
        assertTrue(d.waitFor { d.texts().any { it.contains("《授权协议》") } })
        assertTrue(d.click("《授权协议》"))
        val web = d.started.last()
        assertEquals(Constants.authorize(false), web.getStringExtra("url"))
        assertEquals("《授权协议》", web.getStringExtra("title"))
        assertTrue(d.click("发布"))
        assertTrue(d.waitFor { d.top is AIVideoMediaActivity && d.texts().any { it.contains("审核中") } })
        val video = runBlocking { api.videoDetailApi(videoId) }.video!!.first()
        assertEquals(1, video.publishStatus)
        assertEquals(mvm.videoItemBean.value?.videoName, video.publishName)
    }

    /** Not satisfied: "都不满意" has no reason, so only its name is sent (no ": null"); three new scripts answer. */
    @Test
    fun notSatisfiedWithoutReason() {
        val vm = newChat()
        finishVideo(makeVideo(vm))
        val d = ScreenDriver.open(Intent(app, VideoHistoryRecordChatActivity::class.java).putExtra("reqIdHistory", vm.reqId))
        assertTrue(d.waitFor { d.texts().any { it.trim() == "* 不满意" } })
        assertTrue(d.click("不满意"))
        assertTrue(d.click("都不满意"))
        assertTrue(d.click("提交"))
        val sent = { runBlocking { api.queryChatHistoryRecordApi(vm.reqId, 1) }.records!!.filter { it.status == "user_prompt" }.map { it.message?.msg } }
        assertTrue(d.waitFor { "都不满意" in sent() })
        assertFalse(sent().any { it!!.contains("null") })
        // Dissatisfied with both, the story is written anew.
        assertTrue(d.waitFor { runBlocking { api.queryChatHistoryRecordApi(vm.reqId, 1) }.records!!.first().status == "script_select" })
    }

    /** Media picked elsewhere (my assets result, stitched image, created role) joins the next prompt. */
    @Test
    fun pickMediaIntoChat() {
        val chat = launch(AIVideoChatActivity::class.java, Intent())
        val vm = chat.viewModel
        val data = Intent().putParcelableArrayListExtra(
            "assets_select_list", arrayListOf(AssetItemBean(url = "https://a.b/role.png", assetKind = 1))
        )
        val result = chat.javaClass.superclass.getDeclaredMethod(
            "onActivityResult", Int::class.java, Int::class.java, Intent::class.java
        ).apply { isAccessible = true }
        result.invoke(chat, 1, 1001, data)
        LiveEventBus.get<String>("event_chat_role_create_success").post("")
        LiveEventBus.get<String>("event_asset_stitch_result").post("https://a.b/stitch.png")
        assertTrue(idleUntil { vm.selectedImages.value.size >= 2 })
        assertEquals(listOf("https://a.b/role.png", "https://a.b/stitch.png"), vm.selectedImages.value.map { it.url })
        vm.sendMessage("用这两张图做一个视频")
        assertTrue(vm.selectedImages.value.isEmpty())
        assertTrue(idleUntil { vm.aiMessages("qa_collect").isNotEmpty() })
        val ref = runBlocking { api.queryChatHistoryRecordApi(vm.reqId, 1) }.records!!.first { it.status == "user_prompt" }.refInfo!!
        assertTrue(ref.contains("stitch.png") && ref.contains("role.png"))
    }

    /** From the album: "+" → 相册上传 asks for the media permissions; the picked picture goes to the category page. */
    @Test
    fun albumUploadOpensTheCategoryPage() {
        val d = ScreenDriver.open(Intent(app, AIVideoChatActivity::class.java))
        d.media.add(File("src/main/res/mipmap-xxhdpi/bg_vip_top.png"))
        d.tap(105f, 1480f) // the input's "+"
        assertTrue(d.click("相册上传"))
        assertTrue(d.waitFor { d.top is AssetCategorySelectActivity })
        assertTrue(File((d.top as AssetCategorySelectActivity).imageList!!.single()).isFile)
    }

    /** The provider API: chat list and delete, video statuses and delete, models, the first-video flag. */
    @Test
    fun providerApi() {
        val vm = newChat()
        val videoId = makeVideo(vm)
        runBlocking {
            assertTrue(api.queryChatListApi(1).records!!.any { it.reqId == vm.reqId })
            val status = api.queryVideoListStatus(videoId)!!.video!!.single().status
            assertTrue(status == VideoStateEnum.RUNNING || status == VideoStateEnum.SUCCEEDED)
            assertEquals(1, api.chatHistoryDelApi(listOf(vm.reqId)).delete)
            assertFalse(api.queryChatListApi(1).records.orEmpty().any { it.reqId == vm.reqId })
            assertEquals(listOf(videoId), api.deleteVideoApi(listOf(videoId), 1))
            assertTrue(runCatching { api.videoDetailApi(videoId) }.isFailure)
            assertTrue(api.queryAiModelListApi().isNotEmpty())
        }
        api.setFirstMakeVideoDone(true)
        assertTrue(AIChatChatCacheUtils.isFirstMakeVideo())
    }
}
