/*
 * Static factories for FilterPredicate values: shared constants for always true, always false,
 * null and non-null, single-purpose predicates built around a target, type or pattern, and AND, OR
 * and NOT combinators. The iterable and varargs forms of and/or copy the components into a new
 * list and pass each one through checkNotNull. The two-argument forms check both predicates and
 * wrap them in a fixed-size list.
 */
package com.solravia.selvanex;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

public abstract class Predicates {
    public static <T> FilterPredicate alwaysFalse() {
        return PredicateConstants.ALWAYS_FALSE;
    }

    public static <T> FilterPredicate alwaysTrue() {
        return PredicateConstants.ALWAYS_TRUE;
    }

    public static <A, B> FilterPredicate compose(FilterPredicate predicate, Transformer function) {
        return new CompositionPredicate(predicate, function);
    }

    /**
     * The copy keeps later changes to the caller's iterable out of the built predicate; each
     * element passes through checkNotNull first.
     */
    public static ArrayList copyAndCheck(Iterable components) {
        ArrayList list = new ArrayList();
        for(Object component : components) {
            list.add(Preconditions2.checkNotNull(component));
        }

        return list;
    }

    // Builds text such as "Predicates.and(a,b)".
    public static String describeCall(String methodName, Iterable components) {
        // The first flag puts commas only between components, and each component is appended in
        // its string form; an empty iterable with methodName "and" yields "Predicates.and()".
        StringBuilder builder = new StringBuilder("Predicates.");
        builder.append(methodName);
        builder.append('(');
        boolean first = true;
        for(Object component : components) {
            if(!first) {
                builder.append(',');
            }

            builder.append(component);
            first = false;
        }

        return builder.append(')').toString();
    }

    public static <T> FilterPredicate and(FilterPredicate first, FilterPredicate second) {
        // Arrays.asList gives a fixed-size list backed by this two-element array, so the list
        // cannot grow or shrink.
        List components = Arrays.asList(new FilterPredicate[]{Preconditions2.checkNotNull(first), Preconditions2.checkNotNull(second)});
        return new AndPredicate(components);
    }

    public static <T> FilterPredicate or(FilterPredicate first, FilterPredicate second) {
        List components = Arrays.asList(new FilterPredicate[]{Preconditions2.checkNotNull(first), Preconditions2.checkNotNull(second)});
        return new OrPredicate(components);
    }

    public static FilterPredicate contains(Pattern pattern) {
        return new ContainsPatternPredicate(new RegexPattern(pattern));
    }

    public static FilterPredicate containsPattern(String pattern) {
        // The pattern is compiled here through PatternPlatform.compiler, when the predicate is
        // built.
        Preconditions2.checkNotNull(pattern);
        return new CompiledPatternPredicate(PatternPlatform.compiler.compile(pattern));
    }

    public static <T> FilterPredicate equalTo(T target) {
        FilterPredicate predicate;
        // A null target maps to the shared isNull constant, so EqualsPredicate2 is only built with
        // a non-null target.
        if(target == null) {
            predicate = Predicates.isNull();
        }
        else {
            predicate = new EqualsPredicate2(target);
        }

        return predicate;
    }

    public static <T> FilterPredicate in(Collection<? extends T> target) {
        return new InPredicate(target);
    }

    public static <T> FilterPredicate instanceOf(Class<?> type) {
        return new InstanceOfPredicate(type);
    }

    public static <T> FilterPredicate isNull() {
        return PredicateConstants.IS_NULL;
    }

    public static <T> FilterPredicate not(FilterPredicate predicate) {
        return new NotPredicate(predicate);
    }

    public static <T> FilterPredicate notNull() {
        return PredicateConstants.NOT_NULL;
    }

    public static FilterPredicate subtypeOf(Class<?> type) {
        return new SubtypeOfPredicate(type);
    }

    public static <T> FilterPredicate and(Iterable<? extends FilterPredicate> components) {
        return new AndPredicate(Predicates.copyAndCheck(components));
    }

    public static <T> FilterPredicate or(Iterable<? extends FilterPredicate> components) {
        return new OrPredicate(Predicates.copyAndCheck(components));
    }

    @SafeVarargs
    public static <T> FilterPredicate and(FilterPredicate... components) {
        // Arrays.asList views the varargs array, and copyAndCheck copies it, so later writes to
        // that array do not reach the predicate.
        return new AndPredicate(Predicates.copyAndCheck(Arrays.asList(components)));
    }

    @SafeVarargs
    public static <T> FilterPredicate or(FilterPredicate... components) {
        return new OrPredicate(Predicates.copyAndCheck(Arrays.asList(components)));
    }
}
