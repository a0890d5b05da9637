/*
 * Enum that separates creating an asset from modifying one, and gives each a display label.
 */
package com.sg.vallator.api.bean

enum class AssetPageSource(val value: String) {
    CREATE_ASSET("创建"),
    UPDATE_ASSET("修改")
}
