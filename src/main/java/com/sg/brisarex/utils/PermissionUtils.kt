/*
 * Reports whether the app holds the audio recording permission, answering false while no
 * application context is set.
 */
package com.sg.brisarex.utils

import com.solravia.selvanex.isGrantedPermission
import com.solravia.selvanex.recordAudioPermission
import com.sg.beldelix.ApplicationUtils

/**
 * 判断是不是有对音频录制的权限
 *
 * @return true 有
 */
fun isRecordAudioPermission(): Boolean {
    return ApplicationUtils.context?.isGrantedPermission(recordAudioPermission) ?: false
}
