/*
 * Runs one of three cancellation handlers when an Android CancellationSignal fires, chosen by an
 * integer fixed at construction. The target is cast to the type that handler expects only inside
 * onCancel, so a mismatched kind and target throws ClassCastException at cancel time, not when the
 * listener is built.
 */
package com.solravia.selvanex;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback_androidKt;

import kotlinx.coroutines.Job;

public final class CancelAction implements CancellationSignal.OnCancelListener {

    public final int kind;

    public final Object target;

    public CancelAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        // Kinds 0 and 1 are explicit; every other value, including negatives, takes the default
        // branch.
        switch (this.kind) {
            case 0:
                ComposeScrollCaptureCallback_androidKt.abloom((Job) this.target);
                return;

            case 1:
                HandwritingGestureApi34.afterRain((TransformedTextFieldState) this.target);
                return;

            default:
                HandwritingGestureApi34.alderBark((TextFieldSelectionManager) this.target);
                return;
        }
    }
}
