/*
 * Captures every argument of an expandable-text composable call and exposes that call as a
 * two-argument Kotlin function. The function takes a Composer and an Integer of change flags. The
 * constructor stores each value unchanged. invoke then picks one of two ExpandableTextKt functions
 * by variant, casts the stored text to the matching type, and returns that function's result
 * unchanged.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import com.sg.brisarex.components.ExpandableTextKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExpandableTextLambda implements Function2 {
    // 0 renders the text as a String, any other value as an AnnotatedString
    public final int variant;
    public final boolean textChanged;
    /**
     * Typed as CharSequence so one class can hold either a String or an AnnotatedString. The
     * runtime type must match variant, or invoke fails its cast.
     */
    public final CharSequence text;
    public final int collapsedLines;
    public final Modifier modifier;
    public final int expandedLines;
    public final Function2 toggleText;
    public final long color;
    public final long fontSize;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final Map inlineContent;
    public final Function1 onTextLayout;
    public final TextStyle style;
    /**
     * changed, changed1 and defaults are passed to the target function as stored. They sit
     * alongside the flags that arrive as invoke's second argument.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * variant is the last constructor parameter. It does not affect how the other values are
     * stored, only which function invoke calls.
     */
    public ExpandableTextLambda(boolean textChanged, CharSequence text, int collapsedLines, Modifier modifier, int expandedLines, Function2 toggleText, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, Map inlineContent, Function1 onTextLayout, TextStyle style, int changed, int changed1, int defaults, int variant) {
        this.variant = variant;
        this.textChanged = textChanged;
        this.text = text;
        this.collapsedLines = collapsedLines;
        this.modifier = modifier;
        this.expandedLines = expandedLines;
        this.toggleText = toggleText;
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.inlineContent = inlineContent;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The first argument must be a Composer and the second an Integer. Other types throw
     * ClassCastException, and a null second argument throws NullPointerException when it is
     * unboxed.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.variant) {
            case 0:
                // Variant 0 requires text to be a String. An AnnotatedString stored with variant 0
                // throws ClassCastException here.
                return ExpandableTextKt.expandableText(this.textChanged, (String) this.text, this.collapsedLines, this.modifier, this.expandedLines, this.toggleText, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.inlineContent, this.onTextLayout, this.style, this.changed, this.changed1, this.defaults, (Composer) composer, ((Integer) changedFlags).intValue());
            default:
                // Every nonzero variant requires an AnnotatedString. A plain String stored with,
                // say, variant 1 throws ClassCastException before the target is called.
                return ExpandableTextKt.annotatedExpandableText(this.textChanged, (AnnotatedString) this.text, this.collapsedLines, this.modifier, this.expandedLines, this.toggleText, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.inlineContent, this.onTextLayout, this.style, this.changed, this.changed1, this.defaults, (Composer) composer, ((Integer) changedFlags).intValue());
        }
    }
}
