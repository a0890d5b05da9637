/*
 * Wraps one Kotlin one-argument function so it can serve as an activity-result callback, a Compose
 * alignment-line provider, a color-space DoubleFunction or an OAID listener. Three of the four
 * interface methods switch on lambdaId to pick the static helper that receives the function, and
 * each switch ends in a default branch, so any id yields some helper. onGetOaid ignores the id.
 */
package com.solravia.selvanex;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.compose.foundation.layout.AlignmentLineProviderBlock;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ResolvedFlexBoxConfig;
import androidx.compose.foundation.layout.ResolvedFlexItemInfo;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.layout.Measured;

import com.sg.um.UmManager;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import kotlin.jvm.functions.Function1;

public final class Function1Callback implements ActivityResultCallback, AlignmentLineProviderBlock, DoubleFunction, OnGetOaidListener {
    public final int lambdaId;
    public final Function1 function;

    /**
     * The function comes first and the id second, the reverse of Function0Runnable's constructor.
     */
    public Function1Callback(Function1 function, int lambdaId) {
        this.lambdaId = lambdaId;
        this.function = function;
    }

    @Override // androidx.compose.foundation.layout.AlignmentLineProviderBlock
    public int calculateAlignmentLinePosition(Measured measured) {
        // Ids 2, 3 and 4 pick the column, flex-box and flex-item helpers; every other id,
        // including ones meant for the other interfaces, goes to the row helper.
        switch (this.lambdaId) {
            case 2:
                return ColumnScopeInstance.abloom(this.function, measured);
            case 3:
                return ResolvedFlexBoxConfig.abloom(this.function, measured);
            case 4:
                return ResolvedFlexItemInfo.abloom(this.function, measured);
            default:
                return RowScopeInstance.abloom(this.function, measured);
        }
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        // Ids 5, 6 and 7 pick three different Rgb helpers; any other id reaches Rgb.autumnHarvest,
        // so an id outside 5 to 7 still returns a value.
        switch (this.lambdaId) {
            case 5:
                return Rgb.autumnLeaf(this.function, d);
            case 6:
                return Rgb.autumnBreeze(this.function, d);
            case 7:
                return Rgb.acornShell(this.function, d);
            default:
                return Rgb.autumnHarvest(this.function, d);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // Only id 0 goes to abloom; every other id reaches acornShell with the result object
        // passed through uncast.
        switch (this.lambdaId) {
            case 0:
                ActivityResultCallerKt.abloom(this.function, obj);
                return;
            default:
                ActivityResultCallerKt.acornShell(this.function, obj);
                return;
        }
    }

    @Override // com.umeng.commonsdk.listener.OnGetOaidListener
    public void onGetOaid(String oaid) {
        // The OAID string and the function go to UmManager.handleOaid whatever lambdaId holds.
        UmManager.handleOaid(oaid, this.function);
    }
}
