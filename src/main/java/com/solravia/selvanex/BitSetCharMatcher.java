package com.solravia.selvanex;

import java.util.BitSet;

public final class BitSetCharMatcher extends NamedCharMatcher {
    public final BitSet bits;

    @Override
    public boolean matches(char c) {
        // A char is 0–65535, so it is always a valid non-negative index. Bits past length() read
        // as false.
        return this.bits.get(c);
    }

    /**
     * When the set is not cloned, the caller's BitSet is shared, so later changes to it change
     * what this matcher accepts.
     */
    public BitSetCharMatcher(BitSet bitSet, String str) {
        super(str);
        // keep a trimmed copy when the set has much unused capacity
        this.bits = bitSet.length() + 64 < bitSet.size() ? (BitSet) bitSet.clone() : bitSet;
    }

    @Override
    public final void setBits(BitSet bitSet) {
        // This ORs into the given set and never clears it, so earlier bits in bitSet stay.
        bitSet.or(this.bits);
    }
}
