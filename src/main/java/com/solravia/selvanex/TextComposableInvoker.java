/*
 * Captures every argument of a text composable call so the call can be made again with a new
 * Composer. invoke casts its two arguments to a Composer and an Integer and calls one of two
 * targets with all stored values plus those two. Both targets receive the same arguments in the
 * same order; only variant picks between them.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import com.sg.brisarex.components.BaseTextComponentKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposableInvoker implements Function2 {

    /**
     * Passed through unchanged to the target; this class never reads it.
     */
    public final int $$changed;

    /**
     * Second flags word, forwarded after $$changed and before $$default.
     */
    public final int $$changed1;

    /**
     * Forwarded last among the stored ints, right before the Composer.
     */
    public final int $$default;

    /**
     * 0 calls the base text component; any other value, negative included, calls the library text
     * function.
     */
    public final int variant;
    public final TextAutoSize $autoSize;
    /**
     * color, fontSize, letterSpacing and lineHeight are raw long values forwarded without
     * conversion.
     */
    public final long $color;
    public final Map $inlineContent;
    public final int $maxLines;
    public final int $minLines;
    public final Function1 $onTextLayout;
    public final int $overflow;
    public final TextStyle $style;
    public final AnnotatedString $text;
    public final TextAlign $textAlign;
    public final TextDecoration $textDecoration;
    public final boolean $softWrap;
    public final Modifier $modifier;
    public final long $fontSize;
    public final FontStyle $fontStyle;
    public final FontWeight $fontWeight;
    public final FontFamily $fontFamily;
    public final long $letterSpacing;
    public final long $lineHeight;

    /**
     * Parameter order differs from field order and variant comes last; callers must match this
     * order exactly, since several adjacent parameters share a type and a swap would still
     * compile.
     */
    public TextComposableInvoker(AnnotatedString text, Modifier modifier, long color, TextAutoSize autoSize, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, TextStyle style, int changed, int changed1, int defaultFlags, int variant) {
        this.variant = variant;
        this.$text = text;
        this.$modifier = modifier;
        this.$color = color;
        this.$autoSize = autoSize;
        this.$fontSize = fontSize;
        this.$fontStyle = fontStyle;
        this.$fontWeight = fontWeight;
        this.$fontFamily = fontFamily;
        this.$letterSpacing = letterSpacing;
        this.$textDecoration = textDecoration;
        this.$textAlign = textAlign;
        this.$lineHeight = lineHeight;
        this.$overflow = overflow;
        this.$softWrap = softWrap;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$inlineContent = inlineContent;
        this.$onTextLayout = onTextLayout;
        this.$style = style;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // changed must be a non-null Integer because it is unboxed with intValue, so null throws
        // NullPointerException; composer is only cast, so null passes through.
        switch (this.variant) {
            case 0:
                // The three stored flag ints go before the Composer and the fresh int after it, in
                // the order the target's parameter list requires.
                return BaseTextComponentKt.restartBaseText(this.$text, this.$modifier, this.$color, this.$autoSize, this.$fontSize, this.$fontStyle, this.$fontWeight, this.$fontFamily, this.$letterSpacing, this.$textDecoration, this.$textAlign, this.$lineHeight, this.$overflow, this.$softWrap, this.$maxLines, this.$minLines, this.$inlineContent, this.$onTextLayout, this.$style, this.$$changed, this.$$changed1, this.$$default, (Composer) composer, ((Integer) changed).intValue());
            default:
                return TextKt.abloom(this.$text, this.$modifier, this.$color, this.$autoSize, this.$fontSize, this.$fontStyle, this.$fontWeight, this.$fontFamily, this.$letterSpacing, this.$textDecoration, this.$textAlign, this.$lineHeight, this.$overflow, this.$softWrap, this.$maxLines, this.$minLines, this.$inlineContent, this.$onTextLayout, this.$style, this.$$changed, this.$$changed1, this.$$default, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
