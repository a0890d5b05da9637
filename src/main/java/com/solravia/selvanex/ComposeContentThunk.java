/*
 * Packs a Compose restart lambda into one Function2 that takes a Composer and a changed-flags
 * value, then re-enters the composable chosen by kind with the captured arguments. The three
 * constructors differ only in parameter order, so each call site can pass its captured values
 * positionally, and all of them fill the same five fields. invoke casts first and second to the
 * types its kind expects. A kind paired with values of other types therefore fails with
 * ClassCastException only when recomposition runs, not at construction.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import com.sg.melberio.ach.impl.component.TaskCenterComponentKt;
import com.sg.melberio.api.bean.SignInBean;
import com.sg.vallator.impl.component.AssetVideoDetailsContentKt;
import com.sg.selnedor.api.bean.VideoAssetBean;
import com.sg.selnedor.impl.component.msg.NotSatisfiedReasonComponentKt;
import com.sg.meldario.impl.component.BottomAssessComponentKt;
import com.sg.synerel.api.bean.VipGoodBean;
import com.sg.synerel.impl.component.PointsPurchasePageKt;
import com.sg.synerel.impl.component.VipPrivilegeCardKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared (Composer, changed) content lambda; kind selects the composable to restart.
public final class ComposeContentThunk implements Function2 {
    public final int kind;
    public final int value;
    public final Object first;
    public final Object second;
    public final int extra;

    public ComposeContentThunk(int value, Object first, Object second, int extra, int kind) {
        this.kind = kind;
        this.value = value;
        this.first = first;
        this.second = second;
        this.extra = extra;
    }

    public ComposeContentThunk(Object first, int value, Object second, int extra, int kind) {
        this.kind = kind;
        this.first = first;
        this.value = value;
        this.second = second;
        this.extra = extra;
    }

    public ComposeContentThunk(Object first, Object second, int value, int extra, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // On every branch the changed argument arrives boxed and is unboxed to an int. extra is
        // always forwarded just ahead of the Composer, while value moves position depending on the
        // target's signature.
        switch (kind) {
            case 0:
                return AssetVideoDetailsContentKt.recomposeVideoAsset((VideoAssetBean) first, (Modifier) second, value, extra, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return BottomAssessComponentKt.recomposeBottomAssess(value, (Function0) first, (Function0) second, extra, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return NotSatisfiedReasonComponentKt.recomposeNotSatisfiedReason((Function1) first, (Function0) second, value, extra, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                // This is the only branch that forwards second without a cast, handing it to the
                // static helper as a plain Object.
                return PagerLazyLayoutItemProvider.acornShell((PagerLazyLayoutItemProvider) first, value, second, extra, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return PointsPurchasePageKt.recomposeGoodItem((VipGoodBean) first, value, (Function0) second, extra, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return TaskCenterComponentKt.recomposeSignInItem(value, (SignInBean) first, (Function0) second, extra, (Composer) composer, ((Integer) changed).intValue());
            // Any kind other than 0 to 5 renders the privilege card, which requires first to be a
            // String and second a Brush.
            default:
                return VipPrivilegeCardKt.recomposePrivilegeCard(value, (String) first, (Brush) second, extra, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
