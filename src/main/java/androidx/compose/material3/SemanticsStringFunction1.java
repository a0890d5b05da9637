/*
 * A semantics block holding two strings. Given a SemanticsPropertyReceiver, it forwards both
 * strings with the receiver to one of three date-input helpers chosen by kind. Every branch reads
 * first as the error text and second as the summary, and passes them in that order.
 */
package androidx.compose.material3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class SemanticsStringFunction1 implements Function1 {

    public final int kind;
    public final String first;
    public final String second;

    /**
     * The parameters are first, second, then kind, matching the order in which each helper
     * receives the strings.
     */
    public SemanticsStringFunction1(String str, String str2, int i) {
        this.kind = i;
        this.first = str;
        this.second = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // summary is read before error but passed after it. Each helper takes error,
                // summary, receiver.
                String summary = this.second;
                String error = this.first;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                return DateInputKt$DateInputContent$2.abloom(error, summary, receiver);
            case 1:
                String summary2 = this.second;
                String error2 = this.first;
                SemanticsPropertyReceiver receiver2 = (SemanticsPropertyReceiver) obj;
                return DateRangeInputKt$DateRangeInputContent$2$2.abloom(error2, summary2, receiver2);
            // Every kind other than 0 and 1 takes this DateRangeInputKt$DateRangeInputContent$2$5
            // branch.
            default:
                String summary3 = this.second;
                String error3 = this.first;
                SemanticsPropertyReceiver receiver3 = (SemanticsPropertyReceiver) obj;
                return DateRangeInputKt$DateRangeInputContent$2$5.abloom(error3, summary3, receiver3);
        }
    }
}
