/*
 * Reports that a value could not be compared, and keeps that value for inspection.
 */
package com.solravia.selvanex;

public final class IncomparableValueException extends ClassCastException {
    private static final long serialVersionUID = 0;
    final Object value;

    public IncomparableValueException(Object obj) {
        // The message is the fixed prefix joined by BeanWriteHelper.concat with the value.
        super(BeanWriteHelper.concat("Cannot compare value: ", obj));
        this.value = obj;
    }
}
