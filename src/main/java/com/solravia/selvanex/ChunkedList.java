/*
 * Stores elements in a chain of arrays and walks them in insertion order to feed observers,
 * subscribers or predicates. add fills the tail array and chains a new one once size reaches
 * chunkSize. Every traversal starts at head and follows the link kept at index chunkSize until it
 * is null. Each walk stops early as soon as its callback returns true.
 */
package com.solravia.selvanex;

/**
 * Append-only list kept in fixed-size arrays; the last slot of each array links to the next one.
 */
public class ChunkedList {

    /**
     * First array of the chain; it is never replaced, so every traversal starts here.
     */
    public final Object[] head;
    public final int chunkSize;
    /**
     * Count of filled slots in the tail array only, not the total element count.
     */
    public int size;
    public Object[] tail;

    public ChunkedList(int i) {
        this.size = 0;
        this.chunkSize = i;
        // One extra slot beyond chunkSize holds the link to the next array.
        Object[] objArr = new Object[i + 1];
        this.head = objArr;
        this.tail = objArr;
    }

    public <U> boolean accept(StreamObserver observer) {
        // Inside a chunk the first null slot ends that chunk's scan, so only the filled prefix of
        // the tail array is visited.
        for (Object[] objArr = this.head; objArr != null; objArr = (Object[]) objArr[this.chunkSize]) {
            int i = 0;
            while (true) {
                int i2 = this.chunkSize;
                if (i < i2 && objArr[i] != null) {
                    if (Nulls.acceptFull(objArr[i], observer)) {
                        return true;
                    }
                    i++;
                } else {
                    break;
                }
            }
        }
        return false;
    }

    public void add(Object t) {
        int i = this.size;
        int i2 = this.chunkSize;
        // When the tail is full a new array is chained in. With chunkSize 3, the fourth add stores
        // the new array at tail[3], puts the element at index 0 and leaves size at 1.
        if (i == i2) {
            Object[] objArr = new Object[i2 + 1];
            this.tail[i2] = objArr;
            this.tail = objArr;
            i = 0;
        }
        this.tail[i] = t;
        this.size = i + 1;
    }

    public void forEachWhile(NonThrowingPredicate predicate) {
        Object[] objArr = this.head;
        while (objArr != null) {
            int i = 0;
            while (true) {
                int i2 = this.chunkSize;
                Object obj;
                // As in accept, a null slot ends only the current chunk; the walk then moves to
                // the linked array.
                if (i < i2 && (obj = objArr[i]) != null) {
                    if (((EmittingPredicate) predicate).test(obj)) {
                        return;
                    } else {
                        i++;
                    }
                } else {
                    objArr = (Object[]) objArr[i2];
                    break;
                }
            }
        }
    }

    /**
     * Overwrites slot 0 of the head array in place, without changing size.
     */
    public void setFirst(Object t) {
        this.head[0] = t;
    }

    public <U> boolean accept(Subscriber subscriber) {
        for (Object[] objArr = this.head; objArr != null; objArr = (Object[]) objArr[this.chunkSize]) {
            int i = 0;
            while (true) {
                int i2 = this.chunkSize;
                if (i < i2 && objArr[i] != null) {
                    if (Nulls.acceptFull(objArr[i], subscriber)) {
                        return true;
                    }
                    i++;
                } else {
                    break;
                }
            }
        }
        return false;
    }

    public <S> void forEachWhile(S state, PairPredicate predicate) {
        Object[] objArr = this.head;
        while (objArr != null) {
            int i = 0;
            int i2;
            while (true) {
                i2 = this.chunkSize;
                if (i >= i2) {
                    break;
                }
                Object obj = objArr[i];
                // Unlike the other walks, a null slot here ends the whole traversal instead of
                // moving to the next chunk.
                if (obj == null || ((StatefulPredicate) predicate).test(state, obj)) {
                    return;
                }
                i++;
            }
            objArr = (Object[]) objArr[i2];
        }
    }
}
