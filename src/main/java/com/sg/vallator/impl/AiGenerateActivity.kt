/*
 * Builds the screen for generating a role or scene asset with AI. All form state (style, prompt,
 * ratio, reference images, credit and account) lives in AssetViewModel and is collected here as
 * Compose state. User actions in AiGenerateContentComponent are written back into that view model.
 * Generation is enabled only once a style, a prompt and a ratio are set, and a click then checks
 * login and credit before opening the result page or a top-up prompt. onCreate loads the style
 * list and subscribes to two bus events that close the page, onResume refreshes the account
 * balance, and onDestroy removes the forever observer.
 */
package com.sg.vallator.impl

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.melberio.api.getAccountProvider
import com.sg.vallator.api.bean.AssetDetailsData
import com.sg.vallator.api.bean.AssetPageSource
import com.sg.vallator.api.bean.AssetType
import com.sg.vallator.api.bean.RoleOrSceneAiResultBean
import com.sg.vallator.api.navigateToAssetResultPage
import com.sg.vallator.impl.component.AiGenerateContentComponent
import com.sg.vallator.impl.vm.AssetViewModel
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.components.VideoDownTipComponent
import com.sg.brisarex.utils.PictureSelectorUtils
import com.sg.beldelix.ToastUtils
import com.sg.beldelix.hideSoftKeyboard
import com.sg.synerel.api.navigateToVipPage
import com.zhongjh.common.enums.MimeType
import com.zhongjh.multimedia.settings.MultiMediaSetting
import com.therouter.router.Autowired

/**
 * AI生成页面
 */
class AiGenerateActivity : BaseActivity() {

    /**
     * Activity-scoped view model, so form state outlives recomposition and configuration changes.
     */
    private val viewModel: AssetViewModel by viewModels()

    // 页面参数
    @Autowired var assetType: String = ""
    /**
     * Passed unchanged to the result page; null is allowed and forwarded as is.
     */
    @Autowired var catalogId: Int? = null
    /**
     * Defaults to CREATE_ASSET when no value is injected, and is forwarded to the result page.
     */
    @Autowired var sourcePage: AssetPageSource = AssetPageSource.CREATE_ASSET

    /**
     * 角色/场景创建成功后关闭页面。
     */
    val roleSceneCreateSuccess = Observer<AssetDetailsData> {
        // Registered with observeForever, so it is not bound to the lifecycle; it is held in a
        // field so that onDestroy can remove this same instance.
        finish()
    }

    @Composable
    override fun ActivityRootComponent() {
        val context = LocalContext.current

        // 计算标题
        val assetEnum = remember {
            // remember has no keys, so the enum is computed once for this composition and a later
            // change to assetType is not picked up.
            AssetType.fromValue(assetType)
        }
        // removePrefix strips the leading "创建" only when the title starts with it; otherwise the
        // title is used unchanged.
        val title = assetEnum.createTitle.removePrefix("创建")

        // 状态收集
        val userAccountInfo by viewModel.userAccountInfo.collectAsState()
        val roleStyleSelected by viewModel.roleStyleSelected.collectAsState()
        val roleStyleList by viewModel.roleStyleList.collectAsState()
        val selectedImages by viewModel.selectedImages.collectAsState()
        val prompt by viewModel.prompt.collectAsState()
        val ratioSelected by viewModel.ratioSelectedString.collectAsState()
        val credit by viewModel.credit.collectAsState()
        // Local UI state that decides whether the credit top-up dialog is shown; the credit check
        // sets it and the dialog callbacks clear it.
        val showVideoDownTip = remember {
            mutableStateOf(false)
        }

        val ratioList = viewModel.ratioStringList

        // 是否可以生成
        val canGenerate = remember {
            mutableStateOf(false)
        }
        // Recomputed whenever style, prompt or ratio changes; images are not required. For
        // example, with a style chosen, prompt "a" and ratio "" the result is false.
        LaunchedEffect(roleStyleSelected, prompt, ratioSelected) {
            canGenerate.value = roleStyleSelected != null
                    && prompt.isNotEmpty()
                    && ratioSelected.isNotEmpty()
        }

        // 图片选择 Launcher
        val pictureSelectorLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A result with no data intent is ignored.
                result.data?.let { data ->
                    val selectList = MultiMediaSetting.obtainLocalMediaResult(data)
                    // Entries whose availablePath is empty are dropped before adding.
                    val paths = selectList
                        .mapNotNull { it.availablePath.takeIf { path -> path.isNotEmpty() } }

                    if (paths.isNotEmpty()) {
                        // Paths are added one at a time, so the view model decides how each new
                        // picture is stored.
                        paths.forEach { viewModel.addPicture(it) }
                    }
                }
            }
        }

        // 生成前检查登录与算力
        val onIntercept = {
            val account = getAccountProvider()
            if (account?.checkIsNeedBindPhone() ?: true) {
                // 未登录或未绑定手机号，跳转登录
                ToastUtils.toast("请您先登录")
                // A null account counts as needing login because of the ?: true fallback, and the
                // login flow's loading flag is mirrored into the view model.
                getAccountProvider()
                    ?.navigateToLogin(isLauncher = false) { isLoading ->
                        viewModel.setLoading(isLoading)
                    }
            } else {
                // 检查算力
                val requireCredit = credit?.gen_img_credit ?: 0
                // Missing values fall back to 0. For example, gen_img_credit 10 with totalCredit
                // 9.5 gives 9.5 < 10, so the dialog opens instead of navigation.
                val userAccountInfoCredit = userAccountInfo?.totalCredit ?: 0f
                if (userAccountInfoCredit < requireCredit) {
                    showVideoDownTip.value = true
                } else {
                    // 算力充足，跳转结果页
                    navigateToAssetResultPage(
                        context = this@AiGenerateActivity,
                        assetType = assetType,
                        sourcePage = sourcePage,
                        catalogId = catalogId,
                        aiGenerateRoleStyleBean = roleStyleSelected,
                        prompt = prompt,
                        ratioSelectedString = ratioSelected,
                        imageList = selectedImages
                    )
                }
            }
        }

        // 渲染内容组件
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color(0xFF141414))
                .statusBarsPadding()
        ) {
            // The component only renders and raises callbacks, and every change is routed to the
            // view model. The gallery limit is 5 minus the images already selected, so with 3
            // selected at most 2 more can be picked.
            AiGenerateContentComponent(
                assetType = assetEnum,
                targetName = title,
                hintText = if (assetEnum == AssetType.ASSET_TYPE_ROLE) {
                    "你可以填写角色具体形象描述，如五官、表情、服饰等"
                } else {
                    "请输入场景描述"
                },
                list = roleStyleList,
                bean = roleStyleSelected,
                prompt = prompt,
                ratioStringList = ratioList,
                ratioSelectedString = ratioSelected,
                selectedImages = selectedImages,
                generateEnabled = canGenerate.value,
                creditBean = credit,
                onBackClick = {
                    hideSoftKeyboard(this@AiGenerateActivity)
                    finish()
                },
                onAiHelpClick = {},
                onStyleClick = { style ->
                    viewModel.setRoleStyleSelected(style)
                },
                onPromptChange = { text ->
                    viewModel.setPrompt(text)
                },
                onPictureDelete = { path ->
                    viewModel.removePicture(path)
                },
                onPictureSelectorClick = {
                    hideSoftKeyboard(this@AiGenerateActivity)
                    PictureSelectorUtils.openGallery(
                        this@AiGenerateActivity,
                        mimeTypes = MimeType.ofImage(),
                        maxImageSelectable = 5 - selectedImages.size,
                        activityResultLauncher = pictureSelectorLauncher
                    )
                },
                onRatioChoose = { ratio ->
                    viewModel.setRatioSelectedString(ratio)
                },
                onGenerateClick = { onIntercept() }
            )
            // Both dialog buttons hide the dialog before opening the VIP page with intoType 8; the
            // right button also passes initType 3.
            if (showVideoDownTip.value) {
                VideoDownTipComponent(
                    points = credit?.gen_img_credit ?: 0,
                    watermarkFree = true,
                    2,
                    dismissCallBack = { showVideoDownTip.value = false },
                    leftCallBack = {
                        // 算力不足，跳转会员页
                        showVideoDownTip.value = false
                        navigateToVipPage(
                            context = this@AiGenerateActivity,
                            intoType = 8
                        )
                    },
                    rightCallBack = {
                        // 算力不足，跳转会员页指定子标签
                        showVideoDownTip.value = false
                        navigateToVipPage(
                            context = this@AiGenerateActivity,
                            intoType = 8,
                            initType = 3
                        )
                    })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style list is requested once per activity creation and is not requested again on
        // resume.
        viewModel.roleStyleListApi()

        // 监听角色/场景创建成功后关闭页面
        LiveEventBus.get<AssetDetailsData>("event_role_scene_create_success").observeForever(roleSceneCreateSuccess)
        // 监听 AI 图片生成成功后关闭页面
        LiveEventBus.get<RoleOrSceneAiResultBean>("event_ai_image_create_success")
            .observe(this) {
                // This observer is bound to the activity lifecycle through observe(this), so
                // unlike roleSceneCreateSuccess it needs no manual removal.
                finish()
            }

    }

    /**
     * Returning false keeps dark status bar text from being requested over the dark 0xFF141414
     * background.
     */
    override fun statusBarDarkFont(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        // Removes the exact Observer instance that was registered in onCreate; without this it
        // would stay subscribed after the activity is gone.
        LiveEventBus.get<AssetDetailsData>("event_role_scene_create_success").removeObserver(roleSceneCreateSuccess)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a balance changed on the login or VIP page is refreshed before
        // the next credit check.
        viewModel.refreshUserAccountInfo()
    }
}
