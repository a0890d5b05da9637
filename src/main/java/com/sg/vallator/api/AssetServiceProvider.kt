package com.sg.vallator.api

import android.content.Context
import android.content.Intent
import com.sg.vallator.api.bean.AiGenerateRoleStyleBean
import com.sg.vallator.api.bean.AssetCatalogItemBean
import com.sg.vallator.api.bean.AssetDetailsData
import com.sg.vallator.api.bean.AssetPageSource
import com.sg.vallator.api.bean.AssetType
import com.sg.vallator.api.bean.AssetsMimeTypeEnum
import com.therouter.TheRouter
import com.therouter.router.interceptor.NavigationCallback
import kotlin.jvm.JvmOverloads

/** "Assets Preview" (资产预览) 页面的路由路径。 */
const val ROUTE_PATH_ASSETS_PREVIEW = "https://sg/assetsPreview"

/** "Assets List Details" (资产列表详情) 页面的路由路径。 */
const val ROUTE_PATH_ASSET_LIST_DETAILS = "https://sg/assetListDetails"

/** "Asset Category Select" (分类选择) 页面的路由路径。 */
const val ROUTE_PATH_ASSET_CATEGORY_SELECT = "https://sg/asset/categorySelect"

/** "Folder Manage" (文件夹管理) 页面的路由路径。 */
const val ROUTE_PATH_ASSET_FOLDER_MANAGE = "https://sg/assetFolderManage"

/** "Asset Image stitch" (图片拼接) 页面的路由路径。 */
const val ROUTE_PATH_ASSET_IMAGE_STITCH = "https://sg/asset/assetImageStitch"

/** "Asset AI Generate" (AI生成资产) 页面的路由路径。 */
const val ROUTE_PATH_ASSET_AI_GENERATE = "https://sg/asset/aiGenerate"

/** "My Assets Select" (我的资产选择) 页面的路由路径。 */
const val ROUTE_PATH_MY_ASSETS_SELECT = "https://sg/asset/myAssetsSelect"

/** "Asset Video Details" (视频资产详情) 页面的路由路径。 */
const val ROUTE_PATH_ASSET_VIDEO_DETAILS = "https://sg/assetVideoDetails"

/** "Asset Details Manage" (资产详情管理) 页面的路由路径。 */
const val ROUTE_PATH_ASSET_DETAILS_MANAGE = "https://sg/asset/AssetDetailsManage"

/** "Asset Result" (AI生成结果) 页面的路由路径。 */
const val ROUTE_PATH_ASSET_RESULT = "https://sg/asset/result"

/** "Role or Scene page" 页面的路由路径。 */
const val ROUTE_PATH_ROLE_SCENE = "https://sg/roleScene"

/**
 * 我的资产选择页面的请求码 (Request Code)。
 */
const val REQUEST_CODE_MY_ASSETS_SELECT = 1001

/**
 * 资产分类选择页面的请求码 (Request Code)。
 */
const val REQUEST_CODE_CATEGORY_SELECT = 1002

/**
 * 资产选择列表的键。
 */
const val ASSETS_SELECT_LIST = "assets_select_list"

/**
 * 资产分类选择列表的键。
 */
const val ASSET_CATEGORY_SELECT_LIST = "asset_category_select_list"

/**
 * 导航到资产的 AI 生成页面。
 *
 * @param context 用于执行导航的 Android `Context`。
 * @param assetType 正在生成的资产的类型。
 * 在路由中作为 `assetType` (字符串值) 传递。
 * @param sourcePage 导航发生的页面。
 * 在路由中作为 `sourcePage` 传递。
 * @param catalogId 可选的目录ID。
 * 在路由中作为 `catalogId` (int) 传递。
 * @param callback `TheRouter` 导航的可选回调。
 */
@JvmOverloads
fun navigateToAssetAiGeneratePage(
    context: Context?,
    assetType: AssetType?,
    sourcePage: AssetPageSource,
    catalogId: Int? = null,
    callback: NavigationCallback? = null
) {
    // A null context makes this a silent no-op: nothing is launched and the callback is never
    // invoked. The other navigate functions behave the same way.
    context?.let {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
        // application context. assetType is always sent, and a null type arrives as an empty
        // string rather than a missing key.
        val builder = TheRouter.build(ROUTE_PATH_ASSET_AI_GENERATE)
            .withString("assetType", assetType?.value ?: "")
            .withObject("sourcePage", sourcePage)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // catalogId is added only when non-null, so the target page sees a missing key instead of
        // a sentinel number.
        catalogId?.let { builder.withInt("catalogId", it) }
        builder.navigation(it, callback)
    }
}

/**
 * 导航到资产分类选择页面以进行选择。
 *
 * @param context 用于执行导航的 Android `Context`。
 * @param imageList 要传递给页面以便进行分类选择的图片的 `List<String>`。
 * 在路由中作为 `imageList` 传递。
 * @param callback `TheRouter` 导航的可选回调。
 * @param assetType 资产类型。
 * 在路由中作为 `assetType` (int) 传递。
 */
@JvmOverloads
fun navigateToAssetCategorySelectPage(
    context: Context?,
    imageList: List<String>,
    assetType: Int = 0,
    callback: NavigationCallback? = null
) {
    context?.let {
        // This launch waits for a result under REQUEST_CODE_CATEGORY_SELECT, so it sets no
        // FLAG_ACTIVITY_NEW_TASK. Android returns a cancelled result at once when a for-result
        // launch uses that flag.
        TheRouter.build(ROUTE_PATH_ASSET_CATEGORY_SELECT)
            .withObject("imageList", imageList)
            .withInt("assetType", assetType)
            .navigation(it, REQUEST_CODE_CATEGORY_SELECT, callback)
    }
}

/**
 * 导航到用于管理特定资产详情的页面。
 *
 * @param context 用于执行导航的 Android `Context`。
 * @param assetDetailsData 表示要管理的资产的数据对象 ([com.sg.vallator.api.bean.AssetDetailsData])。
 * 在路由中作为 `assetDetailsData` 传递。
 * @param callback `TheRouter` 导航的可选回调。
 */
@JvmOverloads
fun navigateToAssetDetailsManagePage(
    context: Context?,
    assetDetailsData: AssetDetailsData,
    callback: NavigationCallback? = null
) {
    context?.let {
        TheRouter.build(ROUTE_PATH_ASSET_DETAILS_MANAGE)
            .withObject("assetDetailsData", assetDetailsData)
            .navigation(it, callback)
    }
}

/**
 * 导航到文件夹管理页面。
 *
 * @param context 用于执行导航的 Android `Context`。
 * @param assetType 可选的资产类型。
 * 在路由中作为 `assetType` (整数值) 传递。
 * @param assetCatalogItemBean 可选的文件夹数据对象。
 * 在路由中作为 `assetCatalogItemBean` 传递。
 * @param callback `TheRouter` 导航的可选回调。
 */
@JvmOverloads
fun navigateToAssetFolderManage(
    context: Context?,
    assetType: Int? = null,
    assetCatalogItemBean: AssetCatalogItemBean? = null,
    callback: NavigationCallback? = null
) {
    context?.let {
        // Both extras are optional. A missing assetType or assetCatalogItemBean reaches the page
        // as an absent key, not as 0 or null.
        val builder = TheRouter.build(ROUTE_PATH_ASSET_FOLDER_MANAGE)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        assetType?.let { builder.withInt("assetType", it) }
        assetCatalogItemBean?.let { builder.withObject("assetCatalogItemBean", it) }
        builder.navigation(it, callback)
    }
}

/**
 * 导航到资产的拼接图片页面。
 *
 * @param context 用于执行导航的 Android `Context`。
 * @param callback `TheRouter` 导航的可选回调。
 */
@JvmOverloads
fun navigateToAssetImageStitchPage(context: Context?, callback: NavigationCallback? = null) {
    context?.let {
        TheRouter.build(ROUTE_PATH_ASSET_IMAGE_STITCH)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation(it, callback)
    }
}

/**
 * 导航到 AI 生成结果页面。
 *
 * @param context 用于执行导航的 Android `Context`。
 * @param assetType 结果相关的资产类型。
 * 在路由中作为 `assetType` (字符串值) 传递。
 * @param sourcePage 导航发生的页面。
 * 在路由中作为 `sourcePage` 传递。
 * @param catalogId 目录的ID。
 * 在路由中作为 `catalogId` (整数) 传递。
 * @param prompt 创建资产所使用的 AI 提示。
 * 在路由中作为 `prompt` (字符串值) 传递。
 * @param imageList 可选的图片 `List<String>`。
 * 在路由中作为 `imageList` 传递。
 * @param aiGenerateRoleStyleBean 角色选择的风格
 * 在路由中作为 `aiGenerateRoleStyleBean` 传递
 * @param ratioSelectedString 选择的比例，
 * 在路由中作为 `ratioSelectedString` 传递
 * @param callback `TheRouter` 导航的可选回调。
 */
@JvmOverloads
fun navigateToAssetResultPage(
    context: Context?,
    assetType: String?,
    sourcePage: AssetPageSource,
    catalogId: Int?,
    aiGenerateRoleStyleBean: AiGenerateRoleStyleBean? = null,
    ratioSelectedString: String? = null,
    prompt: String,
    imageList: List<String>? = null,
    callback: NavigationCallback? = null
) {
    context?.let {
        // prompt and sourcePage are always sent. Every later extra is added only when its argument
        // is non-null.
        val builder = TheRouter.build(ROUTE_PATH_ASSET_RESULT)
            .withString("prompt", prompt)
            .withObject("sourcePage", sourcePage)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Unlike the AI generate page, a null assetType is left out entirely here instead of being
        // sent as an empty string.
        assetType?.let { builder.withString("assetType", it) }
        catalogId?.let { builder.withInt("catalogId", it) }
        aiGenerateRoleStyleBean?.let { builder.withObject("aiGenerateRoleStyleBean", it) }
        ratioSelectedString?.let { builder.withObject("ratioSelectedString", ratioSelectedString) }
        imageList?.let { builder.withObject("imageList", it) }
        builder.navigation(it, callback)
    }
}

/**
 * 导航到视频资产详情页面。
 *
 * @param context 用于执行导航的 Android `Context`。
 * @param videoId 要显示其详情的视频的唯一ID。
 * 在路由中作为 `videoId` (字符串值) 传递。
 * @param callback `TheRouter` 导航的可选回调。
 */
@JvmOverloads
fun navigateToAssetVideoDetails(
    context: Context?,
    videoId: String,
    callback: NavigationCallback? = null
) {
    context?.let {
        TheRouter.build(ROUTE_PATH_ASSET_VIDEO_DETAILS)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .withString("videoId", videoId)
            .navigation(it, callback)
    }
}

/**
 * 导航到资产列表详情页面。
 * 此操作显示特定目录 (文件夹)中的资产。
 *
 * @param context 用于执行导航的 Android `Context`。
 * @param catalogId 要显示其目录资产的目录/文件夹的唯一ID。
 * 在路由中作为 `catalogId` (整数值) 传递。
 * @param catalogName 目录/文件夹的名称。
 * 在路由中作为 `catalogName` (字符串值) 传递。
 * @param assetType 需要显示资产的类型
 * 在路由中作为 `assetType` (整数值) 传递。
 * @param callback `TheRouter` 导航的可选回调。
 */
@JvmOverloads
fun navigateToAssetsListDetails(
    context: Context?,
    catalogId: Int,
    catalogName: String?,
    assetType: Int,
    callback: NavigationCallback? = null
) {
    context?.let {
        // catalogName may be null and is passed through as is. catalogId and assetType are always
        // sent.
        TheRouter.build(ROUTE_PATH_ASSET_LIST_DETAILS)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .withInt("catalogId", catalogId)
            .withInt("assetType", assetType)
            .withString("catalogName", catalogName)
            .navigation(it, callback)
    }
}

/**
 * 导航到资产预览页面。
 * 允许用户预览一个或多个资产。
 *
 * @param context 用于执行导航的 Android `Context`。
 * @param assetsList 要在预览中展示的 [com.sg.vallator.api.bean.AssetDetailsData] 对象的 `List`。
 * 在路由中作为 `assetsList` 传递。
 * @param position 用于开始预览的资产在列表中的可选初始索引。
 * 在路由中作为 `position` (整数值) 传递。
 * @param callback `TheRouter` 导航的可选回调。
 */
@JvmOverloads
fun navigateToAssetsPreview(
    context: Context?,
    assetsList: List<AssetDetailsData>,
    position: Int = 0,
    callback: NavigationCallback? = null
) {
    context?.let {
        // position is not checked against assetsList here. With an empty list, the default 0 is
        // still sent.
        TheRouter.build(ROUTE_PATH_ASSETS_PREVIEW)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .withObject("assetsList", assetsList)
            .withInt("position", position)
            .navigation(it, callback)
    }
}

/**
 * 导航到“我的资产”选择页面。
 * 允许用户从他们的资产中进行选择，可限制类型与数量。
 *
 * @param context 用于执行导航的 Android `Context`。
 * @param assetsMimeType 要过滤的资产的特定 MIME 类型
 * 在路由中作为 `assetsMimeType` 传递。
 * @param maxImageSelectable 可选择的最大图片数量
 * 在路由中作为 `maxImageSelectable` (int) 传递。
 * @param maxVideoSelectable 可选择的最大视频数量
 * 在路由中作为 `maxVideoSelectable` (int) 传递。
 * @param assetType 资产的类型
 * 在路由中作为 `assetType` (int) 传递。
 * @param callback `TheRouter` 导航的可选回调。
 */
@JvmOverloads
fun navigateToMyAssetsSelectPage(
    context: Context?,
    assetsMimeType: AssetsMimeTypeEnum = AssetsMimeTypeEnum.ALL,
    maxImageSelectable: Int = Int.MAX_VALUE,
    maxVideoSelectable: Int = Int.MAX_VALUE,
    assetType: Int = 0,
    callback: NavigationCallback? = null
) {
    context?.let {
        // Also a for-result launch, under REQUEST_CODE_MY_ASSETS_SELECT and without
        // FLAG_ACTIVITY_NEW_TASK. The Int.MAX_VALUE defaults leave the image and video counts
        // effectively unlimited unless the caller passes a cap.
        TheRouter.build(ROUTE_PATH_MY_ASSETS_SELECT)
            .withObject("assetsMimeType", assetsMimeType)
            .withInt("assetType", assetType)
            .withInt("maxImageSelectable", maxImageSelectable)
            .withInt("maxVideoSelectable", maxVideoSelectable)
            .navigation(it, REQUEST_CODE_MY_ASSETS_SELECT, callback)
    }
}

/**
 * 导航到角色/场景创建页面。
 *
 * @param context 用于执行导航的 Android `Context`。
 * @param assetType 角色或场景相关的资产类型。
 * 在路由中作为 `assetType` (字符串值) 传递。
 * @param catalogId 可选的目录ID。
 * 在路由中作为 `catalogId` (int) 传递。
 * @param callback `TheRouter` 导航的可选回调。
 */
@JvmOverloads
fun navigateToRoleOrSceneCreatePage(
    context: Context?,
    assetType: AssetType?,
    catalogId: Int? = null,
    callback: NavigationCallback? = null
) {
    context?.let {
        // Same contract as the AI generate page: an empty string for a null assetType, and
        // catalogId only when non-null.
        val builder = TheRouter.build(ROUTE_PATH_ROLE_SCENE)
            .withString("assetType", assetType?.value ?: "")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        catalogId?.let { catalogId -> builder.withInt("catalogId", catalogId) }
        builder.navigation(it, callback)
    }
}

/**
 * 获取 [AssetProviderApi] 的实例。
 */
val assetProviderApi: AssetProviderApi?
    // Returns null when no AssetProviderApi implementation is registered with TheRouter, so
    // callers must handle a null result.
    get() = TheRouter.get(AssetProviderApi::class.java)
