/*
 * Bean-package holder of one integer version, defaulting to -1 when omitted.
 */
package com.sg.welrovan.api.bean

data class VersionBean(
    val version: Int = -1
)
