/*
 * Chains two converters so that forward conversion runs the first and then the second, and
 * backward conversion runs them in reverse. Equality, hash code and text form all depend on the
 * pair in order, so swapping the two converters gives a different composition.
 */
package com.solravia.selvanex;

import java.io.Serializable;

import javax.annotation.CheckForNull;

public final class ConverterComposition extends Converter implements Serializable {
    private static final long serialVersionUID = 0;
    final Converter first;
    final Converter second;

    public ConverterComposition(Converter converter, Converter converter2) {
        this.first = converter;
        this.second = converter2;
    }

    /**
     * Both corrected variants throw AssertionError, because this class overrides doForward and
     * doBackward to delegate directly to the two parts.
     */
    @Override
    public final Object correctedDoBackward(Object obj) {
        throw new AssertionError();
    }

    @Override
    public final Object correctedDoForward(Object obj) {
        throw new AssertionError();
    }

    @Override
    public final Object doBackward(Object obj) {
        // Backward undoes the second step first: with first A to B and second B to C, a C value
        // goes through second then first to get back to A.
        return this.first.doBackward(this.second.doBackward(obj));
    }

    @Override
    public final Object doForward(Object obj) {
        return this.second.doForward(this.first.doForward(obj));
    }

    @Override
    public boolean equals(@CheckForNull Object obj) {
        if (obj instanceof ConverterComposition) {
            ConverterComposition converterComposition = (ConverterComposition) obj;
            if (this.first.equals(converterComposition.first) && this.second.equals(converterComposition.second)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 combination; hashes 2 for first and 5 for second give 2 *
        // 31 + 5 = 67.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public String toString() {
        return this.first + ".andThen(" + this.second + ")";
    }
}
