/*
 * Adapts a FilterPredicate over Characters into a char matcher: each char is boxed and tested by
 * that predicate.
 */
package com.solravia.selvanex;

public final class PredicateCharMatcher extends SplitterPattern {
    public final FilterPredicate predicate;

    public PredicateCharMatcher(FilterPredicate filterPredicate) {
        // The predicate is checked at construction, since every match goes through it.
        this.predicate = Preconditions2.checkNotNull(filterPredicate);
    }

    @Override
    public boolean matches(char c) {
        return this.predicate.apply(Character.valueOf(c));
    }

    @Override
    public String toString() {
        return "CharMatcher.forPredicate(" + this.predicate + ")";
    }

    @Override
    public boolean apply(Character ch) {
        // Unlike matches, where a boxed char can never be null, this path receives an object and
        // checks it before testing.
        return this.predicate.apply(Preconditions2.checkNotNull(ch));
    }
}
