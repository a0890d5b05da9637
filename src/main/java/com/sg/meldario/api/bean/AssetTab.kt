/*
 * Pairs a display name with an AssetTabType to describe one tab.
 */
package com.sg.meldario.api.bean

data class AssetTab(
    val name: String,
    val type: AssetTabType
)
