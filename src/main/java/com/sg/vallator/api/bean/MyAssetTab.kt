/*
 * Pairs a tab name with its MyAssetTabType.
 */
package com.sg.vallator.api.bean

data class MyAssetTab(val name: String, val type: MyAssetTabType)
