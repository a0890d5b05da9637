/*
 * Packs up to seven captured objects and one int into a single two-argument function, then on
 * invoke forwards them, together with the two call arguments, to one of four static targets chosen
 * by kind. Kinds 0, 1, 3 and any other value treat the call arguments as a Composer and a boxed
 * int, while kind 2 treats them as a SubcomposeMeasureScope and Constraints. Captured values are
 * stored untyped and cast only inside invoke, so a wrong type surfaces as a ClassCastException at
 * call time, not at construction.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import com.king.ultraswiperefresh.UltraSwipeRefreshState;
import com.sg.melberio.ach.impl.component.TaskCenterComponentKt;
import com.sg.melberio.api.bean.SignInfoTaskBean;
import com.sg.melberio.api.bean.UserAccountInfoBean;
import com.sg.vallator.api.bean.AssetItemListData;
import com.sg.vallator.api.bean.AssetsMimeTypeEnum;
import com.sg.vallator.impl.vm.RecentAssetListComponentKt;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {
    /**
     * Passed unchanged as the int parameter of every target; in kind 2 it sits between the fourth
     * and fifth captured objects, in the other cases after the seventh.
     */
    public final int intArg;
    // selects which captured call invoke() performs
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final Object seventhArg;

    /**
     * Fixes kind to 2; the parameters arrive in the order the scaffold target expects, so each
     * lands in the field that case 2 reads back.
     */
    public ComposeLambda3(WindowInsets windowInsets, Function2 function2, Function2 function22, Function2 function23, int i, Function2 function24, _ScaffoldLayout$contentPadding$1$1 _scaffoldlayout_contentPadding_1_1, Function2 function25) {
        this.kind = 2;
        this.firstArg = windowInsets;
        this.secondArg = function2;
        this.thirdArg = function22;
        this.fourthArg = function23;
        this.intArg = i;
        this.fifthArg = function24;
        this.sixthArg = _scaffoldlayout_contentPadding_1_1;
        this.seventhArg = function25;
    }

    /**
     * General form: the seven objects fill firstArg to seventhArg in order, i becomes intArg and
     * the last int, i2, becomes kind.
     */
    public ComposeLambda3(Object obj0, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i, int i2) {
        this.kind = i2;
        this.firstArg = obj0;
        this.secondArg = obj;
        this.thirdArg = obj2;
        this.fourthArg = obj3;
        this.fifthArg = obj4;
        this.sixthArg = obj5;
        this.seventhArg = obj6;
        this.intArg = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Unboxing obj2 with intValue means a null second argument throws
                // NullPointerException here, in case 1 and in default.
                Object lambdaResult = ComposableLambdaImpl.afterRain((ComposableLambdaImpl) this.firstArg, this.secondArg, this.thirdArg, this.fourthArg, this.fifthArg, this.sixthArg, this.seventhArg, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
                return lambdaResult;
            case 1:
                Object recentAssetResult = RecentAssetListComponentKt.renderRecentAssets((AssetsMimeTypeEnum) this.firstArg, (AssetItemListData) this.secondArg, (Map) this.thirdArg, (Function2) this.fourthArg, (Function1) this.fifthArg, (Function1) this.sixthArg, (Function1) this.seventhArg, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
                return recentAssetResult;
            case 2:
                Object scaffoldResult = ScaffoldKt.autumnBreeze((WindowInsets) this.firstArg, (Function2) this.secondArg, (Function2) this.thirdArg, (Function2) this.fourthArg, this.intArg, (Function2) this.fifthArg, (_ScaffoldLayout$contentPadding$1$1) this.sixthArg, (Function2) this.seventhArg, (SubcomposeMeasureScope) obj, (Constraints) obj2);
                return scaffoldResult;
            // Reached for kind 3 and for every value other than 0, 1 and 2.
            default:
                Object taskCenterResult = TaskCenterComponentKt.renderTaskCenter((UltraSwipeRefreshState) this.firstArg, (UserAccountInfoBean) this.secondArg, (SignInfoTaskBean) this.thirdArg, (Function1) this.fourthArg, (Function1) this.fifthArg, (Function0) this.sixthArg, (Function0) this.seventhArg, this.intArg, (Composer) obj, ((Integer) obj2).intValue());
                return taskCenterResult;
        }
    }
}
