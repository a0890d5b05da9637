/*
 * Two-way converter base: subclasses supply doForward and doBackward, while convert, apply and
 * convertAll all go through correctedForward, which handles null around the subclass call. reverse
 * hands out a ReversedConverter that is built once and cached, and thenConverter chains two
 * converters into a ConverterComposition.
 */
package com.solravia.selvanex;

import javax.annotation.CheckForNull;

public abstract class Converter implements Transformer {
    /**
     * Cached result of reverse(); being transient, it is null after deserialization and is rebuilt
     * on the next reverse() call.
     */
    public transient ReversedConverter reversed;

    /**
     * Only the no-arg constructor sets this, and it sets true, so instances built through it never
     * take the unchecked branches in correctedForward and correctedBackward.
     */
    private final boolean handleNullAutomatically;

    public Converter() {
        this.handleNullAutomatically = true;
    }

    public static <A, B> Converter from(Transformer transformer, Transformer transformer2) {
        return new FunctionConverter(transformer, transformer2);
    }

    public static <T> Converter identity() {
        return IdentityConverter.INSTANCE;
    }

    // Null passes through unconverted; a non-null input must not convert to null.
    public Object correctedBackward(Object b) {
        if (!this.handleNullAutomatically) {
            return doBackward(b);
        }
        if (b == null) {
            return null;
        }
        return Preconditions2.checkNotNull(doBackward(b));
    }

    /**
     * Same rule as correctedBackward in the forward direction: for example, convert(null) returns
     * null without calling doForward.
     */
    public Object correctedForward(Object a) {
        if (!this.handleNullAutomatically) {
            return doForward(a);
        }
        if (a == null) {
            return null;
        }
        return Preconditions2.checkNotNull(doForward(a));
    }

    public Converter thenConverter(Converter converter) {
        return new ConverterComposition(this, Preconditions2.checkNotNull(converter));
    }

    public abstract Object doBackward(Object obj);

    public final <C> Converter andThen(Converter converter) {
        return thenConverter(converter);
    }

    @Override // com.solravia.selvanex.Transformer
    @Deprecated
    public final Object apply(Object a) {
        return convert(a);
    }

    public abstract Object doForward(Object obj);

    @CheckForNull
    public final Object convert(@CheckForNull Object a) {
        return correctedForward(a);
    }

    public Iterable<Object> convertAll(Iterable<Object> iterable) {
        Preconditions2.checkNotNull(iterable, "fromIterable");
        return new ConvertingIterable(this, iterable);
    }

    @Override // java.lang.Object
    public boolean equals(@CheckForNull Object obj) {
        return super.equals(obj);
    }

    public Converter reverse() {
        ReversedConverter reversedConverter = this.reversed;
        if (reversedConverter != null) {
            return reversedConverter;
        }
        ReversedConverter reversedConverter2 = new ReversedConverter(this);
        this.reversed = reversedConverter2;
        return reversedConverter2;
    }
}
