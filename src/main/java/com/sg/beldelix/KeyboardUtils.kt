package com.sg.beldelix

import android.app.Activity
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard from the window that has the focus and clears that focus. */
fun Activity.hideSoftKeyboard() {
    val view = currentFocus ?: window.decorView
    getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
    currentFocus?.clearFocus()
}

@JvmName("hideSoftKeyboardOf")
fun hideSoftKeyboard(activity: Activity) = activity.hideSoftKeyboard()
