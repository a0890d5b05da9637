/*
 * Adapts one LiveData observer to two change handlers: the int given at construction picks the
 * handler, and onChanged forwards each new value, cast to that handler's type.
 */
package com.sg.brisarex.components;

import androidx.lifecycle.Observer;

public final class ChangeObserver implements Observer {
    // Selects which change handler this instance runs.
    public final int kind;

    public ChangeObserver(int i) {
        this.kind = i;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                BaseTextComponentKt$ObserveTextScaleChange$1$1.onTextScaleChanged((Float) obj);
                break;
            // Every kind other than 0 lands here, so the value must be a String or the cast
            // throws.
            default:
                BaseUserAvatarComponentKt$ObserveAvatarChange$1$1.onAvatarChanged((String) obj);
                break;
        }
    }
}
