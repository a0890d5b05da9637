/*
 * Unwraps theme-wrapped contexts down to their base and returns it as a ComponentActivity, or null
 * when it is not one; the result is also logged.
 */
package com.sg.brisarex.utils

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.appcompat.view.ContextThemeWrapper
import com.sg.beldelix.Logger

fun getCurrentActivity(context: Context): ComponentActivity? {
    var context = context
    // Only appcompat ContextThemeWrapper layers are peeled off; any other wrapper ends the loop,
    // and its cast then yields null.
    while (context is ContextThemeWrapper) {
        context = context.baseContext
    }
    val activity = context as? ComponentActivity

    Logger.error("activity信息：" + activity)
    return activity
}
