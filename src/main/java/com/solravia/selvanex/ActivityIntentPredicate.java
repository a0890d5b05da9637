/*
 * Wraps an ActivityRule check as a Predicate2 whose input kind is fixed by an integer tag: tag 0
 * treats the tested object as an Activity, and every other tag treats it as an Intent.
 */
package com.solravia.selvanex;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.ActivityRule;
import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.reflection.Predicate2;

public final class ActivityIntentPredicate implements Predicate2 {
    public final int type;
    public final ActivityRule rule;

    public ActivityIntentPredicate(ActivityRule activityRule, int i) {
        this.type = i;
        this.rule = activityRule;
    }

    @Override // androidx.window.reflection.Predicate2
    public final boolean test(Object obj) {
        // The tested object must match the tag, so passing an Intent to a tag-0 predicate throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                return EmbeddingAdapter.alderBark(this.rule, (Activity) obj);
            default:
                return EmbeddingAdapter.acornShell(this.rule, (Intent) obj);
        }
    }
}
