/*
 * Adapts a three-argument function call into one of four AnnotatedStringKt helpers, chosen by the
 * kind fixed at construction, each receiving the stored LocaleList along with the text and range.
 * Callers pass a String and two Integer boxes; other argument types fail on the casts.
 */
package com.solravia.selvanex;

import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.jvm.functions.Function3;

public final class AnnotatedStringFunction implements Function3 {
    public final int kind;
    public final LocaleList localeList;

    public AnnotatedStringFunction(int kind, LocaleList localeList) {
        this.kind = kind;
        this.localeList = localeList;
    }

    // Applies one of the locale-aware text transforms, chosen by kind, to the given range.
    @Override
    public final Object invoke(Object text, Object start, Object end) {
        int kind = this.kind;
        String s = (String) text;
        int startIndex = (Integer) start;
        int endIndex = (Integer) end;
        // Kinds 0, 1 and 2 each pick their own helper; 3 and any other value, negatives included,
        // reach the default.
        switch (kind) {
            case 0:
                return AnnotatedStringKt.alderBark(localeList, s, startIndex, endIndex);
            case 1:
                return AnnotatedStringKt.abloom(localeList, s, startIndex, endIndex);
            case 2:
                return AnnotatedStringKt.acornShell(localeList, s, startIndex, endIndex);
            default:
                return AnnotatedStringKt.afterRain(localeList, s, startIndex, endIndex);
        }
    }
}
