/*
 * Decoded result in which a missing success reads as false and a missing inviter_account_id reads
 * as null.
 */
package com.sg.melberio.api.bean

import kotlinx.serialization.Serializable

@Serializable
data class InviteBindBean(
    val success:Boolean? = false,
    val inviter_account_id:String? = null
)
