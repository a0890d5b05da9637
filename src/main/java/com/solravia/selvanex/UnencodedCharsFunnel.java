/*
 * Singleton funnel that feeds a CharSequence into a PrimitiveSink as its raw characters, with no
 * charset encoding step.
 */
package com.solravia.selvanex;

public enum UnencodedCharsFunnel implements Funnel {
    INSTANCE;

    @Override
    public void funnel(Object o, PrimitiveSink primitiveSink) {
        funnel((CharSequence) o, primitiveSink);
    }

    public void funnel(CharSequence charSequence, PrimitiveSink primitiveSink) {
        primitiveSink.putUnencodedChars(charSequence);
    }

    @Override
    public String toString() {
        return "Funnels.unencodedCharsFunnel()";
    }
}
