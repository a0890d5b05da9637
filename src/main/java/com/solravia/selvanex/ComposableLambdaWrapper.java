/*
 * Forwards captured values, together with the two invoke arguments, to one of three targets: the
 * AIVideoMediaActivity content, a MainActivity asset catalog click handler, or the platform
 * default text context menu provider. Each constructor fixes kind, so only 0, 1 and 2 occur, and
 * no caller can choose another value. The fields are filled in a shuffled order, yet each
 * constructor's parameter order matches the argument order its target receives.
 */
package com.solravia.selvanex;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.sg.vallator.api.bean.AssetCatalogItemBean;
import com.sg.selnedor.impl.AIVideoMediaActivity;
import com.sg.meldario.api.bean.AssetTabType;
import com.sg.meldario.impl.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument lambda whose body is chosen by {@code kind}, set by the constructor used.
 */
public final class ComposableLambdaWrapper implements Function2 {
    public final int kind;
    public final Object first;
    /**
     * Typed as MutableState, so every branch passes it without a cast; each constructor sets it.
     */
    public final MutableState second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 2: the parameters map one to one onto the fields, from the Modifier in first through
     * the Function0 in fifth.
     */
    public ComposableLambdaWrapper(Modifier second, MutableState third, Function2 fourth, BasicTextContextMenuProvider fifth, Function0 function0) {
        this.kind = 2;
        this.first = second;
        this.second = third;
        this.third = fourth;
        this.fourth = fifth;
        this.fifth = function0;
    }

    /**
     * Kind 0: the fourth parameter goes into field second and the last into fifth, and invoke
     * passes them in that same order after the Context.
     */
    public ComposableLambdaWrapper(AIVideoMediaActivity second, State third, Context fourth, MutableState fifth, MutableState function0) {
        this.kind = 0;
        this.first = second;
        this.third = third;
        this.fourth = fourth;
        this.second = fifth;
        this.fifth = function0;
    }

    /**
     * Kind 1: the fourth parameter lands in second, the fifth stays in fifth and the last goes
     * into fourth. Invoke reads second, fifth, fourth, which restores the parameter order.
     */
    public ComposableLambdaWrapper(MainActivity second, State third, MutableState fourth, MutableState fifth, MutableState function0) {
        this.kind = 1;
        this.first = second;
        this.third = third;
        this.second = fourth;
        this.fifth = fifth;
        this.fourth = function0;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0: {
                AIVideoMediaActivity mediaActivity = (AIVideoMediaActivity) this.first;
                State state = (State) this.third;
                Context ctx = (Context) this.fourth;
                MutableState mutableState = (MutableState) this.fifth;
                Composer composer = (Composer) arg0;
                int intValue = (Integer) arg1;
                return AIVideoMediaActivity.renderContent(mediaActivity, state, ctx, this.second, mutableState, composer, intValue);
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) this.first;
                State mainState = (State) this.third;
                MutableState firstMutableState = (MutableState) this.fifth;
                MutableState secondMutableState = (MutableState) this.fourth;
                // Unlike the other two branches, this one is not composable: arg0 is an
                // AssetTabType and arg1 an AssetCatalogItemBean.
                AssetTabType it = (AssetTabType) arg0;
                AssetCatalogItemBean assetCatalogItemBean = (AssetCatalogItemBean) arg1;
                return MainActivity.onAssetCatalogItemClick(mainActivity, mainState, this.second, firstMutableState, secondMutableState, it, assetCatalogItemBean);
            }
            default: {
                Function0 function0 = (Function0) this.fifth;
                Composer menuComposer = (Composer) arg0;
                // arg1 is cast to Integer but not unboxed here, unlike branch 0, which unboxes it
                // to int.
                return PlatformDefaultTextContextMenuProviders_androidKt.autumnBreeze((Modifier) this.first, this.second, (Function2) this.third, (BasicTextContextMenuProvider) this.fourth, function0, menuComposer, (Integer) arg1);
            }
        }
    }
}
