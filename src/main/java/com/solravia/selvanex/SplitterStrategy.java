package com.solravia.selvanex;

/**
 * Each call to iterator builds a new SplitterIteratorImpl over the given input. The iterator holds
 * this strategy, and through it the matcher.
 */
public final class SplitterStrategy implements MatchIterableSource {
    public final SplitterPattern matcher;

    @Override // com.solravia.selvanex.MatchIterableSource
    public final MatchIterator iterator(MatchOptions matchOptions, CharSequence charSequence) {
        return new SplitterIteratorImpl(this, matchOptions, charSequence);
    }

    public SplitterStrategy(SplitterPattern splitterPattern) {
        this.matcher = splitterPattern;
    }
}
