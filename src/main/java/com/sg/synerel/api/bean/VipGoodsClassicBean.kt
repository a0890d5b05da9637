package com.sg.synerel.api.bean

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding tolerates absent keys.
 */
@Serializable
data class VipGoodsClassicBean(
    val id: Int? = null,
    val sort_index: Int? = null,
    val name: String? = null,
    val monthly_credit: Int? = null,
    val description: String? = null,
    val benefits: List<String>? = null,
    val products: VipGoodsBean? = null,
) {
    // True when the first product (alipay list, else wechatpay list) has product_type 1
    val isPoints: Boolean
        get() {
            // An empty alipay list does not fall back to wechatpay; it yields false, like missing
            // lists.
            return (products?.alipay ?: products?.wechatpay)?.takeIf { it.isNotEmpty() }
                ?.run { get(0).product_type == 1 } ?: false
        }
}
