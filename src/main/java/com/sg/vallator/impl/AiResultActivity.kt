/*
 * Shows the screen where AI-generated role or scene images are awaited, browsed, and then chosen
 * or regenerated. onCreate copies the launch arguments (style, prompt, ratio and starting images)
 * into AssetViewModel and starts a generation, or closes the screen when style, prompt or ratio is
 * missing. The Compose root collects the view model's flows as state and switches between a
 * generating view and a result view. An optional bottom panel lets the user edit the prompt, ratio
 * and reference pictures and generate again. A choice either opens the asset details manage page
 * or is posted on the event bus, and an observer registered in onCreate and removed in onDestroy
 * closes the screen on a create-success event.
 */
package com.sg.vallator.impl

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.vallator.api.navigateToAssetDetailsManagePage
import com.sg.vallator.api.bean.AiGenerateRoleStyleBean
import com.sg.vallator.api.bean.AssetDetailsData
import com.sg.vallator.api.bean.AssetPageSource
import com.sg.vallator.api.bean.AssetType
import com.sg.vallator.api.bean.RoleOrSceneAiResultBean
import com.sg.vallator.impl.component.AIRoleOrSceneDescComponent
import com.sg.vallator.impl.component.AiResultComponent
import com.sg.vallator.impl.component.AssetTopBar
import com.sg.vallator.impl.component.GeneratingComponent
import com.sg.vallator.impl.vm.AssetViewModel
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.components.VideoDownTipComponent
import com.sg.brisarex.utils.PictureSelectorUtils
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R
import com.sg.synerel.api.navigateToVipPage
import com.skydoves.balloon.BalloonHost
import com.zhongjh.common.enums.MimeType
import com.zhongjh.multimedia.settings.MultiMediaSetting
import com.therouter.router.Autowired

class AiResultActivity : BaseActivity() {
    /**
     * sourcePage decides what choosing a result does: CREATE_ASSET opens the details manage page,
     * and any other value posts the choice on the event bus and closes the screen.
     */
    @Autowired var sourcePage:AssetPageSource = AssetPageSource.CREATE_ASSET
    /**
     * assetType is only ever compared with ASSET_TYPE_ROLE.value. A null value is sent as a role
     * when generating, but the text and type-code comparisons fail for it, so it gets the scene
     * texts and type code 2.
     */
    @Autowired var assetType: String? = null
    private val viewModel: AssetViewModel by viewModels()
    /**
     * Kept in a field so that onDestroy can remove the same instance; an observer added with
     * observeForever is not removed with the lifecycle.
     */
    val roleSceneCreateSuccess = Observer<AssetDetailsData> {
        finish()
    }

    @Autowired var aiGenerateRoleStyleBean: AiGenerateRoleStyleBean? = null
    @Autowired var prompt: String? = null
    @Autowired var ratioSelectedString: String? = null
    /**
     * catalogId is only passed into AssetDetailsData when the manage page is opened, and it may be
     * null there.
     */
    @Autowired var catalogId: Int? = null
    /**
     * imageList seeds the selected reference pictures in onCreate, with null becoming an empty
     * list.
     */
    @Autowired var imageList: List<String>? = null

    /**
     * Returns false, so the status bar keeps light icons over the black background drawn below.
     */
    override fun statusBarDarkFont() = false

    @Composable
    override fun ActivityRootComponent() {
        val userAccountInfoState = viewModel.userAccountInfo.collectAsState()
        // When true, the download tip dialog at the end of the tree is shown; every one of its
        // callbacks sets this back to false.
        val isShowDownloadTipState = viewModel.isShowDownLoadTip.collectAsState()

        val isGeneratingState = viewModel.isGenerating.collectAsState()
        val isAiGenerateCompletedState = viewModel.isAiGenerateCompleted.collectAsState()
        // This is the result page currently selected, which onPageSelected keeps in step with the
        // pager.
        val roleOrSceneAiResultBeanState = viewModel.roleOrSceneAiResultBean.collectAsState()
        val roleOrSceneAiResultBeanListState = viewModel.roleOrSceneAiResultBeanList.collectAsState()
        // 状态管理
        val selectedImages by viewModel.selectedImages.collectAsState()

        val promptState = viewModel.prompt.collectAsState()
        val ratioSelectedStringState = viewModel.ratioSelectedString.collectAsState()
        val ratioStringList = viewModel.ratioStringList
        val creditState = viewModel.credit.collectAsState()

        // isEnable is true only when both prompt and ratio are non-empty. It controls the generate
        // button's colour, padding, click and cost line.
        var isEnable by remember { mutableStateOf(false) }
        // This is local UI state held by remember, so the edit panel starts hidden again whenever
        // this composition is recreated.
        var isPanelVisible by remember { mutableStateOf(false) }

        // The launcher receives the gallery picker result started from onPictureSelectorClick;
        // results that are not RESULT_OK, or that carry no data, leave the selection unchanged.
        val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    // Keep only media with a non-empty available path
                    val paths = MultiMediaSetting.obtainLocalMediaResult(data).mapNotNull { media ->
                        media.availablePath.takeIf { it.isNotEmpty() }
                    }
                    // Each remaining path is passed to addPicture in the order the picker returned
                    // them.
                    if (paths.isNotEmpty()) {
                        paths.forEach {
                            viewModel.addPicture(it)
                        }
                    }
                }
            }
        }

        // Keyed on both values, so a change to either reruns it; for example, prompt "a cat" with
        // ratio "" gives false, and choosing any ratio then gives true.
        LaunchedEffect(promptState.value,ratioSelectedStringState.value) {
            isEnable = promptState.value.isNotEmpty() && ratioSelectedStringState.value.isNotEmpty()
        }
        BalloonHost(modifier = Modifier.fillMaxSize()){

            Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {

                // While generating, the generating view replaces the results. The top bar, edit
                // panel and tip are declared later in the same Box, so they still draw on top of
                // it.
                if(isGeneratingState.value){
                    // 生成中
                    val generatingText = if (assetType == AssetType.ASSET_TYPE_ROLE.value) "正在为你生成角色..." else "正在为你生成场景..."
                    // On cancel, if earlier results exist, leaving the generating view reveals
                    // them; with no results there is nothing to show, so the screen closes. The
                    // credit click only leaves the generating view, whether or not results exist.
                    GeneratingComponent(
                        isAiGenerateCompletedState.value,
                        generatingText,
                        Modifier.fillMaxSize()
                            .background(Color.Black)
                            .statusBarsPadding()
                            .padding(top = 50.dp),
                        onCancelClick = {
                            if (!roleOrSceneAiResultBeanListState.value.isNullOrEmpty()) {
                                viewModel.setIsGenerating(false)
                            } else {
                                finish()
                            }
                        }, onCreditClick = {
                            viewModel.setIsGenerating(false)
                        })

                }else{
                    // Results are shown only when the list is neither null nor empty; with no
                    // results and no generation running, the screen closes.
                    if(!roleOrSceneAiResultBeanListState.value.isNullOrEmpty()){
                        AiResultComponent(
                            modifier = Modifier.fillMaxSize(),
                            credit = creditState.value,
                            selected = roleOrSceneAiResultBeanState.value,
                            roleOrSceneAiResultBeanList = roleOrSceneAiResultBeanListState.value,
                            onEditAssetClick = {
                                isPanelVisible = true
                            }, onChooseAssetClick = { detailsDataEntity ->
                                if (sourcePage == AssetPageSource.CREATE_ASSET) {
                                    // From CREATE_ASSET, this opens the manage page with the
                                    // chosen item's confirm and preview URLs (an empty string when
                                    // null). It also passes every result's confirm URL as
                                    // aiCreateUrl and uses type code 1 for roles and 2 otherwise.
                                    // This screen stays open until the create-success event closes
                                    // it.
                                    navigateToAssetDetailsManagePage(
                                        this@AiResultActivity,
                                        AssetDetailsData(
                                            1,
                                            if (assetType == AssetType.ASSET_TYPE_ROLE.value) 1 else 2,
                                            catalogId,
                                            null,
                                            1,
                                            "",
                                            3,
                                            detailsDataEntity?.confirm_url ?: "",
                                            AssetPageSource.CREATE_ASSET,
                                            detailsDataEntity?.preview_url ?: "",
                                            aiCreateUrl = roleOrSceneAiResultBeanListState.value?.map { it.confirm_url ?: "" }
                                        )
                                    )
                                } else {
                                    // For other sources, the chosen bean is posted back (it can be
                                    // null) and the screen closes right away.
                                    LiveEventBus.get<RoleOrSceneAiResultBean?>("event_ai_image_create_success").post(detailsDataEntity)
                                    finish()
                                }
                            }, againClick = { detailsDataEntity ->
                                viewModel.roleOrSceneAiGenerate(false,assetType?:AssetType.ASSET_TYPE_ROLE.value)
                            }, onPageSelected = { aiRoleResultBean ->
                                viewModel.setRoleOrSceneAiResultBean(aiRoleResultBean)
                            })
                    }else{
                        finish()
                    }
                }

                // 顶部标题
                Box(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
                    // The top bar is drawn after the content, inside the status-bar padding, so it
                    // stays on top of both the generating view and the result view.
                    AssetTopBar(
                        leftComponent = {
                            Image(painter = painterResource(id = R.mipmap.ic_back_four), contentDescription = null, modifier = Modifier
                                .size(30.dp).antiShakeClickable {
                                    // Back during a generation that already has earlier results
                                    // hides the generating view and calls generateCancel,
                                    // returning to those results. In every other case, back closes
                                    // the screen.
                                    if(isGeneratingState.value && !roleOrSceneAiResultBeanListState.value.isNullOrEmpty()){
                                        viewModel.setIsGenerating(false)
                                        viewModel.generateCancel()
                                    }else{
                                        finish()
                                    }
                                }, contentScale = ContentScale.FillBounds
                            )
                        },
                        rightComponent = {
                            BaseTextComponent(
                                text = if (!isGeneratingState.value) "选择当前形象或再次生成" else "",
                                color = Color.White,
                                fontSize = 16.sp
                            )
                        }
                    )
                }

                // The edit panel is drawn over the content at the bottom, with a black background
                // and clipped top corners.
                if (isPanelVisible){
                    Box(modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .background(Color.Black, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                        .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))) {
                        Column(modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 30.dp, top = 30.dp, bottom = 20.dp), verticalArrangement = Arrangement.Top) {
                            // The hint text depends on assetType; a null type gets the scene hint.
                            val placeholder = if (assetType == AssetType.ASSET_TYPE_ROLE.value) "你可以填写角色具体形象描述，如五官、表情、服饰等" else "请输入场景描述"
                            // Each editor callback writes straight to the view model, whose flows
                            // feed back through promptState, ratioSelectedStringState and
                            // selectedImages. The box is 348dp tall with pictures and 189dp
                            // without. The picker allows 5 minus the current count, so with 2
                            // pictures selected it offers 3 more.
                            AIRoleOrSceneDescComponent(
                                hintText = placeholder,
                                selectedRatio = ratioSelectedStringState.value,
                                ratioList = ratioStringList,
                                value = promptState.value,
                                selectedImages = selectedImages,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(if (selectedImages.isNotEmpty()) 348.dp else 189.dp)
                                    .border(width = 1.dp,
                                        color = Color(0xFF2C2C2F),
                                        shape = RoundedCornerShape(20.dp)),
                                onValueChange = {value ->
                                    viewModel.setPrompt(value)
                                },
                                picDeleteCallBack = { value ->
                                    viewModel.removePicture(value)
                                },
                                onPictureSelectorClick = {
                                    PictureSelectorUtils.openGallery(
                                        this@AiResultActivity,
                                        mimeTypes = MimeType.ofImage(),
                                        maxImageSelectable = 5 - (selectedImages.size),
                                        activityResultLauncher = launcher
                                    )
                                },
                                ratioChoose = { value ->
                                    viewModel.setRatioSelectedString(value)
                                },
                                aiHelpClick = {
                                }
                            )
                            Spacer(modifier = Modifier.height(15.dp))
                            // This is the generate button. Its padding is 12dp when the cost line
                            // is shown and 15dp otherwise, so that its height changes little.
                            Column(modifier = Modifier.fillMaxWidth()
                                .clip(RoundedCornerShape(19.dp))
                                .then(if (isEnable) Modifier.background(Color(0xFFC8FF00)) else Modifier.background(Color.White.copy(alpha = 0.7f)))
                                .padding(vertical = if (isEnable && (creditState.value?.gen_img_credit?:0) > 0) 12.dp else 15.dp)
                                .antiShakeClickable(enabled = isEnable) {
                                    // The panel is hidden before generation starts so that the
                                    // generating view is not covered. This call passes true as its
                                    // first argument, while the calls in againClick and onCreate
                                    // pass false.
                                    isPanelVisible = false
                                    viewModel.roleOrSceneAiGenerate(true,assetType?:AssetType.ASSET_TYPE_ROLE.value)
                                },
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally){
                                BaseTextComponent(
                                    text = "开始生成",
                                    color = if (isEnable) Color.Black else Color(0xFF434343),
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                                // The cost line appears only when the button is enabled and
                                // gen_img_credit is above zero; a null credit counts as 0.
                                if(isEnable && (creditState.value?.gen_img_credit?:0) > 0){
                                    // The text, icon and ")" sit in one row so that the icon
                                    // appears inside the parentheses after the amount.
                                    Row(modifier = Modifier,horizontalArrangement = Arrangement.Start){
                                        BaseTextComponent(
                                            text = "(预计消耗${creditState.value?.gen_img_credit}",
                                            color = Color.Black.copy(alpha = 0.7f),
                                            fontSize = 12.sp
                                        )
                                        Image(painter = painterResource(id = R.mipmap.ic_scope_icon), contentDescription = null, modifier = Modifier.size(12.dp))
                                        BaseTextComponent(
                                            text = ")",
                                            color = Color.Black.copy(alpha = 0.7f),
                                            fontSize = 12.sp
                                        )
                                    }
                                }
                            }
                        }
                        // The close icon hides the panel without generating; the edited prompt,
                        // ratio and pictures stay in the view model.
                        Image(painter = painterResource(id = R.mipmap.ic_delete_one), contentDescription = null, modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(8.dp)
                            .antiShakeClickable {
                                isPanelVisible = false
                            })
                    }
                }
                // The tip shows the image credit cost, or 0 when credit is null. The left and
                // right callbacks both hide the tip and open the VIP page, with the right one
                // adding an extra argument.
                if(isShowDownloadTipState.value){
                    VideoDownTipComponent(
                        points = creditState.value?.gen_img_credit?:0,
                        watermarkFree = true,
                        mode = 2, leftCallBack = {
                            viewModel.setShowDownLoadTip(false)
                            navigateToVipPage(this@AiResultActivity, 8)
                        }, rightCallBack = {
                            viewModel.setShowDownLoadTip(false)
                            navigateToVipPage(this@AiResultActivity, 8,3)
                        }, dismissCallBack = {
                            viewModel.setShowDownLoadTip(false)
                        })
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The images are seeded before the argument check, so this also runs when the screen is
        // about to close.
        viewModel.setSelectedImages(imageList?: emptyList())
        // A missing style, a null or empty prompt, or a null or empty ratio closes the screen with
        // no generation; for example, prompt "" leads straight to finish().
        if(aiGenerateRoleStyleBean == null || prompt.isNullOrEmpty() || ratioSelectedString.isNullOrEmpty()){
            finish()
        } else {
            // All three values are placed in the view model before roleOrSceneAiGenerate is
            // called. The ?: fallbacks cannot take effect here, because the check above has
            // already excluded null.
            viewModel.setAiGenerateRoleStyleBean(aiGenerateRoleStyleBean)
            viewModel.setPrompt(prompt?:"")
            viewModel.setRatioSelectedString(ratioSelectedString?:"")
            viewModel.roleOrSceneAiGenerate(false,assetType?:AssetType.ASSET_TYPE_ROLE.value)
        }
        // The observer is registered in both branches, even after finish(), so the removal in
        // onDestroy always has a matching registration.
        LiveEventBus.get<AssetDetailsData>("event_role_scene_create_success").observeForever(roleSceneCreateSuccess)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer must be removed here, because observeForever would otherwise keep the
        // observer, and with it this activity, referenced after destruction.
        LiveEventBus.get<AssetDetailsData>("event_role_scene_create_success").removeObserver(roleSceneCreateSuccess)
    }

    override fun onResume() {
        super.onResume()
        // Account info is reloaded on every resume, including the return from the VIP page opened
        // by the tip.
        viewModel.refreshUserAccountInfo()
    }
}
