/*
 * On each subscription, wraps the observer and the stored value in a new j52 and subscribes that
 * wrapper to the stored source.
 */
package com.solravia.selvanex;

public final class ConstantSourceObservable extends v03 {
    public final v92 source;
    public final Object value;

    public ConstantSourceObservable(v92 source, Object value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public final void subscribeActual(a43 observer) {
        j52 inner = new j52(observer, this.value);
        this.source.subscribe(inner);
    }
}
