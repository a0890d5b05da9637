/*
 * Function2 for the splash activity's content. invoke casts its arguments to Composer and Integer
 * and calls SplashHotAdActivity.recomposeContent when kind is 0, or recomposeAdContent for any
 * other kind, passing along the captured activity and changed value.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;

import com.sg.welrovan.impl.SplashHotAdActivity;

import kotlin.jvm.functions.Function2;

public final class SplashAdBlock implements Function2 {
    public final int kind;
    public final SplashHotAdActivity activity;
    public final int changed;

    public SplashAdBlock(SplashHotAdActivity activity, int changed, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        switch (kind) {
            case 0:
                return SplashHotAdActivity.recomposeContent(activity, changed, (Composer) c, (Integer) i);
            default:
                return SplashHotAdActivity.recomposeAdContent(activity, changed, (Composer) c, (Integer) i);
        }
    }
}
