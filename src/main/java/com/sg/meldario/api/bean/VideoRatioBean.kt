/*
 * Carries original and target aspect ratios as nullable strings, both defaulting to null.
 */
package com.sg.meldario.api.bean

data class VideoRatioBean(
	val originalAspectRatio: String? = null,
	val targetAspectRatio: String? = null
)
