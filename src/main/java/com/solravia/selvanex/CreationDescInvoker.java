/*
 * Zero-argument function that captures a flag, a callback and a CreationDescActivity. On invoke it
 * hands all three to one of two static methods of that activity and returns that method's result.
 */
package com.solravia.selvanex;

import com.sg.meldario.impl.CreationDescActivity;

import kotlin.jvm.functions.Function0;

public final class CreationDescInvoker implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Function0 callback;
    public final CreationDescActivity activity;

    public CreationDescInvoker(boolean flag, Function0 function0, CreationDescActivity creationDescActivity, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.callback = function0;
        this.activity = creationDescActivity;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects crystalLake, and any other kind selects dandelionSeed.
        switch (this.kind) {
            case 0:
                return CreationDescActivity.crystalLake(flag, callback, activity);
            default:
                return CreationDescActivity.dandelionSeed(flag, callback, activity);
        }
    }
}
