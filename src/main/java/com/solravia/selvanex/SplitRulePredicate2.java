/*
 * Adapts a split placeholder rule into a one-argument predicate. Selector 0 tests an Activity
 * against the rule through EmbeddingAdapter, and any other selector tests an Intent. A value of
 * the wrong type throws ClassCastException.
 */
package com.solravia.selvanex;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitPlaceholderRule;
import androidx.window.reflection.Predicate2;

public final class SplitRulePredicate2 implements Predicate2 {
    public final int selector;
    public final SplitPlaceholderRule rule;

    public SplitRulePredicate2(SplitPlaceholderRule splitPlaceholderRule, int i) {
        this.selector = i;
        this.rule = splitPlaceholderRule;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.selector) {
            case 0:
                return EmbeddingAdapter.abloom(this.rule, (Activity) value);
            default:
                return EmbeddingAdapter.autumnLeaf(this.rule, (Intent) value);
        }
    }
}
