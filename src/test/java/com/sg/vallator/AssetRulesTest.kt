/*
 * Exercises the asset view models' rules directly, with one case going through the generate page.
 * It uses the same server and the open, png and waitFor helpers of AssetJobsTest. login only loads
 * the config and signs in the device. The credit case refreshes the account itself once the
 * balance is spent.
 */
package com.sg.vallator

import com.sg.melberio.api.getAccountProvider
import com.sg.start.ScreenDriver
import com.sg.start.ServerTest
import com.sg.vallator.AssetJobsTest.Companion.open
import com.sg.vallator.AssetJobsTest.Companion.png
import com.sg.vallator.AssetJobsTest.Companion.waitFor
import com.sg.vallator.api.assetProviderApi
import com.sg.vallator.api.bean.AssetDetailsData
import com.sg.vallator.api.bean.AssetItemBean
import com.sg.vallator.api.bean.AssetPageSource
import com.sg.vallator.api.bean.AssetType
import com.sg.vallator.api.navigateToAssetAiGeneratePage
import com.sg.vallator.impl.AiGenerateActivity
import com.sg.vallator.impl.vm.AssetCategorySelectViewModel
import com.sg.vallator.impl.vm.AssetDetailsManageViewModel
import com.sg.vallator.impl.vm.AssetViewModel
import com.sg.vallator.impl.vm.AssetsListViewModel
import com.sg.vallator.impl.vm.MyAssetsSelectViewModel
import com.sg.welrovan.api.launcherProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The rules the asset jobs rest on: credit checks, paging, loading flags, selection limits, naming. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = ScreenDriver.QUALIFIERS)
class AssetRulesTest : ServerTest() {
    @Before
    fun login() = runBlocking {
        launcherProvider!!.queryConfig() // the prices, as the launcher loads them
        getAccountProvider()!!.deviceLogin()
        Unit
    }

    @Test
    fun creditShortageOpensTheBuyTipFromTheServerCodeAndBeforeGenerating() {
        val vm = AssetViewModel()
        vm.setPrompt("一片竹林")
        var tries = 0
        // At most 80 generations run: tries is compared before it is incremented, and the loop
        // stops early once the tip flag turns on.
        while (!vm.isShowDownLoadTip.value && tries++ < 80) { // every generation spends credits until the server refuses
            var done = false
            vm.roleOrSceneAiGenerate(false, AssetType.ASSET_TYPE_SCENE.value) { _, _, _ -> done = true }
            waitFor { done }
        }
        assertTrue(vm.isShowDownLoadTip.value) // the server's "100033"
        // Once the server refuses, the generating flag must be back to false.
        assertFalse(vm.isGenerating.value)

        // Refreshing the account lets the page see the low balance, so it shows the buy prompt
        // without leaving AiGenerateActivity.
        runBlocking { getAccountProvider()!!.userAccountInfoApi() } // the balance now below one image's price
        val d = open { navigateToAssetAiGeneratePage(it, AssetType.ASSET_TYPE_ROLE, AssetPageSource.CREATE_ASSET) }
        d.type("一片竹林")
        d.click("开始生成")
        assertTrue(d.top is AiGenerateActivity)
        assertTrue(d.texts().any { it.contains("购买积分") })
    }

    @Test
    fun loadMoreAppendsTheNextPageAfterTheFirst() {
        val vm = AssetCategorySelectViewModel()
        // Seeds 21 type-3 images named 序0 to 序20. The 30-second wait allows for the larger upload.
        vm.init((0..20).map { png("p$it.png") })
        (0..20).forEach { vm.updateName(it, "序$it"); vm.updateType(it, 3) }
        var saved = false
        vm.submitAssetCategories { ok, _, _ -> saved = ok }
        waitFor(30000) { saved }
        val folder = runBlocking { assetProviderApi!!.queryAssetCatalogListApi(3, 1) }.catalogs!!.first()
        val list = AssetsListViewModel()
        // Two loads, each awaited before the next: the first page, then load-more.
        repeat(2) {
            var loaded = false
            list.queryAssetList(folder.id) { loaded = true }
            waitFor { loaded }
        }
        // The expected names run from 序20 down to 序0, newest first. hasMoreData must be false
        // after the second load.
        assertEquals((20 downTo 0).map { "序$it" }, list.assetsList.value.map { it.name }) // newest first, page by page
        assertFalse(list.hasMoreData.value)
    }

    @Test
    fun detailsSaveWithoutDataResetsLoading() {
        val vm = AssetDetailsManageViewModel()
        // Called with no details data set, it must leave isLoading false.
        vm.roleOrSceneGenerate()
        assertFalse(vm.isLoading.value)
        vm.setInitAssetIDetailsData(AssetDetailsData(1, 1, 1, 1, 1, "a", 1, "http://x/a.png", AssetPageSource.UPDATE_ASSET))
        vm.roleOrSceneUpdate()
        assertFalse(vm.isLoading.value)
    }

    @Test
    fun selectionStopsAtTheImageLimitButTakesVideos() {
        val vm = MyAssetsSelectViewModel()
        // Limits of one image and one video. Kind 1 items count against the image limit and kind 2
        // against the other.
        vm.maxImageSelectable = 1
        vm.maxVideoSelectable = 1
        listOf(AssetItemBean(id = 1, assetKind = 1), AssetItemBean(id = 2, assetKind = 1), AssetItemBean(id = 3, assetKind = 2))
            .forEach { vm.toggleRecentAssetChecked(it) }
        // Id 2 is refused because one kind-1 item is already checked. Id 3 is still taken under
        // its own limit.
        assertEquals(listOf(1, 3), vm.checkedRecentAssets.map { it.id })
        vm.toggleRecentAssetChecked(AssetItemBean(id = 1, assetKind = 1)) // unchecking is always allowed
        assertEquals(listOf(3), vm.checkedRecentAssets.map { it.id })
    }

    @Test
    fun categorySubmitWantsEveryNameAndShowsTheFirstMissing() {
        val vm = AssetCategorySelectViewModel()
        // Only the first of the three images gets a name.
        vm.init(listOf("http://x/a.png", "http://x/b.png", "http://x/c.png"))
        vm.updateName(0, "甲")
        var message = ""
        vm.submitAssetCategories { ok, msg, _ -> assertFalse(ok); message = msg }
        assertEquals("请先完成命名", message)
        // Index 1 is the first image without a name, so the page moves there and loading stays
        // off.
        assertEquals(1, vm.currentPage.value)
        assertFalse(vm.isLoading.value)
    }
}
