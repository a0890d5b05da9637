/*
 * Holds a mention document and the Compose text field value together as observable state, so the
 * field always shows the document's text. Every change, whether typing, inserting a target,
 * removing an image or resetting, goes through the document first. The field value is then rebuilt
 * from the document's text and a cursor. The Saver flattens all of this into a list so
 * rememberSaveable can restore it.
 */
package com.sg.selnedor.impl.component.mention

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

@Stable
class MentionInputState(
    initialDocument: MentionDocument = MentionDocument(),
    selection: TextRange = TextRange(initialDocument.text.length),
) {
    var document by mutableStateOf(initialDocument)
        private set

    var fieldValue by mutableStateOf(
        TextFieldValue(text = initialDocument.text, selection = selection),
    )
        private set

    fun update(value: TextFieldValue) {
        // The previous selection is passed, not the new one, so the document can tell where the
        // cursor sat before this edit.
        val edit = document.edit(value.text, fieldValue.selection.start, fieldValue.selection.end)
        document = edit.document
        // If the document kept the typed text unchanged, the caller's value is kept with its own
        // selection and composition; otherwise the cursor comes from the edit.
        fieldValue = if (document.text == value.text) {
            value
        } else {
            TextFieldValue(text = document.text, selection = TextRange(edit.cursor))
        }
    }

    fun insert(target: MentionTarget, query: MentionQuery? = null) {
        val edit = document.insert(
            target = target,
            start = query?.start ?: fieldValue.selection.min,
            end = query?.end ?: fieldValue.selection.max,
        )
        document = edit.document
        fieldValue = TextFieldValue(text = document.text, selection = TextRange(edit.cursor))
    }

    fun removeImage(url: String) {
        // Each selection end is mapped through removeImage separately, and only the document from
        // the start call is kept.
        val selectionStart = document.removeImage(url, fieldValue.selection.start)
        val selectionEnd = document.removeImage(url, fieldValue.selection.end)
        document = selectionStart.document
        fieldValue = TextFieldValue(
            text = document.text,
            selection = TextRange(selectionStart.cursor, selectionEnd.cursor),
        )
    }

    fun reset(document: MentionDocument = MentionDocument()) {
        this.document = document
        // The cursor goes to the end of the new text.
        fieldValue = TextFieldValue(text = document.text, selection = TextRange(document.text.length))
    }

    fun syncText(text: String) {
        // Text that already matches leaves the mentions and the cursor untouched.
        if (document.text != text) {
            reset(document.withText(text))
        }
    }

    companion object {
        // Saved as: text, selection start, selection end, then start, end, name and url per mention.
        val Saver: Saver<MentionInputState, Any> = listSaver(
            save = { state ->
                mutableListOf<Any>(
                    state.document.text,
                    state.fieldValue.selection.start,
                    state.fieldValue.selection.end,
                ).apply {
                    // Each mention adds exactly four items after the three leading ones, and
                    // restore depends on this order through drop(3).chunked(4).
                    state.document.mentions.forEach { mention ->
                        add(mention.start)
                        add(mention.end)
                        add(mention.target.name)
                        add(mention.target.url)
                    }
                }
            },
            restore = { saved ->
                val mentions = saved.drop(3).chunked(4).map { item ->
                    MentionRange(
                        start = item[0] as Int,
                        end = item[1] as Int,
                        target = MentionTarget(
                            name = item[2] as String,
                            url = item[3] as String,
                        ),
                    )
                }
                MentionInputState(
                    initialDocument = MentionDocument(
                        text = saved[0] as String,
                        mentions = mentions,
                    ),
                    selection = TextRange(saved[1] as Int, saved[2] as Int),
                )
            },
        )
    }
}

@Composable
fun rememberMentionInputState(): MentionInputState {
    // The lambda builds an empty state only when nothing was saved.
    return rememberSaveable(saver = MentionInputState.Saver) { MentionInputState() }
}
