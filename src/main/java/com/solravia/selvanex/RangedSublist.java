/*
 * Read-only window over a contiguous run of a CutPointList's ranges, bounded by a clipping Entry.
 * get maps index n to owner index n + fromIndex, and size reports the fixed length.
 */
package com.solravia.selvanex;

public final class RangedSublist extends ImmutableList
{
    final int length;
    final int fromIndex;
    final Entry range;
    final CutPointList owner;

    @Override
    public Entry get(final int n) {
        // The index must lie in [0, length). For example, with length 4 and fromIndex 2, get(0)
        // and get(3) read owner entries 2 and 5 clipped, and get(1) returns entry 3 unchanged.
        Preconditions2.checkElementIndex(n, this.length);
        // Only the first and last entries can extend past the range, so they are clipped to it.
        if (n == 0 || n == this.length - 1) {
            return ((Entry)this.owner.ranges.get(n + this.fromIndex)).intersection(this.range);
        }
        return (Entry)this.owner.ranges.get(n + this.fromIndex);
    }
    
    public RangedSublist(final CutPointList owner, final int length, final int fromIndex, final Entry range) {
        super();
        this.length = length;
        this.fromIndex = fromIndex;
        this.range = range;
        this.owner = owner;
    }
    
    @Override
    public final boolean isPartialView() {
        // True because entries are read through the owner's list, not held here.
        return true;
    }
    
    @Override
    public int size() {
        return this.length;
    }
    
    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
