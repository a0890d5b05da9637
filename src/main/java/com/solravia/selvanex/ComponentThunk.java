/*
 * Adapts one of eight component callbacks to a no-argument Kotlin Function0, so a single class can
 * stand in for many small lambdas. The constructor captures a callback function, an int argument
 * and a kind. Later, invoke passes function and arg to the static helper that kind selects and
 * returns whatever that helper returns.
 */
package com.solravia.selvanex;

import com.sg.vallator.impl.component.AssetCategorySelectComponentKt;
import com.sg.vallator.impl.component.AssetImageStitchComponentKt;
import com.sg.vallator.impl.component.AssetVideoDetailsContentKt;
import com.sg.meldario.impl.component.CreationScreenKt;
import com.sg.meldario.impl.component.MineComponentKt;
import com.sg.synerel.impl.component.VipRootComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared Function0 for several component callbacks; kind selects which one runs.
public final class ComponentThunk implements Function0 {
    public final int kind;
    public final Function1 function;
    public final int arg;

    /**
     * The int argument comes first and kind second, which differs from the field order, so callers
     * must pass arg before kind.
     */
    public ComponentThunk(int arg, int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AssetCategorySelectComponentKt.invokeCategoryCallback(function, arg);
            case 1:
                return AssetImageStitchComponentKt.invokeStitchCallback(function, arg);
            case 2:
                return AssetImageStitchComponentKt.invokeStitchImageCallback(function, arg);
            case 3:
                return AssetImageStitchComponentKt.invokeStitchItemCallback(function, arg);
            case 4:
                return AssetVideoDetailsContentKt.invokeVideoDetailsCallback(function, arg);
            case 5:
                return CreationScreenKt.invokeCreationCallback(function, arg);
            case 6:
                return MineComponentKt.invokeMineCallback(function, arg);
            // Any kind outside 0 to 6, including a negative one, falls through to the VIP root
            // callback.
            default:
                return VipRootComponentKt.invokeVipRootCallback(function, arg);
        }
    }
}
