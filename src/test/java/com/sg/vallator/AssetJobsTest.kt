/*
 * Drives each asset page end to end under Robolectric against the API server that ServerTest
 * starts for the class. Before each test, login loads the config and signs in a device account.
 * Each test then reaches a page through the module's navigate functions via open, which boots the
 * app from its launcher in a ScreenDriver. It taps and types by visible text, then checks what the
 * server holds through assetProviderApi. The helpers find, catalogs and seedBoards read and seed
 * that data, png writes small upload images, and waitFor pumps the main looper until background
 * work lands.
 */
package com.sg.vallator

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.drake.net.Post
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.brisarex.constants.Constants
import com.sg.melberio.api.getAccountProvider
import com.sg.start.ScreenDriver
import com.sg.start.ServerTest
import com.sg.vallator.api.ASSETS_SELECT_LIST
import com.sg.vallator.api.ASSET_CATEGORY_SELECT_LIST
import com.sg.vallator.api.assetProviderApi
import com.sg.vallator.api.bean.AssetDetailsData
import com.sg.vallator.api.bean.AssetItemBean
import com.sg.vallator.api.bean.AssetPageSource
import com.sg.vallator.api.bean.AssetType
import com.sg.vallator.api.bean.AssetsMimeTypeEnum
import com.sg.vallator.api.navigateToAssetAiGeneratePage
import com.sg.vallator.api.navigateToAssetCategorySelectPage
import com.sg.vallator.api.navigateToAssetDetailsManagePage
import com.sg.vallator.api.navigateToAssetFolderManage
import com.sg.vallator.api.navigateToAssetImageStitchPage
import com.sg.vallator.api.navigateToAssetVideoDetails
import com.sg.vallator.api.navigateToAssetsListDetails
import com.sg.vallator.api.navigateToAssetsPreview
import com.sg.vallator.api.navigateToMyAssetsSelectPage
import com.sg.vallator.api.navigateToRoleOrSceneCreatePage
import com.sg.vallator.impl.AiGenerateActivity
import com.sg.vallator.impl.AssetDetailsManageActivity
import com.sg.vallator.impl.AssetImageStitchActivity
import com.sg.vallator.impl.AssetsPreviewActivity
import com.sg.vallator.impl.MyAssetsSelectActivity
import com.sg.vallator.impl.RoleSceneCreateActivity
import com.sg.vallator.impl.cache.AssetCacheUtils
import com.sg.vallator.impl.toplevel.queryAssetListTopLevel
import com.sg.vallator.impl.vm.AssetCategorySelectViewModel
import com.sg.vallator.impl.vm.MyAssetsSelectViewModel
import com.sg.welrovan.api.launcherProvider
import java.io.File
import java.time.Duration
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The asset module's jobs, each opened as other modules open it and run against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = ScreenDriver.QUALIFIERS)
class AssetJobsTest : ServerTest() {
    /**
     * assetProviderApi is nullable, so the !! fails the test at its first use if the module has
     * not registered a provider.
     */
    private val api get() = assetProviderApi!!

    @Before
    fun login() = runBlocking {
        launcherProvider!!.queryConfig() // the prices, as the launcher loads them
        getAccountProvider()!!.deviceLogin()
        getAccountProvider()!!.userAccountInfoApi()
        Unit
    }

    @Test
    fun aiImageGenerateFilesTheChosenResultAsAnAsset() {
        val d = open { navigateToAssetAiGeneratePage(it, AssetType.ASSET_TYPE_ROLE, AssetPageSource.CREATE_ASSET) }
        assertTrue(d.texts().any { it.contains("写实") }) // styles from role_style/query
        assertTrue(d.texts().any { it.endsWith("AI生成角色") })
        d.click("16:9") // the ratio pop-up; picked twice, as it shows again
        assertTrue(d.click("9:16"))
        d.click("9:16")
        assertTrue(d.click("4:3"))
        d.type("一只戴帽子的橘猫")
        d.click("开始生成")
        d.settle(2000)
        d.click("查看结果")
        d.click("就选TA了")
        assertTrue(d.top is AssetDetailsManageActivity)
        d.type("橘猫")
        d.click("保存") // into the new user's default role folder
        d.settle(2000)
        // find throws unless exactly one type-1 asset has this name, so a duplicate save fails
        // here too.
        val asset = find(1, "橘猫")
        assertTrue(asset.url!!.contains("/gen/"))
        // The size suffix 160x120 reduces to 4:3, the ratio tapped above, so it shows that the
        // pop-up's last pick reached the request.
        assertTrue(asset.url!!.endsWith("_160x120.png")) // made in the 4:3 that asset/ai_gen asked for
        assertTrue(d.finishedAll || d.top !is AiGenerateActivity) // the create event closes the generate pages
    }

    @Test
    fun roleSceneCreateNeedsConsentBeforeAi() {
        var d = open { navigateToRoleOrSceneCreatePage(it, AssetType.ASSET_TYPE_SCENE) }
        d.click("AI生成场景")
        assertTrue(d.top is RoleSceneCreateActivity)
        // From here the agreement link is checked through the intent recorded last in started,
        // with opens returning false.
        d.opens = { false }
        assertTrue(d.click("《倒影角色玩法及场景使用规范》"))
        assertEquals(Constants.useRule(false), d.started.last().getStringExtra("url"))
        assertEquals("《倒影角色玩法及场景使用规范》", d.started.last().getStringExtra("title"))
        // The consent is written straight into the cache, so the second open passes the check and
        // lands on AiGenerateActivity.
        AssetCacheUtils.putAgreeAssetPrivateAgreement(true) // what the consent check box saves
        d = open { navigateToRoleOrSceneCreatePage(it, AssetType.ASSET_TYPE_SCENE) }
        d.click("AI生成场景")
        assertTrue(d.top is AiGenerateActivity)
    }

    @Test
    fun assetDetailsUploadsCreatesUpdatesAndDeletes() {
        val chatUrls = ArrayList<String>()
        // The observer is registered before the save so that the creation event is caught. It is
        // never removed and stays for the rest of the run.
        LiveEventBus.get<String>("event_chat_role_create_success").observeForever { chatUrls += it }
        var d = open {
            // Positional fields as details maps them: kind 1, type 2, no folder or id, public 1,
            // empty name, source 1, the local PNG path, and CREATE_ASSET so the page saves a new
            // asset.
            navigateToAssetDetailsManagePage(it, AssetDetailsData(1, 2, null, null, 1, "", 1, png("street.png"), AssetPageSource.CREATE_ASSET))
        }
        d.type("老街")
        d.click("保存")
        d.settle(2000)
        val created = find(2, "老街")
        assertTrue(created.url!!.contains("/files/up/"))
        // Exactly one creation event must fire, and it must carry the new asset's URL.
        assertEquals(listOf(created.url), chatUrls)

        d = open { navigateToAssetDetailsManagePage(it, details(created)) }
        d.type("新街")
        d.click("确认") // an update page confirms instead of saving
        d.settle(2000)
        // The same id under the new name shows the asset was updated in place, not created again.
        assertEquals(created.id, find(2, "新街").id)

        d = open { navigateToAssetDetailsManagePage(it, details(find(2, "新街"))) }
        d.click("删除")
        d.click("删除") // the confirm dialog's button
        d.settle(1500)
        // After the delete, the type-2 search for the name must return null or no assets.
        assertTrue(runBlocking { api.queryAllAssetListApi(1, 2, 0, "新街", page = 1) }.assets.isNullOrEmpty())
    }

    @Test
    fun categorySelectCreatesTheImagesAndReturnsThem() {
        val d = open { navigateToAssetCategorySelectPage(it, listOf(png("board.png"))) }
        // The page is kept before tapping, because it finishes on 完成 and d.top may then point
        // elsewhere.
        val page = d.top
        d.type("分镜一号")
        d.click("分镜画板资产")
        d.click("完成")
        d.settle(2000)
        // The result code and the list under ASSET_CATEGORY_SELECT_LIST are what the caller
        // receives. The returned item must be the one saved as type 3.
        assertEquals(1002, shadowOf(page).resultCode)
        val returned = shadowOf(page).resultIntent.getParcelableArrayListExtra(ASSET_CATEGORY_SELECT_LIST, AssetItemBean::class.java)!!
        assertEquals(find(3, "分镜一号").id, returned.single().id)
    }

    @Test
    fun folderManageCreatesAndRenames() {
        var d = open { navigateToAssetFolderManage(it, 2) }
        d.type("山水")
        d.click("完成")
        d.settle(1000)
        // single also asserts that exactly one type-2 folder has this name.
        val folder = catalogs(2).single { it.catalogName == "山水" }
        d = open { navigateToAssetFolderManage(it, 2, folder) }
        d.type("山水画")
        d.click("完成")
        d.settle(1000)
        assertEquals("山水画", catalogs(2).single { it.id == folder.id }.catalogName)
    }

    @Test
    fun assetListShowsAndDeletesTheFolderItems() {
        seedBoards("列表", 3)
        val folder = catalogs(3).first()
        val d = open { navigateToAssetsListDetails(it, folder.id, folder.catalogName, 3) }
        // Items 0 to 2 seeded by seedBoards("列表", 3) must all be listed.
        assertTrue(d.texts().containsAll(listOf("* 列表0", "* 列表1", "* 列表2")))
        d.click("选择")
        d.click("全选")
        d.click("删除")
        d.click("删除")
        d.settle(1500)
        assertTrue(runBlocking { api.queryAllAssetListApi(1, 3, 0, "列表", page = 1) }.assets.isNullOrEmpty())
    }

    @Test
    fun previewShowsTheAssetsAndOpensDetails() {
        seedBoards("预览", 2)
        // Each found asset is wrapped by details as UPDATE_ASSET data for the preview.
        val list = runBlocking { api.queryAllAssetListApi(1, 3, 0, "预览", page = 1) }.assets!!.map { details(it) }
        val d = open { navigateToAssetsPreview(it, list, 1) }
        // The preview starts at index 1 of a two-item list, so its counter reads 2/2.
        assertTrue(d.texts().any { it.contains("2/2") })
        d.click("修改")
        assertTrue(d.top is AssetDetailsManageActivity)
    }

    @Test
    fun videoAssetsListWhatAVideoUsedAndDownloadOne() {
        // Posts one stage of the chat and returns the raw response body as text. The second
        // stage's reply carries the video id.
        suspend fun chat(status: String) = coroutineScope { // one reply of the AI chat, as its stream arrives
            Post<Response>("animation/aimodel/api/v1/capacity/panel_mind_generate") {
                json("req_id" to "asset-video", "status" to status, "content" to "月光下的猫")
            }.await().body.string()
        }
        val reply = runBlocking { chat("asset_select"); chat("generate_tip") }
        // Takes the first "video_id" value from the reply. The !! fails the test if the reply
        // names none.
        val videoId = Regex("\"video_id\":\"(\\w+)\"").find(reply)!!.groupValues[1]
        val d = open { navigateToAssetVideoDetails(it, videoId) }
        assertTrue(d.texts().containsAll(listOf("  角色资产使用", "* 主角", "* 配角", "  场景资产使用", "* 主场景")))
        d.click("主场景")
        assertTrue(d.top is AssetsPreviewActivity)
        assertTrue(d.texts().contains("  3/4")) // the tapped one of the video's four assets, after the two roles
        d.click("下载") // the asset under the id the video names
        d.click("有水印下载")
        waitFor { ShadowToast.getTextOfLatestToast() == "已保存到相册" }
    }

    @Test
    fun myAssetsSelectReturnsTheCheckedAssets() {
        seedBoards("选择", 2)
        val d = open { navigateToMyAssetsSelectPage(it as Activity, AssetsMimeTypeEnum.IMAGE, 2, 0) }
        val page = d.top as MyAssetsSelectActivity
        val vm = ViewModelProvider(page)[MyAssetsSelectViewModel::class.java]
        // Reads the image entry of the recent list that the page loaded. Both !! fail the test if
        // the load has not filled it.
        val recent = vm.recentAssetDataMap.value[AssetsMimeTypeEnum.IMAGE]!!.list!! // from asset/selector
        recent.take(2).forEach { vm.toggleRecentAssetChecked(it) } // what each tile's check mark calls
        d.settle(300)
        d.click("确认")
        // The result code and the ASSETS_SELECT_LIST extra must return the two checked assets in
        // the order they were checked.
        assertEquals(1001, shadowOf(page).resultCode)
        val returned = shadowOf(page).resultIntent.getParcelableArrayListExtra(ASSETS_SELECT_LIST, AssetItemBean::class.java)!!
        assertEquals(recent.take(2).map { it.id }, returned.map { it.id })
    }

    @Test
    fun myAssetsSelectFolderListKeepsThePageOrder() {
        // 21 boards so that the folder has a second page to load.
        seedBoards("页", 21)
        val folder = catalogs(3).first()
        val vm = MyAssetsSelectViewModel()
        // Each pass waits for its callback, so the second call runs only after the first page is
        // in.
        repeat(2) { // the folder list's first load, then its load-more
            var done = false
            vm.queryAssetList(folder.id) { done = true }
            waitFor { done }
        }
        // Pages 1 and 2 are fetched directly as the expected order, so the view model's list must
        // equal them joined without reordering.
        val pages = runBlocking { (1..2).flatMap { queryAssetListTopLevel(folder.id, it).assets.orEmpty() } }
        assertEquals(pages.map { it.id }, vm.assetsList.value.map { it.id })
    }

    @Test
    fun stitchJoinsTheChosenImagesIntoANewBoard() {
        seedBoards("拼", 2)
        var stitched: String? = null
        LiveEventBus.get<String>("event_asset_stitch_result").observeForever { stitched = it }
        val d = open { navigateToAssetImageStitchPage(it) }
        val stitch = d.top as AssetImageStitchActivity
        // The selector is opened with the stitch page as its context, so its result returns to
        // that page.
        navigateToMyAssetsSelectPage(stitch, AssetsMimeTypeEnum.IMAGE, 4, 0) // what an empty slot's tap does
        d.settle()
        val vm = ViewModelProvider(d.top as MyAssetsSelectActivity)[MyAssetsSelectViewModel::class.java]
        vm.recentAssetDataMap.value[AssetsMimeTypeEnum.IMAGE]!!.list!!.take(2).forEach { vm.toggleRecentAssetChecked(it) }
        d.settle(300)
        d.click("确认")
        d.click("开始创建")
        d.settle(3000)
        d.type("拼图")
        d.click("分镜画板资产")
        d.click("完成")
        d.settle(2000)
        // The URL sent on the stitch event must be that of the board saved as 拼图.
        assertEquals(find(3, "拼图").url, stitched)
    }

    @Test
    fun providerApiServesOtherModules() = runBlocking {
        seedBoards("接口", 1)
        val folder = catalogs(3).first()
        val item = api.queryAllAssetListApi(1, 3, 1, "接口0", page = 1).assets!!.single()
        val body = com.sg.vallator.api.bean.BatchDownloadBody(asset_ids = listOf(item.id!!))
        val quote = api.queryBatchDownloadApi(body)
        assertEquals(item.id, quote.items!!.single().assetId)
        // Pays with expected_total_credit set to the quoted total. The repeated quote must then
        // cost 0.
        api.exportAssetPayApi(body.copy(expected_total_credit = quote.totalDownloadCredit))
        assertEquals(0, api.queryBatchDownloadApi(body).totalDownloadCredit) // paid once, free after
        // The delete returns the ids it removed, as strings, and the folder must then be gone from
        // type 3.
        assertEquals(listOf(folder.id.toString()), api.deleteAssetCatalogApi(listOf(folder.id.toString())))
        assertTrue(catalogs(3).none { it.id == folder.id })
    }

    // ---- helpers ----

    private fun catalogs(type: Int) = runBlocking { api.queryAssetCatalogListApi(type, 1) }.catalogs.orEmpty()

    /**
     * Searches only the first page of this type by name and throws unless exactly one asset has
     * that exact name.
     */
    private fun find(type: Int, name: String) =
        runBlocking { api.queryAllAssetListApi(1, type, 0, name, page = 1) }.assets!!.single { it.name == name }

    /**
     * Null fields fall back to 1, or to "" for name and url. UPDATE_ASSET makes the details page
     * confirm instead of save.
     */
    private fun details(a: AssetItemBean) = AssetDetailsData(
        a.assetKind ?: 1, a.assetType ?: 1, a.catalogId, a.id, a.isPublic ?: 1, a.name ?: "", a.source ?: 1, a.url ?: "",
        AssetPageSource.UPDATE_ASSET
    )

    /** Storyboard images [prefix]0.. in the default storyboard folder, made with the category page's own model. */
    private fun seedBoards(prefix: String, n: Int) {
        // Seeds through the same view model the category page uses, so the saved boards match real
        // ones: n images named prefix0 upward, each of type 3.
        val vm = AssetCategorySelectViewModel()
        vm.init((0 until n).map { png("b$it.png") })
        (0 until n).forEach { vm.updateName(it, "$prefix$it"); vm.updateType(it, 3) }
        var done = false
        // The callback asserts success, so a failed upload fails the test instead of timing out in
        // waitFor.
        vm.submitAssetCategories { ok, _, _ -> assertTrue(ok); done = true }
        waitFor { done }
    }

    companion object {
        /** Opens a page the way another module does, with the app started from its launcher. */
        fun open(nav: (Context) -> Unit): ScreenDriver {
            // ScreenDriver.launch(0) starts the app from its launcher. nav then gets the top
            // activity as its Context, as another module's caller would.
            val d = ScreenDriver.launch(0)
            nav(d.top)
            d.settle(1500)
            return d
        }

        /**
         * Writes a 16x16 single-colour image to the app cache and returns its absolute path. A
         * second call with the same name overwrites the file.
         */
        fun png(name: String): String {
            val f = File(RuntimeEnvironment.getApplication().cacheDir, name)
            val b = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366AA.toInt()) }
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            f.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return f.absolutePath
        }

        /**
         * Polls cond for up to ms of wall-clock time, 8000 by default.
         */
        fun waitFor(ms: Long = 8000, cond: () -> Boolean) {
            val end = System.currentTimeMillis() + ms
            while (!cond() && System.currentTimeMillis() < end) {
                // Each pass advances the main looper by 20 ms so that posted callbacks run, then
                // sleeps 5 ms so background threads can deliver.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(5)
            }
            // cond is checked once more, so a condition met just at the deadline still passes.
            assertTrue("timed out", cond())
        }
    }
}
