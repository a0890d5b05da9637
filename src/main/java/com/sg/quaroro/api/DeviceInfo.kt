/*
 * Holds the device fields serialized into ApiManager's X-DEVICE header; os_type is always 1.
 */
package com.sg.quaroro.api

import com.sg.beldelix.getDeviceBrand
import com.sg.beldelix.getDeviceModel

// 字段的声明顺序即 X-DEVICE 请求头中 JSON 的字段顺序
class DeviceInfo(oaid: String?, androidId: String?) {
    val os_type: Int = 1
    val brand = getDeviceBrand()
    val model = getDeviceModel()
    val oaid: String? = oaid
    val android_id: String? = androidId
}
