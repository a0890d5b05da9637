/*
 * Holds device fields, with os_type fixed at 1 and brand and model read at construction.
 */
package com.sg.selnedor.impl.vm

import com.sg.beldelix.getDeviceBrand
import com.sg.beldelix.getDeviceModel

class SseDeviceInfo(oaid: String, android_id: String) {
    val os_type = 1
    val oaid = oaid
    val android_id = android_id
    val brand = getDeviceBrand()
    val model = getDeviceModel()
}
