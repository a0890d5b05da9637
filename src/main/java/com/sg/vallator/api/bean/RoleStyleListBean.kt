/*
 * Wraps a mutable list of AiGenerateRoleStyleBean, which is null when the list is absent from
 * decoded input.
 */
package com.sg.vallator.api.bean

import kotlinx.serialization.Serializable

@Serializable
data class RoleStyleListBean(
    var list: MutableList<AiGenerateRoleStyleBean>? = null,
)
