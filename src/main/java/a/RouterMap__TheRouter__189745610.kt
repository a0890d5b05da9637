package a

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Kept through code shrinking so this class and its name survive in release builds.
 */
@Keep
@StabilityInferred(parameters = 1)
class RouterMap__TheRouter__189745610 : IRouterMapAPT {
    /**
     * Registers all eleven routes each time it runs; a second call repeats every addRouteItem call.
     */
    override fun init() {
        // The instance keeps no state; registration lives in the companion so it can also be
        // called statically.
        addRoute()
    }

    companion object {
        /**
         * Nothing in this class reads TAG.
         */
        const val TAG = "Created by jdoe, and KSP Version is 1.3.2."

        /**
         * Nothing here reads COUNT; its value matches the single ROUTERMAPn constant, ROUTERMAP0.
         */
        const val COUNT = 1
        /**
         * Same eleven paths and classes as addRoute, in the same order; keep both lists in step when
         * editing a route.
         */
        const val ROUTERMAP0 = "[{\"path\":\"https://sg/assetsPreview\",\"className\":\"com.sg.vallator.impl.AssetsPreviewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://sg/assetListDetails\",\"className\":\"com.sg.vallator.impl.AssetsListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://sg/asset/categorySelect\",\"className\":\"com.sg.vallator.impl.AssetCategorySelectActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://sg/assetFolderManage\",\"className\":\"com.sg.vallator.impl.AssetFolderManageActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://sg/asset/assetImageStitch\",\"className\":\"com.sg.vallator.impl.AssetImageStitchActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://sg/asset/aiGenerate\",\"className\":\"com.sg.vallator.impl.AiGenerateActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://sg/asset/myAssetsSelect\",\"className\":\"com.sg.vallator.impl.MyAssetsSelectActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://sg/assetVideoDetails\",\"className\":\"com.sg.vallator.impl.AssetVideoDetailsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://sg/asset/AssetDetailsManage\",\"className\":\"com.sg.vallator.impl.AssetDetailsManageActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://sg/asset/result\",\"className\":\"com.sg.vallator.impl.AiResultActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://sg/roleScene\",\"className\":\"com.sg.vallator.impl.RoleSceneCreateActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        /**
         * The version number of TheRouter apt-plugin
         */
        const val THEROUTER_APT_VERSION = "1.3.2"

        @JvmStatic
        fun addRoute() {
            // Class names are plain strings, so a renamed or moved Activity is not caught at
            // compile time. The two empty strings line up with the empty action and description in
            // ROUTERMAP0.
            addRouteItem(
              RouteItem(
                "https://sg/assetsPreview",
                "com.sg.vallator.impl.AssetsPreviewActivity",
                "",
                "",
              )
            )
            addRouteItem(
              RouteItem(
                "https://sg/assetListDetails",
                "com.sg.vallator.impl.AssetsListActivity",
                "",
                "",
              )
            )
            // Paths under asset/ and paths directly under the host, like the two above, are both
            // used; each must be requested exactly as written.
            addRouteItem(
              RouteItem(
                "https://sg/asset/categorySelect",
                "com.sg.vallator.impl.AssetCategorySelectActivity",
                "",
                "",
              )
            )
            addRouteItem(
              RouteItem(
                "https://sg/assetFolderManage",
                "com.sg.vallator.impl.AssetFolderManageActivity",
                "",
                "",
              )
            )
            addRouteItem(
              RouteItem(
                "https://sg/asset/assetImageStitch",
                "com.sg.vallator.impl.AssetImageStitchActivity",
                "",
                "",
              )
            )
            addRouteItem(
              RouteItem(
                "https://sg/asset/aiGenerate",
                "com.sg.vallator.impl.AiGenerateActivity",
                "",
                "",
              )
            )
            addRouteItem(
              RouteItem(
                "https://sg/asset/myAssetsSelect",
                "com.sg.vallator.impl.MyAssetsSelectActivity",
                "",
                "",
              )
            )
            addRouteItem(
              RouteItem(
                "https://sg/assetVideoDetails",
                "com.sg.vallator.impl.AssetVideoDetailsActivity",
                "",
                "",
              )
            )
            // This path keeps its capital A, unlike the others, and ROUTERMAP0 spells it the same
            // way.
            addRouteItem(
              RouteItem(
                "https://sg/asset/AssetDetailsManage",
                "com.sg.vallator.impl.AssetDetailsManageActivity",
                "",
                "",
              )
            )
            // The path segment result does not echo the class name AiResultActivity, so the path
            // cannot be guessed from the class.
            addRouteItem(
              RouteItem(
                "https://sg/asset/result",
                "com.sg.vallator.impl.AiResultActivity",
                "",
                "",
              )
            )
            // Last of the eleven, and last in ROUTERMAP0 too.
            addRouteItem(
              RouteItem(
                "https://sg/roleScene",
                "com.sg.vallator.impl.RoleSceneCreateActivity",
                "",
                "",
              )
            )
        }
    }
}
