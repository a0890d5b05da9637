/*
 * Singleton converter whose forward step turns a Float into Float.toString text and whose backward
 * step parses text with Float.valueOf. readResolve keeps deserialization returning INSTANCE.
 */
package com.solravia.selvanex;

import java.io.Serializable;

/**
 * Converts between floats and their string form.
 */
public final class FloatStringConverter extends Converter implements Serializable {
    public static final FloatStringConverter INSTANCE = new FloatStringConverter();
    private static final long serialVersionUID = 1;

    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final Object doForward(Object obj) {
        return ((Float) obj).toString();
    }

    @Override
    public final Object doBackward(Object obj) {
        // Text that is not a number throws NumberFormatException.
        return Float.valueOf((String) obj);
    }

    @Override
    public String toString() {
        return "Floats.stringConverter()";
    }
}
