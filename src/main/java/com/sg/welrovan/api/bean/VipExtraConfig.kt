package com.sg.welrovan.api.bean

/**
 * vip 额外配置信息
 * @property autoRenewTip String? 自动续费描述
 */
data class VipExtraConfig(
    /**自动续费描述 */
    var autoRenewTip: String? = null,
)
