/*
 * A Function2 taking a Composer and an Integer. It calls one of two TextContextMenuHelperApi28
 * helpers with a captured Parcelable.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.app.RemoteAction;
import android.os.Parcelable;
import android.view.textclassifier.TextClassification;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class Aster implements Function2 {
    /**
     * The value is stored as Parcelable because it covers both TextClassification and
     * RemoteAction.
     */
    public final Parcelable value;
    public final int kind;

    public Aster(Parcelable parcelable, int i) {
        this.kind = i;
        this.value = parcelable;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {

        // Kind 0 casts the value to TextClassification. Any other kind casts it to RemoteAction,
        // so the kind must match what was passed in.
        switch (this.kind) {
            case 0:
                return TextContextMenuHelperApi28.acornShell((TextClassification) this.value, (Composer) p0, (Integer) p1);
            default:
                return TextContextMenuHelperApi28.autumnHarvest((RemoteAction) this.value, (Composer) p0, (Integer) p1);
        }
    }
}
