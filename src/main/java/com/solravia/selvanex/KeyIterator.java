/*
 * Iterates the keys whose bits are set in a BitSetView, mapping each set bit position to the key
 * at that index.
 */
package com.solravia.selvanex;

public final class KeyIterator extends ComputingIterator {
    public final BitSetView view;
    public int index;

    public KeyIterator(BitSetView view) {
        this.index = -1;
        this.view = view;
    }

    @Override
    public final Object computeNext() {
        int i = this.index;
        BitSetView view = this.view;
        // Searching from index + 1 skips the bit just returned, and the starting index of -1
        // begins the scan at bit 0.
        int next = view.bits.nextSetBit(i + 1);
        this.index = next;
        if (next == -1) {
            this.state = IteratorState.DONE;
            return null;
        }
        return ((KeyIndex) view.owner.keyIndex).keyToIndex.keySet().asList().get(this.index);
    }
}
