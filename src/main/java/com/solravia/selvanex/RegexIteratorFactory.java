/*
 * Adapts a Pattern2 into a MatchIterableSource: each iterator call builds a fresh matcher over the
 * given text and hands it, with the options, to a PatternSeparatorIterator.
 */
package com.solravia.selvanex;

public final class RegexIteratorFactory implements MatchIterableSource {
    public final Pattern2 pattern;

    public RegexIteratorFactory(Pattern2 pattern2) {
        this.pattern = pattern2;
    }

    @Override
    public MatchIterator iterator(MatchOptions options, CharSequence charSequence) {
        return new PatternSeparatorIterator(options, charSequence, this.pattern.matcher(charSequence));
    }
}
