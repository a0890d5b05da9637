/*
 * Wraps the system ClipboardManager, obtained from the application context, to copy, clear and
 * read plain text and to add or remove change listeners. Most calls are wrapped in runCatching, so
 * a missing context or a clipboard error becomes a no-op or null instead of an exception.
 */
package com.sg.brisarex.utils

import android.content.ClipData
import android.content.ClipboardManager
import androidx.core.content.ContextCompat
import com.sg.beldelix.ApplicationUtils

fun copyToClipboard(label: CharSequence) {
    runCatching {
        ClipData.newPlainText(null, label).apply {
            getClipboardManager()?.setPrimaryClip(this)
        }
    }
}

fun clearClipboard() {
    runCatching {
        // Clearing sets an empty plain-text clip rather than removing the clip, so
        // getTextFromClipboard then returns an empty string.
        ClipData.newPlainText(null, "").apply {
            val clipboardManager = getClipboardManager()
            clipboardManager?.setPrimaryClip(this)
        }
    }
}

fun getClipboardManager() = runCatching {
    ApplicationUtils.context?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) }
}.getOrNull()

fun getTextFromClipboard() = runCatching {
    val clipboardManager = getClipboardManager()
    // Only the first item is read; an empty clip or a missing manager gives null, and coerceToText
    // converts non-text items to text.
    clipboardManager?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)
        ?.coerceToText(ApplicationUtils.context)
}.getOrNull()

/**
 * The same listener is returned, so the caller can keep it for a later remove call.
 */
fun addPrimaryClipChangedListener(listener: ClipboardManager.OnPrimaryClipChangedListener) =
    listener.apply {
        getClipboardManager()?.addPrimaryClipChangedListener(listener)
    }

fun remove(listener: ClipboardManager.OnPrimaryClipChangedListener) {
    getClipboardManager()?.removePrimaryClipChangedListener(listener)
}
