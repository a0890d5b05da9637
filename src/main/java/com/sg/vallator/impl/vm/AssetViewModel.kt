/*
 * Holds the state of an AI role-or-scene generation screen as StateFlows: prompt, style choice,
 * aspect ratio, picked image paths, generated results and status flags. The UI writes inputs
 * through the setters. roleStyleListApi loads the styles and preselects the first one.
 * roleOrSceneAiGenerate sends the current inputs in one Post request, then appends the result to
 * the result list or swaps it into the current result's slot, and marks it as current. The latest
 * request's coroutine scope is kept in scope so that generateCancel can stop it.
 */
package com.sg.vallator.impl.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.request.BodyRequest
import com.google.gson.reflect.TypeToken
import com.sg.melberio.api.bean.UserAccountInfoBean
import com.sg.melberio.api.getAccountProvider
import com.sg.vallator.api.bean.AiGenerateRoleStyleBean
import com.sg.vallator.api.bean.AssetType
import com.sg.vallator.api.bean.CreditBean
import com.sg.vallator.api.bean.RoleOrSceneAiResultBean
import com.sg.vallator.impl.toplevel.roleStyleListApiTopLevel
import com.sg.welrovan.api.launcherProvider
import com.sg.beldelix.ToastUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class AssetViewModel : ViewModel() {

    private val _isShowDownLoadTip = MutableStateFlow(false)
    val isShowDownLoadTip = _isShowDownLoadTip.asStateFlow()
    fun setShowDownLoadTip(isShow: Boolean) {
        _isShowDownLoadTip.value = isShow
    }

    /**
     * Read once at construction from the launcher config key "_ex". It is null when
     * launcherProvider is null or the config yields nothing, and no method in this class writes it
     * afterwards.
     */
    private val _credit: MutableStateFlow<CreditBean?> =
        MutableStateFlow(
            launcherProvider?.getConfigValues(
                "_ex", object : TypeToken<CreditBean>() {})
        )
    val credit: StateFlow<CreditBean?> = _credit.asStateFlow() // 对外暴露 StateFlow


    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()
    /**
     * Each roleOrSceneAiGenerate call overwrites this, so generateCancel cancels only the latest
     * request; before the first call it is null and cancelling does nothing.
     */
    private var scope: CoroutineScope? = null

    fun setLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    fun generateCancel() {
        scope?.cancel()
    }

    private val _roleStyleList = MutableStateFlow<List<AiGenerateRoleStyleBean>?>(null)
    val roleStyleList = _roleStyleList.asStateFlow()

    private val _roleStyleSelected = MutableStateFlow<AiGenerateRoleStyleBean?>(null)
    val roleStyleSelected = _roleStyleSelected.asStateFlow()

    private val _selectedImages = MutableStateFlow<List<String>>(emptyList())
    val selectedImages = _selectedImages.asStateFlow()

    /**
     * The setter does not check values against this list; the default "16:9" is one of its
     * entries.
     */
    val ratioStringList = listOf("3:4", "4:3", "9:16", "16:9")
    private val _ratioSelectedString = MutableStateFlow("16:9")
    val ratioSelectedString = _ratioSelectedString.asStateFlow()


    private val _roleOrSceneAiResultBeanList =
        MutableStateFlow<List<RoleOrSceneAiResultBean>?>(null)

    val roleOrSceneAiResultBeanList = _roleOrSceneAiResultBeanList.asStateFlow()

    private val _roleOrSceneAiResultBean = MutableStateFlow<RoleOrSceneAiResultBean?>(null)
    val roleOrSceneAiResultBean =
        _roleOrSceneAiResultBean.asStateFlow()


    private val _isAiGenerateCompleted = MutableStateFlow<Boolean>(false)
    val isAiGenerateCompleted = _isAiGenerateCompleted.asStateFlow()

    fun setRoleOrSceneAiResultBean(resultBean: RoleOrSceneAiResultBean?) {
        _roleOrSceneAiResultBean.value = resultBean
    }


    /**
     * Adding a path that is already present makes a duplicate; removePicture filters by equality,
     * so it drops every copy at once.
     */
    fun addPicture(item: String) {
        _selectedImages.value = _selectedImages.value + item
    }

    fun removePicture(path: String) {
        _selectedImages.value = _selectedImages.value.filter { it != path }
    }

    fun setSelectedImages(selectedImagesTemp: List<String>) {
        _selectedImages.value = selectedImagesTemp
    }

    private val _isGenerating = MutableStateFlow(true)
    val isGenerating = _isGenerating.asStateFlow()
    fun setIsGenerating(isGenerating: Boolean) {
        _isGenerating.value = isGenerating
    }


    fun setRoleStyleSelected(roleStyleSelected: AiGenerateRoleStyleBean?) {
        _roleStyleSelected.value = roleStyleSelected
    }

    fun setRatioSelectedString(ratioSelectedString: String) {
        _ratioSelectedString.value = ratioSelectedString
    }

    private val _aiGenerateRoleStyleBean = MutableStateFlow<AiGenerateRoleStyleBean?>(null)
    val aiGenerateRoleStyleBean = _aiGenerateRoleStyleBean.asStateFlow()
    /**
     * A non-null bean also becomes the selected style, while null clears only this bean and leaves
     * the selection as it was.
     */
    fun setAiGenerateRoleStyleBean(aiGenerateRoleStyleBean: AiGenerateRoleStyleBean?) {
        _aiGenerateRoleStyleBean.value = aiGenerateRoleStyleBean
        aiGenerateRoleStyleBean?.let {
            _roleStyleSelected.value = it
        }
    }


    /**
     * isUpdate asks for the new result to replace the current one in the list instead of being
     * appended; callBack defaults to a no-op.
     */
    fun roleOrSceneAiGenerate(
        isUpdate: Boolean,
        asset_type: String,
        callBack: (isSuccess: Boolean, bean: RoleOrSceneAiResultBean?, msg: String?) -> Unit = { isSucc, bean, msg -> },
    ) {

        setIsGenerating(true)
        _isAiGenerateCompleted.value = false
        // Any type that is not ASSET_TYPE_ROLE, whatever fromValue returns for it, is sent as 2.
        val type = AssetType.fromValue(asset_type)
        val assetType =
            if (type == AssetType.ASSET_TYPE_ROLE) 1 else 2 // asset_type必须是1或者2
        val assetTypeBody =
            assetType.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val inputPrompt =
            _prompt.value.toRequestBody("text/plain".toMediaTypeOrNull())
        val content =
            _roleStyleSelected.value?.content
        // Null when no style is selected; the style part is only added for role requests.
        val styleBody =
            if (content == null) null else content.toRequestBody("text/plain".toMediaTypeOrNull())


        val ratioBody =
            _ratioSelectedString.value.toRequestBody(
                "text/plain".toMediaTypeOrNull()
            )

        // The text bodies above are fixed when this method is called, but _selectedImages is read
        // only when this builder runs inside the request.
        val okHttpRequestBuilder: BodyRequest.() -> Unit = {
            param("asset_type", assetTypeBody)
            param("input", inputPrompt)
            param("ratio", ratioBody)
            if (assetType == 1) {
                param("style", styleBody)
            }
            val file = _selectedImages.value.map {
                File(it)
            }
            if (file.isNotEmpty()) {
                // Each path becomes a File; with no picked images the "images" parameter is left
                // out entirely.
                param("images", file)
            }
        }

        scope = scopeNetLife {
            val resultData = Post<RoleOrSceneAiResultBean?>(
                "animation/aimodel/api/v1/capacity/asset/ai_gen",
                block = okHttpRequestBuilder
            ).await()
            if (resultData != null) {

                val value = _roleOrSceneAiResultBeanList.value
                val value1 = _roleOrSceneAiResultBean.value
                val v = _roleOrSceneAiResultBeanList
                val temp = value ?: ArrayList()

                // Copying the list means the list already held by the StateFlow is never changed
                // in place; observers get a new list when v.value is set.
                val listTemp = temp.toMutableList()

                //对图片进行重新生成时，把重新生成的图片放在刚才生成的哪一张现在重新生成图片的位置上
                if (isUpdate && value1 != null) {
                    //在这个位置替换，处于重新生成
                    var index = -1
                    // Matching uses identity (===), so only the exact current result object
                    // matches, not an equal one. Example: list [A, B] with current B and
                    // regenerated C gives [A, C]; if B is not in the list, the result is [A, B,
                    // C].
                    for (i in listTemp.indices) {
                        if (listTemp[i] === value1) {
                            index = i
                            break
                        }
                    }
                    if (index >= 0) {
                        listTemp[index] = resultData
                    } else {
                        listTemp.add(resultData)
                    }
                } else {
                    listTemp.add(resultData)
                }

                v.value = listTemp

                // The new result becomes current, so a later regeneration replaces this one.
                _roleOrSceneAiResultBean.value = resultData
                _isAiGenerateCompleted.value = true
            } else {
                // On a null result the generating flag is cleared but the completed flag stays
                // false; callBack then gets false with a null message.
                setIsGenerating(false)
            }
            callBack(resultData != null, resultData, null)
        }.catch { throwable ->
            if (throwable is ResponseException && throwable.tag == 100033) {
                setShowDownLoadTip(true)
            }
            ToastUtils.toast(throwable.message ?: "请求失败")
            setIsGenerating(false)
            callBack(false, null, throwable.message ?: "请求失败")
        }
    }

    fun setPrompt(prompt: String) {
        _prompt.value = prompt
    }

    private val _prompt = MutableStateFlow("")

    val prompt = _prompt.asStateFlow()


    fun roleStyleListApi() {
        scopeNetLife {
            // Replaces the whole list and resets the selection to its first style, or to null when
            // the list is null or empty, discarding any earlier selection.
            _roleStyleList.value = roleStyleListApiTopLevel()
            _roleStyleSelected.value = _roleStyleList.value?.firstOrNull()
        }
    }

    private val _userAccountInfo = MutableStateFlow<UserAccountInfoBean?>(null)
    val userAccountInfo: StateFlow<UserAccountInfoBean?> = _userAccountInfo.asStateFlow()

    fun refreshUserAccountInfo() {
        // Takes a one-off snapshot that stays null when no account provider is available; call
        // this again to refresh it.
        _userAccountInfo.value = getAccountProvider()?.getUserAccountInfoLocal()
    }


}
