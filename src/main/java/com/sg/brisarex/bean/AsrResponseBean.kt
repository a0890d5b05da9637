package com.sg.brisarex.bean

// 语音识别
data class AsrResponseBean(
    val audio_info: AsrAdditionBean? = null,
    val result: AsrResultBean? = null
)
