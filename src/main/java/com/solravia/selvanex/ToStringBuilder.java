/*
 * Assembles text of the form name{a=1, 2} by appending nodes to a singly linked list and rendering
 * them in insertion order. The list starts at a sentinel head whose next node is the first entry,
 * and tail always points at the last node appended. Primitive adders store values as text in
 * DefaultReplacementHolder nodes, which are always printed. Object adders store plain ValueNodes,
 * which omitNullValues can hide when their value is null.
 */
package com.solravia.selvanex;

import java.util.Arrays;

import javax.annotation.CheckForNull;

public final class ToStringBuilder {
    /**
     * Read only in toString, so calling omitNullValues at any point before rendering affects every
     * entry.
     */
    public boolean omitNulls = false;
    /**
     * The sentinel head holds no entry. toString starts from head.next.
     */
    public final ValueNode head = new ValueNode();
    public ValueNode tail = head;
    public final String name;

    public ToStringBuilder(String name) {
        this.name = Preconditions.checkNotNull(name);
    }

    public final DefaultReplacementHolder addHolder() {
        DefaultReplacementHolder holder = new DefaultReplacementHolder();
        this.tail.next = holder;
        this.tail = holder;
        return holder;
    }

    public final void addNameValue(String name, String value) {
        ValueNode holder = addHolder();
        holder.value = value;
        holder.name = Preconditions.checkNotNull(name);
    }

    public ToStringBuilder omitNullValues() {
        this.omitNulls = true;
        return this;
    }

    @Override
    public String toString() {
        // Example: new ToStringBuilder("P").add("x", 1).addValue(true).add("y", (Object) null)
        // renders P{x=1, true, y=null}. With omitNullValues it renders P{x=1, true}.
        boolean omitNulls = this.omitNulls;
        StringBuilder sb = new StringBuilder(32);
        sb.append(this.name);
        sb.append('{');
        // Starts empty so that no comma comes before the first printed entry.
        String separator = "";
        for (ValueNode node = (ValueNode) this.head.next; node != null; node = (ValueNode) node.next) {
            Object value = node.value;
            // Holder nodes from the primitive adders pass regardless of value, so omitNulls only
            // skips null-valued plain nodes.
            if (node instanceof DefaultReplacementHolder || value != null || !omitNulls) {
                sb.append(separator);
                String nodeName = node.name;
                // Nodes added by addValue have no name and print only their value.
                if (nodeName != null) {
                    sb.append(nodeName);
                    sb.append('=');
                }
                if (value != null && value.getClass().isArray()) {
                    // strip the brackets of the wrapping array
                    String arrayText = Arrays.deepToString(new Object[]{value});
                    // For an int array {1, 2}, deepToString of the wrapper gives "[[1, 2]]", and
                    // trimming one character from each end leaves "[1, 2]".
                    sb.append((CharSequence) arrayText, 1, arrayText.length() - 1);
                } else {
                    sb.append(value);
                }
                separator = ", ";
            }
        }
        sb.append('}');
        return sb.toString();
    }

    public ToStringBuilder add(String name, boolean value) {
        addNameValue(name, String.valueOf(value));
        return this;
    }

    public ToStringBuilder addValue(boolean value) {
        String text = String.valueOf(value);
        addHolder().value = text;
        return this;
    }

    public ToStringBuilder add(String name, char value) {
        addNameValue(name, String.valueOf(value));
        return this;
    }

    public ToStringBuilder add(String name, double value) {
        addNameValue(name, String.valueOf(value));
        return this;
    }

    public ToStringBuilder add(String name, float value) {
        addNameValue(name, String.valueOf(value));
        return this;
    }

    public ToStringBuilder addValue(char value) {
        String text = String.valueOf(value);
        addHolder().value = text;
        return this;
    }

    public ToStringBuilder add(String name, int value) {
        addNameValue(name, String.valueOf(value));
        return this;
    }

    public ToStringBuilder add(String name, long value) {
        addNameValue(name, String.valueOf(value));
        return this;
    }

    /**
     * Links a plain node, not a holder, so this entry is dropped when its value is null and
     * omitNullValues was called.
     */
    public ToStringBuilder add(String name, @CheckForNull Object value) {
        ValueNode node = new ValueNode();
        this.tail.next = node;
        this.tail = node;
        node.value = value;
        node.name = Preconditions.checkNotNull(name);
        return this;
    }

    public ToStringBuilder addValue(double value) {
        String text = String.valueOf(value);
        addHolder().value = text;
        return this;
    }

    public ToStringBuilder addValue(float value) {
        String text = String.valueOf(value);
        addHolder().value = text;
        return this;
    }

    public ToStringBuilder addValue(int value) {
        String text = String.valueOf(value);
        addHolder().value = text;
        return this;
    }

    public ToStringBuilder addValue(long value) {
        String text = String.valueOf(value);
        addHolder().value = text;
        return this;
    }

    /**
     * Adds a nameless plain node. Like add(String, Object), it is skipped when null and omitting
     * nulls.
     */
    public ToStringBuilder addValue(@CheckForNull Object value) {
        ValueNode node = new ValueNode();
        this.tail.next = node;
        this.tail = node;
        node.value = value;
        return this;
    }
}
