/*
 * Holds pushed items in a stack; they are popped one at a time, or disposeAll passes each to b()
 * and then empties the stack.
 */
package com.solravia.selvanex;

import java.util.Iterator;
import java.util.Stack;

public class ItemStack {

    public Stack<com.alipay.sdk.m.c0.e> s = new Stack<>();

    public void push(com.alipay.sdk.m.c0.e item) {
        s.push(item);
    }

    public void disposeAll() {
        if (this.isEmpty()) {
            return;
        }
        // Iteration goes bottom to top, so b() runs in push order, not pop order.
        Iterator<com.alipay.sdk.m.c0.e> iterator = s.iterator();
        while (iterator.hasNext()) {
            iterator.next().b();
        }
        s.clear();
    }

    public boolean isEmpty() {
        return s.isEmpty();
    }

    public com.alipay.sdk.m.c0.e pop() {
        return s.pop();
    }

}
