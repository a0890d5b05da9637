/*
 * Packs a no-argument callback that forwards captured objects to one of three static handlers.
 * Each constructor fixes kind and fills the shared generic fields target, first, second, third,
 * mutableA and mutableB in its own layout. invoke casts them back in the same layout before the
 * call. The fields therefore only have meaning together with kind, and any new variant must keep
 * its constructor and its invoke casts in step.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.sg.meldario.impl.MainActivity;
import com.sg.synerel.api.bean.VipGoodsClassicBean;
import com.sg.synerel.impl.component.MembershipContentPageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MainActivityLambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final State third;
    public final MutableState mutableA;
    public final MutableState mutableB;

    /**
     * Kind 0 layout: target is the activity, first and second are the first two States, third is
     * the third State, and mutableA and mutableB are the two MutableStates, matching the argument
     * order of onStatesChanged.
     */
    public MainActivityLambda(MainActivity mainActivity, State state, State state2, State state3, MutableState mutableState, MutableState mutableState2) {
        this.kind = 0;
        this.target = mainActivity;
        this.first = state;
        this.second = state2;
        this.third = state3;
        this.mutableA = mutableState;
        this.mutableB = mutableState2;
    }

    /**
     * Kind 1 layout: second holds the Function0, third holds the last MutableState and first holds
     * the State, so the slots are filled in a different order than the constructor arguments.
     */
    public MainActivityLambda(MainActivity mainActivity, Function0 function0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, State state) {
        this.kind = 1;
        this.target = mainActivity;
        this.second = function0;
        this.mutableA = mutableState;
        this.mutableB = mutableState2;
        this.third = mutableState3;
        this.first = state;
    }

    /**
     * Kind 2 layout: target is the Function3, first is the bean, mutableA and mutableB are the
     * first two MutableStates, and second and third are the last two.
     */
    public MainActivityLambda(Function3 function3, VipGoodsClassicBean vipGoodsClassicBean, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 2;
        this.target = function3;
        this.first = vipGoodsClassicBean;
        this.mutableA = mutableState;
        this.mutableB = mutableState2;
        this.second = mutableState3;
        this.third = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind other than 0 or 1 goes to the membership handler; the constructors only ever
        // set 0, 1 or 2.
        switch (this.kind) {
            case 0:
                return MainActivity.onStatesChanged((MainActivity) this.target, (State) this.first, (State) this.second, this.third, this.mutableA, this.mutableB);
            case 1:
                // third is declared as State, so it is cast down to MutableState here; this holds
                // because the kind 1 constructor stored a MutableState in it.
                return MainActivity.runWithStates((MainActivity) this.target, (Function0) this.second, this.mutableA, this.mutableB, (MutableState) this.third, (State) this.first);
            default:
                return MembershipContentPageKt.selectVipGoods((Function3) this.target, (VipGoodsClassicBean) this.first, this.mutableA, this.mutableB, (MutableState) this.second, (MutableState) this.third);
        }
    }
}
