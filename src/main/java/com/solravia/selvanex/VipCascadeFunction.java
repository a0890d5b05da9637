/*
 * Turns a three-argument Kotlin function call into VipActivity.cascadeFall, passing the captured
 * activity and six Compose state holders along with the call's arguments. The arguments are cast
 * to VipGoodBean, PaymentMethod and Integer in that order. A value of another type fails with
 * ClassCastException, while null passes the casts.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.sg.synerel.api.bean.PaymentMethod;
import com.sg.synerel.api.bean.VipGoodBean;
import com.sg.synerel.impl.VipActivity;

import kotlin.jvm.functions.Function3;

public final class VipCascadeFunction implements Function3 {
    public final VipActivity activity;
    public final MutableState countState;
    public final MutableState errorState;
    public final MutableState goodState;
    public final MutableState loadingState;
    public final MutableState methodState;
    public final State totalState$delegate;

    public VipCascadeFunction(VipActivity vipActivity, MutableState goodState, MutableState methodState, MutableState loadingState, State totalState, MutableState countState, MutableState errorState) {
        this.activity = vipActivity;
        this.goodState = goodState;
        this.methodState = methodState;
        this.loadingState = loadingState;
        this.countState = countState;
        this.totalState$delegate = totalState;
        this.errorState = errorState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        VipGoodBean vipGoodBean = (VipGoodBean) obj;
        PaymentMethod paymentMethod = (PaymentMethod) obj2;
        // The holders reach cascadeFall in the order good, method, loading, count, total, error,
        // unlike the constructor, where total comes before count.
        return VipActivity.cascadeFall(this.activity, this.goodState, this.methodState, this.loadingState, this.countState, this.totalState$delegate, this.errorState, vipGoodBean, paymentMethod, (Integer) obj3);
    }
}
