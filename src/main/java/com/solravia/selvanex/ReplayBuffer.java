/*
 * Stores signals in a singly linked chain of ReplayNodes and replays them to consumers on request.
 * The held reference is the head node and tail is the last node; the three signal methods append
 * at tail, and replay walks from each consumer's saved node. Subclasses decide how to trim through
 * truncate and may wrap or unwrap stored values.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ReplayBuffer extends AtomicReference implements ReplayStore {
    private static final long serialVersionUID = 2346567790059478686L;
    /**
     * Counts appended signals; each new node takes the next number, so the first signal is node 1.
     */
    long index;
    int size;
    ReplayNode tail;

    public abstract void truncate();

    public Object wrap(Object obj) {
        return obj;
    }

    public ReplayNode getHead() {
        return (ReplayNode) get();
    }

    public Object unwrap(Object obj) {
        return obj;
    }

    public void trimHead() {
        // Trimming after a terminal signal swaps a head that still holds a value for an empty node
        // linked to the same successor, so the head does not keep that value reachable.
        ReplayNode node = (ReplayNode) get();
        if (node.value != null) {
            ReplayNode emptyHead = new ReplayNode(null, 0L);
            emptyHead.lazySet(node.get());
            set(emptyHead);
        }
    }

    @Override
    public final void complete() {
        // Complete and error differ from next only in calling trimHead rather than truncate.
        Object wrap = wrap(Nulls.complete());
        long j  =  index + 1;
        index = j;
        ReplayNode node  =  new ReplayNode(wrap, j);
        // Linking the old tail to the new node before moving tail keeps the chain unbroken for
        // consumers walking it.
        tail.set(node);
        tail = node;
        size++;
        trimHead();
    }

    @Override
    public final void error(Throwable th) {
        Object wrap  =  wrap(Nulls.error(th));
        long j = index + 1;
        index = j;
        ReplayNode node  =  new ReplayNode(wrap, j);
        tail.set(node);
        tail = node;
        size++;
        trimHead();
    }

    @Override
    public final void next(Object obj) {
        Object wrap  =  wrap(Nulls.next(obj));
        long j = index + 1;
        index = j;
        ReplayNode node  =  new ReplayNode(wrap, j);
        tail.set(node);
        tail = node;
        size++;
        truncate();
    }

    @Override
    public final void replay(ReplayConsumer consumer) {
        long emitted;
        boolean unbounded;
        // Only one thread emits to a consumer at a time; a concurrent call just sets missed, and
        // the emitting thread loops again.
        synchronized (consumer) {
            if (consumer.emitting) {
                consumer.missed  =  true;
                return;
            }
            consumer.emitting  =  true;
        }
        while (!consumer.isDisposed()) {
            long requested = consumer.get();
            unbounded = requested == Long.MAX_VALUE;
            ReplayNode node = (ReplayNode) consumer.index;
            // A consumer with no saved node starts from the current head, and the head's index is
            // added to its totalRequested through RequestMath.
            if (node == null) {
                ReplayNode head  =  getHead();
                node = head;
                consumer.index  =  head;
                RequestMath.add(consumer.totalRequested, head.index);
            }
            emitted = 0;
            while (true) {
                // Emission stops when requested reaches zero or no node follows the current one.
                if (requested != 0) {
                    ReplayNode next = (ReplayNode) node.get();
                    if (next == null) {
                        break;
                    }
                    node  =  next;
                    Object unwrap  =  unwrap(next.value);
                    try {
                        // A true result from Nulls.accept ends replay for this consumer; emitting
                        // stays true, so later replay calls only set missed.
                        if (Nulls.accept(unwrap, consumer.child)) {
                            consumer.index  =  null;
                            return;
                        }
                        emitted++;
                        requested--;
                        if (consumer.isDisposed()) {
                            return;
                        }
                    } catch (Throwable th) {
                        FatalErrors.throwIfFatal(th);
                        consumer.index  =  null;
                        consumer.dispose();
                        // The failure goes to the child's onError only when the stored value was
                        // not already an error or completion.
                        if (!Nulls.isError(unwrap) && !Nulls.isComplete(unwrap)) {
                            consumer.child.onError(th);
                        }
                        return;
                    }
                } else {
                    break;
                }
            }
            // The position is saved only after progress; an unbounded consumer skips produced,
            // since its request is never counted down.
            if (emitted != 0) {
                consumer.index  =  node;
                if (!unbounded) {
                    consumer.produced(emitted);
                }
            }
            synchronized (consumer) {
                // If another call arrived meanwhile, missed is cleared and the outer loop runs
                // again to pick up new nodes.
                if (!consumer.missed) {
                    consumer.emitting  =  false;
                    return;
                }
                consumer.missed  =  false;
            }
        }
    }

    public ReplayBuffer() {
        // Starts with one empty node that is both head and tail, numbered 0, so appends always
        // have a tail to link to.
        ReplayNode node = new ReplayNode(null, 0L);
        tail  =  node;
        set(node);
    }
}
