/*
 * Parses a hex colour string into a Compose Color, adding a leading # when it is missing, so
 * "FF0000" is parsed as "#FF0000". Any string the platform parser rejects yields defaultColor.
 */
package com.sg.brisarex.utils

import androidx.compose.ui.graphics.Color

object ColorUtils{
    fun hexToComposeColor(hexString: String, defaultColor: Color = Color.Black): Color {
        return try {
            // 处理可能没有 # 的情况
            val hex = if (hexString.startsWith("#")) hexString else "#$hexString"
            Color(android.graphics.Color.parseColor(hex))
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            defaultColor
        }
    }

}
