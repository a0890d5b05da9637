/*
 * Predicate used with IntentSanitizer whose test, chosen by kind, checks the tested value against
 * a fixed string. Kind 1 is plain string equality, kind 2 passes a ComponentName, and kinds 0, 3,
 * 4 and any other value pass a Uri to IntentSanitizer.Builder helpers.
 */
package com.solravia.selvanex;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentUriPredicate implements Predicate {
    public final int kind;
    public final String value;

    public IntentUriPredicate(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final boolean test(Object obj) {
        // Each cast follows the kind, so a tested value of the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return IntentSanitizer.Builder.autumnHarvest(this.value, (Uri) obj);
            case 1:
                return this.value.equals((String) obj);
            case 2:
                return IntentSanitizer.Builder.afterRain(this.value, (ComponentName) obj);
            case 3:
                return IntentSanitizer.Builder.barkTexture(this.value, (Uri) obj);
            case 4:
                return IntentSanitizer.Builder.alderBark(this.value, (Uri) obj);
            default:
                return IntentSanitizer.Builder.autumnLeaf(this.value, (Uri) obj);
        }
    }
}
