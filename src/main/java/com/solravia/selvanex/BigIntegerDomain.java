/*
 * A discrete domain over BigInteger values. next and previous add or subtract one, offset adds a
 * nonnegative long, and distance returns the difference end minus start, fitted into a long. The
 * Comparable overloads cast their arguments and delegate to the BigInteger versions, so passing
 * any other Comparable fails at the cast. Deserialization resolves to the shared INSTANCE.
 */
package com.solravia.selvanex;

import java.io.Serializable;
import java.math.BigInteger;

public final class BigIntegerDomain extends DiscreteDomain implements Serializable {
    private static final long serialVersionUID = 0;
    public static final BigIntegerDomain INSTANCE = new BigIntegerDomain(true);
    public static final BigInteger MIN_LONG = BigInteger.valueOf(Long.MIN_VALUE);
    public static final BigInteger MAX_LONG = BigInteger.valueOf(Long.MAX_VALUE);

    // Clamped to the long range.
    public long distance(BigInteger start, BigInteger end) {
        // The difference is clamped before longValue so it never wraps. For example, distance(0,
        // 2^70) computes 2^70, which min cuts to Long.MAX_VALUE, and distance(2^70, 0) is raised
        // to Long.MIN_VALUE by max.
        return end.subtract(start).max(MIN_LONG).min(MAX_LONG).longValue();
    }

    public BigInteger next(BigInteger value) {
        return value.add(BigInteger.ONE);
    }

    public BigInteger previous(BigInteger value) {
        return value.subtract(BigInteger.ONE);
    }

    @Override
    public Comparable next(Comparable comparable) {
        return next((BigInteger) comparable);
    }

    @Override
    public Comparable previous(Comparable comparable) {
        return previous((BigInteger) comparable);
    }

    /**
     * Returning INSTANCE makes a deserialized copy collapse into the shared object instead of
     * creating a second domain.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final Comparable offset(Comparable comparable, long j) {
        BigInteger bigInteger = (BigInteger) comparable;
        // Offsets only move forward, so checkNonnegative runs before the add and a negative j
        // never reaches it.
        Preconditions.checkNonnegative(j);
        return bigInteger.add(BigInteger.valueOf(j));
    }

    @Override
    public long distance(Comparable comparable, Comparable comparable2) {
        return distance((BigInteger) comparable, (BigInteger) comparable2);
    }

    @Override
    public String toString() {
        return "DiscreteDomain.bigIntegers()";
    }

    public BigIntegerDomain(boolean supportsFastOffset) {
        super(supportsFastOffset);
    }
}
