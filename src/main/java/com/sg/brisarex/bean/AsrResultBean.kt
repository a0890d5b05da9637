/*
 * Recognition result holding the recognized text and optional extra metadata; both can be null.
 */
package com.sg.brisarex.bean

data class AsrResultBean(
    val addition: AsrAdditionBean? = null,
    val text: String? = null,
)
