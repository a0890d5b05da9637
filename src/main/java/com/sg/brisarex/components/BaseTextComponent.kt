/*
 * Text composables whose sp font sizes and line heights are multiplied by one app-wide scale
 * factor. initTextScaleFactor seeds that factor and subscribes to the event bus. Because the
 * factor is snapshot state, every BaseTextComponent that has read it recomposes when it changes.
 * The String overload wraps its text in an AnnotatedString and forwards all arguments to the
 * AnnotatedString overload, which resolves size and color before calling Material Text.
 */
package com.sg.brisarex.components

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.takeOrElse
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.brisarex.constants.EventBusConstants

/**
 * The user's text size setting (1.0 to 1.3), shared by every BaseTextComponent; a change
 * recomposes them all.
 */
private var textScaleFactor by mutableFloatStateOf(1f)

/** Sets the saved text scale and follows later changes posted under EVENT_TEXT_SCALE_CHANGE. */
fun initTextScaleFactor(scale: Float) {
    textScaleFactor = scale
    // observeForever has no lifecycle owner, so the observer lasts as long as the process, and
    // each call to this function adds another one. Null posts are ignored.
    LiveEventBus.get<Float>(EventBusConstants.EVENT_TEXT_SCALE_CHANGE).observeForever { value ->
        value?.let { textScaleFactor = it }
    }
}

/**
 * Material Text whose sp sizes follow the text scale setting. [fontSizeScale], when given, caps
 * the scaled size. [textColor]/[fontColor] and [textSize] are other names callers use for [color]
 * and [fontSize]; [color] and [fontSize] win when both are given.
 */
@Composable
fun BaseTextComponent(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontStyle: FontStyle? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    autoSize: TextAutoSize? = null,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
    fontSizeScale: TextUnit = TextUnit.Unspecified,
    textColor: Color = Color.Unspecified,
    fontColor: Color = Color.Unspecified,
    textSize: TextUnit = TextUnit.Unspecified,
) = BaseTextComponent(
    AnnotatedString(text), modifier, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing,
    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, autoSize,
    emptyMap(), onTextLayout, style, fontSizeScale, textColor, fontColor, textSize,
)

/**
 * Does the work for both overloads and is the only one that takes inlineContent.
 */
@Composable
fun BaseTextComponent(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontStyle: FontStyle? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    autoSize: TextAutoSize? = null,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
    fontSizeScale: TextUnit = TextUnit.Unspecified,
    textColor: Color = Color.Unspecified,
    fontColor: Color = Color.Unspecified,
    textSize: TextUnit = TextUnit.Unspecified,
) {
    // The size comes from fontSize, else textSize, else the style's size, and is then scaled. For
    // example, fontSize 15.sp at factor 1.2 gives 18.sp. An em size or Unspecified passes through
    // unscaled.
    var size = scaled(fontSize.takeOrElse { textSize }.takeOrElse { style.fontSize })
    // The cap applies only when both sizes are sp, and only after scaling. With fontSizeScale
    // 16.sp, 15.sp at factor 1.2 becomes 18.sp and is cut back to 16.sp.
    if (fontSizeScale.isSp && size.isSp && size > fontSizeScale) size = fontSizeScale
    // Color falls back from color to textColor to fontColor; if all three are Unspecified, Text
    // takes the color from the style. Line height is scaled like the font size, letter spacing is
    // not, and a null onTextLayout becomes a no-op.
    Text(
        text = text,
        modifier = modifier,
        color = color.takeOrElse { textColor.takeOrElse { fontColor } },
        autoSize = autoSize,
        fontSize = size,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = scaled(lineHeight),
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = inlineContent,
        onTextLayout = onTextLayout ?: {},
        style = style,
    )
}

/**
 * Only sp units scale: 14.sp at 1.3 gives 18.2.sp, while 1.2.em and TextUnit.Unspecified are
 * returned unchanged.
 */
private fun scaled(size: TextUnit): TextUnit = if (size.isSp) size * textScaleFactor else size
