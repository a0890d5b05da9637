/*
 * Holds nullable share titles and descriptions for video and app, all defaulting to null.
 */
package com.sg.meldario.api.bean

data class ShareDataBean(
	val videoShareTitle: String? = null,
	val videoShareDesc: String? = null,
	val appShareTitle: String? = null,
	val appShareDesc: String? = null,
)
