/*
 * Collects standalone helpers for Compose UI, Android platform calls and string or number
 * formatting. There are debounced click handlers, `AnnotatedString` builders for styled and linked
 * text, and drawing modifiers for shadows, dashed borders and blur. Other helpers parse asset
 * types, file suffixes and ratios, read `Parcelable` values across API levels, launch another app
 * and build Coil image requests. The functions share no state, but `appendLink` and
 * `findAnnotationAt` work as a pair: a link added by the first is only found by the second when
 * its tag is in the second's fixed tag list.
 */
package com.sg.brisarex.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.error
import coil3.request.placeholder
import coil3.video.videoFrameMillis
import com.solravia.selvanex.ParcelableApi33
import com.sg.zalroren.R
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 使用 Compose 的 remember，在 Composition 生命周期内维持状态，在每个 Recomposition时，都会返回同一个逻辑，不会重复创建
 */
@Composable
fun antiShakeClick(
    debounceTime: Long = 500L,
    onClick: () -> Unit
): () -> Unit {
    // The timestamp starts at 0, so the first click always passes. It sits in its own `remember`
    // so it survives when `debounceTime` or `onClick` change and the wrapper below is rebuilt.
    var lastClickTime by remember { mutableLongStateOf(0L) }

    // The wrapper is keyed on `onClick`, so a new lambda from the caller rebuilds it. The check is
    // strict: with 500 ms, clicks at t=1000 and t=1500 fire once, and a click at t=1501 fires
    // again.
    return remember(debounceTime, onClick) {
        {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > debounceTime) {
                lastClickTime = currentTime
                onClick()
            }
        }
    }
}

fun Modifier.antiShakeClickable(
    debounceTime: Long = 500L,
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier {
    // `composed` gives each use site its own remembered timestamp and interaction source. Without
    // it, the state could not be held inside a plain `Modifier` chain.
    return composed {
        var lastClickTime by remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }

        // 预定义点击逻辑
        val debouncedClick = remember(debounceTime, onClick) {
            {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime > debounceTime) {
                    lastClickTime = currentTime
                    onClick()
                }
            }
        }

        // Passing `indication = null` removes the press ripple. With `enabled = false` the element
        // ignores clicks entirely, and the debounce state is left untouched.
        clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = debouncedClick
        )
    }
}

/**
 * AnnotatedString append扩展函数 - 自动管理样式栈
 *
 * @param text 要添加的文本
 * @param style 样式
 */
fun AnnotatedString.Builder.appendHighlight(
    text: String,
    style: SpanStyle
) {
    // `withStyle` pushes the style, runs the block and pops it, so later appends are unstyled.
    withStyle(style) {
        append(text)
    }
}

fun AnnotatedString.Builder.appendLink(
    text: String,
    tag: String,
    url: String,
    style: SpanStyle
) {
    // The index from `pushStyle` is popped in `finally`, so the style stack is restored even if
    // adding the annotation or the text throws.
    val index = pushStyle(style)
    try {
        // tag 是为了标记span类型，例如是跳转url还是其他操作，便于点击事件的分类
        val start = length
        val end = start + text.length
        addStringAnnotation(tag, url, start, end)
        append(text)
    } finally {
        pop(index)
    }
}

fun Modifier.bottomEndShadow(
    color: Color = Color.Black.copy(alpha = 0.1f),
    borderRadius: Dp = 0.dp,
    offsetX: Dp = 4.dp,
    offsetY: Dp = 4.dp,
    blurRadius: Dp = 8.dp
) = drawBehind {
    // The shadow comes from the framework paint's shadow layer. The paint itself is fully
    // transparent, so only the blurred shadow is visible and the rectangle is not.
    val shadowColor = color.toArgb()
    val transparentColor = color.copy(alpha = 0f).toArgb()

    // 获取 Canvas
    val canvas = drawContext.canvas

    // 创建 Paint，并通过 Framework Paint 设置阴影
    val paint = Paint().apply {
        // `setShadowLayer` exists only on the Android framework `Paint`, so the Compose `Paint` is
        // unwrapped to reach it.
        val frameworkPaint = this.asFrameworkPaint()
        frameworkPaint.color = transparentColor
        // 设置阴影层：半径、偏移量、颜色
        frameworkPaint.setShadowLayer(
            blurRadius.toPx(),
            offsetX.toPx(),
            offsetY.toPx(),
            shadowColor
        )
    }

    // 直接绘制圆角矩形，完美支持圆角
    canvas.drawRoundRect(
        left = 0f,
        top = 0f,
        right = size.width,
        bottom = size.height,
        radiusX = borderRadius.toPx(),
        radiusY = borderRadius.toPx(),
        paint = paint
    )
}

/**
 * 使用 Canvas 绘制底部阴影
 *
 * @param color 阴影颜色
 * @param offsetY Y 轴偏移量，正值向下
 * @param blurRadius 模糊半径
 * @param borderRadius 阴影圆角半径
 */
fun Modifier.bottomShadow(
    color: Color = Color.Black.copy(alpha = 0.1f),
    borderRadius: Dp = 0.dp,
    offsetY: Dp = 4.dp,
    blurRadius: Dp = 8.dp
) = drawBehind {
    // This uses the same transparent-paint shadow technique as `bottomEndShadow`, with the
    // horizontal offset fixed at zero.
    val shadowColor = color.toArgb()
    val transparentColor = color.copy(alpha = 0f).toArgb()

    // 获取 Canvas
    val canvas = drawContext.canvas

    // 创建 Paint，并通过 Framework Paint 设置阴影
    val paint = Paint().apply {
        val frameworkPaint = this.asFrameworkPaint()
        frameworkPaint.color = transparentColor
        // 只设置Y轴偏移，X轴偏移为0
        frameworkPaint.setShadowLayer(
            blurRadius.toPx(),
            0f,  // X轴偏移量为0
            offsetY.toPx(),
            shadowColor
        )
    }

    // 直接绘制圆角矩形，完美支持圆角
    canvas.drawRoundRect(
        left = 0f,
        top = 0f,
        right = size.width,
        bottom = size.height,
        radiusX = borderRadius.toPx(),
        radiusY = borderRadius.toPx(),
        paint = paint
    )
}

/**
 * Every occurrence of the substring "null" is removed, including inside words: "nullable" becomes
 * "able". A null receiver yields an empty string.
 */
fun String?.cleanText(): String {
    //\n：换行符(Line Feed)  \r：回车符(Carriage Return) \t：水平制表符(Tab)
    //清除【null】【\n】【\r】【\t】字符
    return (this ?: "").replace("null", "")
        .replace("\n", "")
        .replace("\r", "")
        .replace("\t", "")
}


/**
 * 虚线边框
 *
 * @param strokeWidth 线的宽度
 * @param color 线的颜色
 * @param dashWidth 虚线中每段线段的长度
 * @param gapWidth 虚线中每个间隙的长度
 * @param shape 剪切形状
 */
fun Modifier.dashedBorder(
    strokeWidth: Dp,
    color: Color,
    dashWidth: Dp = 4.dp,
    gapWidth: Dp = 4.dp,
    shape: Shape = RectangleShape
) = this.drawWithContent {
    // The content is drawn first, so the dashed stroke sits on top of it.
    drawContent()

    // The outline is built from the current size and layout direction, so the dashes follow the
    // shape's rounded or mirrored corners.
    val outline = shape.createOutline(size, layoutDirection, this)

    drawOutline(
        outline = outline,
        color = color,
        style = Stroke(
            width = strokeWidth.toPx(),
            pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(dashWidth.toPx(), gapWidth.toPx())
            )
        )
    )
}

/**
 * The listed tags are checked in order, and the first annotation that touches the one-character
 * range at `offset` is returned as a pair: its stored item and the text it covers. Annotations
 * outside the string bounds are discarded, and any exception yields null.
 */
fun AnnotatedString.findAnnotationAt(offset: Int): Pair<String, String>? {
    return try {
        val tags = listOf(
            "privateProtocol", "userProtocol", "authClause", "vipProtocol", "autoPayProtocol",
            "userAuthorize", "pointProtocol", "roleSceneAuthorize"
        )
        tags.firstNotNullOfOrNull { tag ->
            getStringAnnotations(tag = tag, start = offset, end = offset + 1)
                .firstOrNull()?.takeIf {
                    // 确保注解范围合法
                    it.start >= 0 && it.end >= 0 && it.start <= it.end && it.end <= this.length
                }?.let {
                    // For example, "Terms" annotated over 10..15 with a URL, tapped at offset 12,
                    // returns the URL paired with "Terms".
                    it.item to this.subSequence(it.start, it.end).toString()
                }
        }
    } catch (e: Exception) {
        // 捕获索引越界等异常，返回 null，避免崩溃
        null
    }
}

/**
 * 自定义Modifier扩展，实现高斯模糊效果，仅在API 31+（Android 12+）生效
 * @param radius 模糊半径，控制模糊程度，单位：dp
 */
fun Modifier.gaussianBlur(radius: Dp = 15.dp): Modifier =
    if (Build.VERSION.SDK_INT >= 31) {
        // On API levels below 31 the modifier is returned unchanged.
        blur(radius)
    } else {
        this
    }

/**
 * 素材类型
 * 优先读取 asset_type 参数；否则读取 fragment 中的 x-agent-img-type（scene 为 2，storyboard 为 3），默认返回 1
 */
fun String.getAssetType(): Int {
    // An empty string or an unparsable URI falls back to type 1.
    if (this.isEmpty()) return 1
    val uri = runCatching { Uri.parse(this) }.getOrNull() ?: return 1
    // A non-empty `asset_type` query value takes priority, and the fragment is then never read. A
    // non-numeric value such as "abc" gives 1.
    val fromQuery = runCatching { uri.getQueryParameter("asset_type") }.getOrNull()
    if (!fromQuery.isNullOrEmpty()) {
        return fromQuery.toIntOrNull() ?: 1
    }
    val fragment = uri.fragment
    if (!fragment.isNullOrEmpty()) {
        val fragType = runCatching {
            // Prefixing "?" makes the fragment parse as a query string. For example,
            // "…/a.png#x-agent-img-type=scene&w=1" gives 2.
            val q = Uri.parse("?$fragment")
            q.getQueryParameter("x-agent-img-type")
        }.getOrNull()
        return when (fragType) {
            "scene" -> 2
            "storyboard" -> 3
            else -> 1
        }
    }
    return 1
}


/**
 * From API 33 the lookup goes through `ParcelableApi33`. Older levels use the deprecated extra
 * getter, where the element type is not checked at runtime.
 */
inline fun <reified P : Parcelable> Intent.getParcelableArrayList(key: String): ArrayList<P>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ParcelableApi33.intentParcelableArrayList(this, key)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayListExtra<P>(key)
    }
}

inline fun <reified P : Parcelable> Bundle.getParcelableArrayListValue(key: String): ArrayList<P>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ParcelableApi33.bundleParcelableArrayList(this, key)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList(key)
    }
}

inline fun <reified P : Parcelable> Bundle.getParcelableValue(key: String): P? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ParcelableApi33.bundleParcelable(this, key)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key)
    }
}

/**
 * 获取后缀名
 * 例如 xxxx.png 返回 .png
 */
fun String.getSuffixType(): String? {
    // Only the first dot counts: "a.tar.gz" gives ".tar.gz", and "dir.v2/file" gives ".v2/file". A
    // string with no dot returns null.
    val index = this.indexOf(".")
    return if (index >= 0) {
        this.substring(index)
    } else {
        null
    }
}

/**
 * `Locale.ENGLISH` keeps '.' as the decimal separator whatever the device locale. For example,
 * 3.14159f gives "3.14".
 */
val Float.toTwoDecimalSrc: String
    get() = String.format(Locale.ENGLISH, "%.2f", this)

/**
 *是否舍弃小数0
 */
fun Any.goneZero():String{
    // Only the exact text "0" takes this shortcut. Values such as 0.0 go through formatting.
    if (this.toString() == "0"){
        return "0"
    }
    var result: String? = null
    try {
        // "#.00" rounds to two decimals and prints no leading zero, so 0.5 becomes ".50".
        // `BigDecimal` accepts that, and stripping trailing zeros gives "0.5". Likewise 12.50
        // gives "12.5" and 3.0 gives "3".
        val decimalFormat =  DecimalFormat("#.00")
        val decimalFormatSymbols = DecimalFormatSymbols()
        // The separator is forced to '.' because the `BigDecimal` constructor rejects a locale
        // comma.
        decimalFormatSymbols.decimalSeparator ='.'
        decimalFormat.decimalFormatSymbols =decimalFormatSymbols
        val bigDecimal = BigDecimal(decimalFormat.format(this))
        // Values that round to zero, such as 0.001 becoming ".00", are returned as a plain "0"
        // rather than a scaled zero.
        result = (if (bigDecimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else bigDecimal.stripTrailingZeros()).toPlainString()

    } catch (e: Exception) {
        // A receiver that `DecimalFormat` cannot format, such as a non-numeric `String`, ends up
        // here as "0".
        result = "0"
    }
    return result ?:"0"

}
@Suppress("SameParameterValue")
fun launcherApp(
    context: Context?,
    packageName: String,
    extraKey: String? = null,
    extraValue: String? = null
): Boolean {
    // The result is false for a null context, for a package with no launch intent, and for any
    // exception thrown while starting it.
    if (context == null) return false
    return try {
        val pm = context.packageManager
        val intent = pm.getLaunchIntentForPackage(packageName) ?: return false
        // `FLAG_ACTIVITY_NEW_TASK` lets this start from a non-Activity context. The other two
        // flags bring an existing task of that app forward instead of stacking a copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        // The extra is attached only when both key and value are non-null.
        if (extraKey != null && extraValue != null) {
            intent.putExtra(extraKey, extraValue)
        }
        context.startActivity(intent)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

@Composable
fun loadImageCoil(
    any: Any?,
    error: Int = R.mipmap.ic_error,
    placeholder: Int? = null,
    videoFrameMillis: Long? =null
): ImageRequest {
     // The request uses the composition's `Context`. The error drawable is always set, while the
     // placeholder and the video frame time are applied only when given.
     return ImageRequest.Builder(LocalContext.current)
        .data(any)
        .crossfade(true)
        .apply {
            error(error)
            placeholder?.let {
                placeholder(placeholder)
            }
            videoFrameMillis?.let { videoFrameMillis(it) }
        }.build()
}

/**
 * 脱敏手机号：将 11 位手机号的 4-7 位（索引3-6）替换为 ****
 */
fun maskPhoneNumber(phone: String?): String? {
    try {
        // Only strings of exactly 11 characters are masked, whether or not they are digits:
        // "13812345678" becomes "138****5678". Any other length, or null, is returned unchanged.
        return phone?.takeIf { it.length == 11 }?.let { phoneString ->
            val prefix = phoneString.take(3)
            val suffix = phoneString.substring(7)
            "$prefix****$suffix"
        } ?: phone
    }catch (e: Exception){
        return phone
    }
}
/**
 * 比例字符串转Float
 * 例："9:16" → 0.5625f；格式不合法或分母为 0 时返回 null
 */
fun ratioToFloatSafe(ratioStr: String): Float? {
    // 拆分比例字符串
    val parts = ratioStr.replace(" ", "").split(":")
    // Spaces are removed first, so "16 : 9" works. "4:3:2" has three parts and returns null.
    if (parts.size != 2) return null

    // 解析前后项
    val num1 = parts[0].toFloatOrNull() ?: return null
    val num2 = parts[1].toFloatOrNull() ?: return null

    // Both sides may be fractional, so "2.35:1" gives 2.35. A non-numeric side or a zero
    // denominator returns null.
    return if (num2 == 0f) null else num1 / num2
}


fun Modifier.topShadow(
    color: Color = Color.Black.copy(alpha = 0.1f),
    borderRadius: Dp = 0.dp,
    offsetY: Dp = 4.dp,
    blurRadius: Dp = 8.dp
) = drawBehind {
    val shadowColor = color.toArgb()
    val transparentColor = color.copy(alpha = 0f).toArgb()

    // 获取 Canvas
    val canvas = drawContext.canvas

    // 创建 Paint，并通过 Framework Paint 设置阴影
    val paint = Paint().apply {
        val frameworkPaint = this.asFrameworkPaint()
        frameworkPaint.color = transparentColor
        // 只设置Y轴偏移，X轴偏移为0
        frameworkPaint.setShadowLayer(
            blurRadius.toPx(),
            0f,  // X轴偏移量为0
            -offsetY.toPx(),
            shadowColor
        )
    }

    // 直接绘制圆角矩形，完美支持圆角
    canvas.drawRoundRect(
        left = 0f,
        top = 0f,
        right = size.width,
        bottom = size.height,
        radiusX = borderRadius.toPx(),
        radiusY = borderRadius.toPx(),
        paint = paint
    )
}
