/*
 * A Kotlin one-argument function that forwards its argument, cast according to kind, to one of
 * three static MainActivity methods together with the stored activity and context.
 */
package com.solravia.selvanex;

import android.content.Context;

import com.sg.selnedor.api.bean.ChatItemBean;
import com.sg.meldario.api.bean.AssetTabType;
import com.sg.meldario.api.bean.ProfileClickType;
import com.sg.meldario.impl.MainActivity;

import kotlin.jvm.functions.Function1;

public final class MainActivityCallback implements Function1 {
    public final MainActivity activity;
    public final Context context;
    public final int kind;

    public MainActivityCallback(MainActivity activity, Context context, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MainActivity.gladeRun(this.activity, this.context, (ChatItemBean) obj);
            case 1:
                return MainActivity.foxGrape(this.activity, this.context, (ProfileClickType) obj);
            // Any kind other than 0 or 1 takes this branch, so the argument must then be an
            // AssetTabType, or the cast throws ClassCastException.
            default:
                return MainActivity.birchCanoe(this.activity, this.context, (AssetTabType) obj);
        }
    }
}
