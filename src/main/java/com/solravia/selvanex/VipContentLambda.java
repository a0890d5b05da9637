/*
 * Captures a target, an extra value and five states as a no-argument callback that, on invoke,
 * calls either the membership page's good-selection function or a VipActivity action handler with
 * them. Which one runs is fixed by the constructor used, since kind is set only there, to 0 or 1.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.sg.synerel.api.bean.VipGoodBean;
import com.sg.synerel.api.bean.VipGoodsClassicBean;
import com.sg.synerel.impl.VipActivity;
import com.sg.synerel.impl.component.MembershipContentPageKt;

import kotlin.jvm.functions.Function0;

public final class VipContentLambda implements Function0 {
    // 0: membership page good selection, otherwise: VipActivity action
    public final int kind;
    /**
     * Holds a VipGoodBean for kind 0 and a VipActivity for kind 1, hence the Object type and the
     * casts in invoke.
     */
    public final Object target;
    /**
     * Holds a VipGoodsClassicBean for kind 0 and a read-only State for kind 1.
     */
    public final Object extra;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;

    public VipContentLambda(VipGoodBean target, VipGoodsClassicBean extra, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState) {
        this.kind = 0;
        this.target = target;
        this.extra = extra;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
    }

    /**
     * The State parameter sits fifth but is stored in extra, and the two states after it shift
     * into fourthState and fifthState; invoke puts extra back in the fifth position, so the
     * handler sees the original order.
     */
    public VipContentLambda(VipActivity vipActivity, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, State state, MutableState mutableState4, MutableState mutableState5) {
        this.kind = 1;
        this.target = vipActivity;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.extra = state;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object goodResult = MembershipContentPageKt.selectGood((VipGoodBean) this.target, (VipGoodsClassicBean) this.extra, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState);
                return goodResult;
            default:
                Object obj = VipActivity.handleVipAction((VipActivity) this.target, this.firstState, this.secondState, this.thirdState, (State) this.extra, this.fourthState, this.fifthState);
                return obj;
        }
    }
}
