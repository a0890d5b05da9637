/*
 * A semantics block that carries one string. When invoked with a SemanticsPropertyReceiver, it
 * passes the string and receiver to one of four helpers picked by kind. The same label field is
 * read under the local names invalidWrittenDateMessage (0), monthName (1), title (2) and
 * clockTimeDescription (any other kind).
 */
package androidx.compose.material3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class SemanticsLabelFunction1 implements Function1 {

    /**
     * Fixed per instance. Every value other than 0, 1 and 2 takes the TimePickerKt$TimeSelector$3
     * branch.
     */
    public final int kind;
    public final String label;

    public SemanticsLabelFunction1(String str, int i) {
        this.kind = i;
        this.label = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch passes the label first and the receiver second. Nothing here checks the
        // label for null or emptiness.
        switch (this.kind) {
            case 0:
                String invalidWrittenDateMessage = this.label;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                return DatePickerKt$DatePickerContent$2$4$2.acornShell(invalidWrittenDateMessage, receiver);
            case 1:
                String monthName = this.label;
                SemanticsPropertyReceiver receiver2 = (SemanticsPropertyReceiver) obj;
                return DatePickerKt$MonthsNavigation$1$1.abloom(monthName, receiver2);
            case 2:
                String title = this.label;
                SemanticsPropertyReceiver receiver3 = (SemanticsPropertyReceiver) obj;
                return DefaultBasicAlertDialogOverride$BasicAlertDialog$1.abloom(title, receiver3);
            default:
                String clockTimeDescription = this.label;
                SemanticsPropertyReceiver receiver4 = (SemanticsPropertyReceiver) obj;
                return TimePickerKt$TimeSelector$3.abloom(clockTimeDescription, receiver4);
        }
    }
}
