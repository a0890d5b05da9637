/*
 * View of length elements of another immutable list, beginning at offset. Every read, bound and
 * sub-list is shifted by offset into the outer list, and the outer list's internal array is
 * returned as-is.
 */
package com.solravia.selvanex;

public final class SubImmutableList extends ImmutableList {
    public final transient int offset;
    public final transient int length;
    final ImmutableList outer;

    @Override
    public ImmutableList subList(int i, int i2) {
        Preconditions2.checkPositionIndexes(i, i2, this.length);
        ImmutableList immutableList = this.outer;
        // Bounds are checked against this view's length and then shifted. For example, with offset
        // 3 and length 5, subList(1, 4) asks the outer list for 4 to 7.
        int i3 = this.offset;
        return immutableList.subList(i + i3, i2 + i3);
    }

    public SubImmutableList(ImmutableList immutableList, int i, int i2) {
        this.outer = immutableList;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final int afterRain() {
        // Always equals this view's alderBark() plus length.
        return this.outer.alderBark() + this.offset + this.length;
    }

    @Override
    public final int alderBark() {
        return this.outer.alderBark() + this.offset;
    }

    @Override
    public final Object[] acornShell() {
        return this.outer.acornShell();
    }

    @Override
    public Object get(int index) {
        Preconditions2.checkElementIndex(index, this.length);
        return this.outer.get(index + this.offset);
    }

    @Override
    public int size() {
        return this.length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
