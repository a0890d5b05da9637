package com.sg.selnedor.impl.component.mention

/** Immutable editor state paired with the caret position. */
data class MentionEdit(
    val document: MentionDocument,
    val cursor: Int,
)
