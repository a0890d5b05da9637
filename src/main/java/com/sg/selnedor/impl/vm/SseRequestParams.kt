/*
 * Bundles the given device identifiers with a fixed OS type 1, and brand and model read when each
 * instance is built.
 */
package com.sg.selnedor.impl.vm

class SseRequestParams(
    val oaid: String,
    val android_id: String
) {
    val os_type: Int = 1
    val brand: String = com.sg.beldelix.getDeviceBrand()
    val model: String = com.sg.beldelix.getDeviceModel()
}
