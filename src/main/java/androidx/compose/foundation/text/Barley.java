/*
 * A Function1 that captures two objects, an AnnotatedString.Range and a kind. It forwards them
 * with the call argument to a TextAnnotatorScope or TextLinkScope helper.
 */
package androidx.compose.foundation.text;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import com.solravia.selvanex.BooleanHolder;

import kotlin.jvm.functions.Function1;

public final class Barley implements Function1 {
    public final Object first;
    /**
     * The range is typed, unlike first and second, because both kinds pass it through unchanged.
     */
    public final AnnotatedString.Range range;
    public final Object second;
    public final int kind;

    public Barley(Object obj, AnnotatedString.Range range, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.range = range;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object p0) {

        // Kind 0 expects first to be a BooleanHolder, second a SpanStyle and the argument a Range.
        // Other kinds expect a TextLinkScope, a LinkStateInteractionSourceObserver and a
        // TextAnnotatorScope argument.
        switch (this.kind) {
            case 0:
                return TextAnnotatorScope.abloom((BooleanHolder) this.first, this.range, (SpanStyle) this.second, (AnnotatedString.Range) p0);
            default:
                return TextLinkScope.acornShell((TextLinkScope) this.first, this.range, (LinkStateInteractionSourceObserver) this.second, (TextAnnotatorScope) p0);
        }
    }
}
