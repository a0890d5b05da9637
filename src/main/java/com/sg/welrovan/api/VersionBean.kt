/*
 * Wraps one integer version, which defaults to -1 when not supplied.
 */
package com.sg.welrovan.api

data class VersionBean(
    val version: Int = -1
)
