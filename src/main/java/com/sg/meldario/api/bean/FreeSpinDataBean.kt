/*
 * Pairs a status code with optional free_info and string-keyed voice_free_info.
 */
package com.sg.meldario.api.bean

data class FreeSpinDataBean(
    val status: Int,
    var free_info: FreeInfoBean?,
    var voice_free_info: HashMap<String, FreeInfoBean>?
)
