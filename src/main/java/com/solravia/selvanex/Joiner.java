/*
 * Builds text by writing the string form of each element into an Appendable, with a fixed
 * separator between neighbours. Every array, varargs and Iterable entry point funnels into
 * appendTo(Appendable, Iterator), and join runs that on a new StringBuilder. skipNulls, useForNull
 * and withKeyValueSeparator hand this joiner to other types, and the copy constructor lets those
 * types reuse its separator.
 */
package com.solravia.selvanex;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

public class Joiner {

    public final String separator;

    public Joiner(String str) {
        this.separator = Preconditions.checkNotNull(str);
    }

    public static Joiner on(String str) {
        return new Joiner(str);
    }

    public <A extends Appendable> A appendTo(A a, Iterable<? extends Object> iterable) throws IOException {
        return appendTo(a, iterable.iterator());
    }

    public final String join(Iterable<? extends Object> iterable) {
        return join(iterable.iterator());
    }

    public MapJoiner withKeyValueSeparator(char c) {
        return withKeyValueSeparator(String.valueOf(c));
    }

    public static Joiner on(char c) {
        return new Joiner(String.valueOf(c));
    }

    public <A extends Appendable> A appendTo(A a, Iterator<? extends Object> it) throws IOException {
        Preconditions.checkNotNull(a);
        // The first element is written bare and each later one is preceded by the separator, so
        // [a, b, c] with ", " gives "a, b, c"; an empty iterator writes nothing and join then
        // returns "".
        if (it.hasNext()) {
            a.append(toString(it.next()));
            while (it.hasNext()) {
                a.append(this.separator);
                a.append(toString(it.next()));
            }
        }
        return a;
    }

    public final String join(Iterator<? extends Object> it) {
        return appendTo(new StringBuilder(), it).toString();
    }

    public MapJoiner withKeyValueSeparator(String str) {
        return new MapJoiner(this, str);
    }

    public Joiner(Joiner joiner) {
        this.separator = joiner.separator;
    }

    public final String join(Object[] objArr) {
        return join(Arrays.asList(objArr));
    }

    public final String join(@CheckForNull Object obj, @CheckForNull Object obj2, Object... objArr) {
        Preconditions.checkNotNull(objArr);
        return join(new ObjectSpreadIterable(obj, obj2, objArr));
    }

    public final <A extends Appendable> A appendTo(A a, Object[] objArr) throws IOException {
        return appendTo(a, Arrays.asList(objArr));
    }

    public final StringBuilder appendTo(StringBuilder sb2, Iterable<? extends Object> iterable) {
        return appendTo(sb2, iterable.iterator());
    }

    public final StringBuilder appendTo(StringBuilder sb2, Iterator<? extends Object> it) {
        try {
            // The cast selects the generic Appendable overload; without it this call would resolve
            // back to this method and recurse forever.
            appendTo((Appendable) sb2, it);
            return sb2;
        } catch (IOException e) {
            // StringBuilder appends never throw IOException, so reaching here would mean a broken
            // invariant.
            throw new AssertionError(e);
        }
    }

    public final StringBuilder appendTo(StringBuilder sb2, Object[] objArr) {
        return appendTo(sb2, Arrays.asList(objArr));
    }

    public final <A extends Appendable> A appendTo(A a, @CheckForNull Object obj, @CheckForNull Object obj2, Object... objArr) throws IOException {
        Preconditions.checkNotNull(objArr);
        return appendTo(a, new ObjectSpreadIterable(obj, obj2, objArr));
    }

    public final StringBuilder appendTo(StringBuilder sb2, @CheckForNull Object obj, @CheckForNull Object obj2, Object... objArr) {
        Preconditions.checkNotNull(objArr);
        return appendTo(sb2, new ObjectSpreadIterable(obj, obj2, objArr));
    }

    public CharSequence toString(Object obj) {
        // Null elements throw here, so the base joiner rejects them, including null first two
        // arguments to the varargs overloads; CharSequence values are appended as they are rather
        // than converted.
        Objects.requireNonNull(obj);
        return obj instanceof CharSequence ? (CharSequence) obj : obj.toString();
    }

    public Joiner skipNulls() {
        return new NullSkippingJoiner(this, this);
    }

    public Joiner useForNull(String str) {
        Preconditions.checkNotNull(str);
        return new NullReplacingJoiner(this, this, str);
    }
}
