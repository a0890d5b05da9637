/*
 * Predicate2 over WindowMetrics that checks a split rule against the current window by passing the
 * rule, a Context and the metrics to one of three EmbeddingAdapter functions.
 */
package com.solravia.selvanex;

import android.content.Context;
import android.view.WindowMetrics;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitPairRule;
import androidx.window.embedding.SplitPinRule;
import androidx.window.embedding.SplitPlaceholderRule;
import androidx.window.embedding.SplitRule;
import androidx.window.reflection.Predicate2;

public final class SplitRulePredicate implements Predicate2 {
    public final int caseIndex;
    public final Context context;
    public final SplitRule rule;

    public SplitRulePredicate(SplitRule splitRule, Context context, int i) {
        this.caseIndex = i;
        this.rule = splitRule;
        this.context = context;
    }

    @Override // androidx.window.reflection.Predicate2
    public final boolean test(Object obj) {
        // caseIndex must match the rule's runtime type: 0 needs a SplitPinRule, 1 a
        // SplitPlaceholderRule and any other value a SplitPairRule; otherwise the cast throws
        // ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return EmbeddingAdapter.autumnWind((SplitPinRule) this.rule, this.context, (WindowMetrics) obj);
            case 1:
                return EmbeddingAdapter.afterRain((SplitPlaceholderRule) this.rule, this.context, (WindowMetrics) obj);
            default:
                return EmbeddingAdapter.autumnHarvest((SplitPairRule) this.rule, this.context, (WindowMetrics) obj);
        }
    }
}
