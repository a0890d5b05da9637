/*
 * Wraps one of eleven static IntentSanitizer.Builder methods, or Predicate.autumnBreeze, as a
 * Predicate. The kind given at construction selects which one test calls.
 */
package com.solravia.selvanex;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
    public final int kind;

    public IntentSanitizerPredicate(int kind) {
        this.kind = kind;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // Each case casts the argument to the type its target takes, so a ComponentName, String,
        // Uri or ClipData argument of the wrong type throws ClassCastException. Kinds 1 and 10
        // pass the object uncast, and any kind outside 0 to 10 uses Predicate.autumnBreeze.
        switch (this.kind) {
            case 0:
                return IntentSanitizer.Builder.autumnWind((ComponentName) obj);
            case 1:
                return IntentSanitizer.Builder.autumnMoon(obj);
            case 2:
                return IntentSanitizer.Builder.bayLaurel((String) obj);
            case 3:
                return IntentSanitizer.Builder.bambooShoot((Uri) obj);
            case 4:
                return IntentSanitizer.Builder.acornShell((String) obj);
            case 5:
                return IntentSanitizer.Builder.bambooGrove((String) obj);
            case 6:
                return IntentSanitizer.Builder.autumnGold((String) obj);
            case 7:
                return IntentSanitizer.Builder.abloom((ComponentName) obj);
            case 8:
                return IntentSanitizer.Builder.barleyField((Uri) obj);
            case 9:
                return IntentSanitizer.Builder.beechWood((ClipData) obj);
            case 10:
                return IntentSanitizer.Builder.basilScent(obj);
            default:
                return Predicate.autumnBreeze(obj);
        }
    }
}
