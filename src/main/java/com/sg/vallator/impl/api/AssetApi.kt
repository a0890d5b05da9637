/*
 * Holds relative request paths for asset operations: catalog create and update, item update,
 * delete, move and create, AI generation with confirmation, downloads, and role style queries.
 * Every path shares the same animation/aimodel/api/v1/capacity prefix.
 */
package com.sg.vallator.impl.api

object AssetApi {
    const val ASSET_CATALOG_CREATE_API = "animation/aimodel/api/v1/capacity/asset/catalog/create"
    const val ASSET_CATALOG_UPDATE_API = "animation/aimodel/api/v1/capacity/asset/catalog/update"
    const val EXPORT_ASSET_PAY_API = "animation/aimodel/api/v1/capacity/download"
    /**
     * This path is EXPORT_ASSET_PAY_API's path with /query appended.
     */
    const val QUERY_BATCH_DOWNLOAD_API = "animation/aimodel/api/v1/capacity/download/query"
    const val UPDATE_ASSET_ITEM_API = "animation/aimodel/api/v1/capacity/asset/item/update"
    const val ASSET_CATALOG_DELETE_API = "animation/aimodel/api/v1/capacity/asset/item/delete"
    const val MOVE_ASSETS_TO_CATALOG_API = "animation/aimodel/api/v1/capacity/asset/item/move"

    const val CREATE_ROLE_SCENE_API = "animation/aimodel/api/v1/capacity/asset/item/create"
    const val CREATE_ROLE_SCENE_AI_API = "animation/aimodel/api/v1/capacity/asset/ai_gen"
    const val CREATE_ROLE_SCENE_CONFIRM_API =
        "animation/aimodel/api/v1/capacity/asset/ai_gen/confirm"
    const val ROLE_STYLE_LIST_API = "animation/aimodel/api/v1/capacity/role_style/query"
}
