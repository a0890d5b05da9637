/*
 * Packs about thirty composable callbacks into one Function0 class: the index picks which static
 * helper receives the stored Function0 when invoked. Each helper takes only that function, so this
 * object only forwards the call and returns the helper's result unchanged. Indexes are grouped by
 * owning file, with several consecutive numbers per file where that file has more than one helper.
 */
package com.solravia.selvanex;

import androidx.compose.material3.ProgressIndicatorKt;

import com.sg.melberio.ach.impl.component.PointsDetailsComponentKt;
import com.sg.melberio.ach.impl.component.TaskCenterComponentKt;
import com.sg.melberio.ach.impl.component.TaskPointsComponentKt;
import com.sg.vallator.impl.component.RoleOrSceneFolderSelectComponentKt;
import com.sg.vallator.impl.component.RoleSceneCreateComponentKt;
import com.sg.vallator.impl.component.SelectedAssetChipComponentKt;
import com.sg.vallator.impl.vm.RecentAssetListComponentKt;
import com.sg.selnedor.impl.component.PublishWorkComponentKt;
import com.sg.brisarex.components.media.SimpleControllerKt;
import com.sg.meldario.impl.SameVideoControllerKt;
import com.sg.meldario.impl.component.RoleSwitcherComponentKt;
import com.sg.meldario.impl.component.SameVideoPlayerKt;
import com.sg.welrovan.impl.component.PrivacyAgreementPageKt;
import com.sg.brivotra.impl.component.SiteMsgComponentKt;
import com.sg.synerel.impl.component.PointsPurchasePageKt;

import kotlin.jvm.functions.Function0;

public final class ComponentInvoker3 implements Function0 {
    /**
     * Selects the target helper; it is fixed for the life of the object, so one instance always
     * calls the same helper.
     */
    public final int index;
    /**
     * Passed unchanged to the selected helper on every invoke; this class never calls it itself.
     */
    public final Function0 function;

    public ComponentInvoker3(int index, Function0 function) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        // Lookup by index, e.g. 0 and 1 go to PointsDetailsComponentKt, 4 and 5 to
        // ProgressIndicatorKt's afterRain and abloom, 11 through 15 to the five
        // RoleSceneCreateComponentKt helpers, and 17 through 19 to SameVideoControllerKt. Invoking
        // an instance built with index 12 calls RoleSceneCreateComponentKt.invokeAction(function)
        // and returns whatever that returns.
        switch (index) {
            case 0:
                return PointsDetailsComponentKt.invokeCallback(function);
            case 1:
                return PointsDetailsComponentKt.invokeAction(function);
            case 2:
                return PointsPurchasePageKt.invokeCallback(function);
            case 3:
                return PrivacyAgreementPageKt.invokeCallback(function);
            case 4:
                return ProgressIndicatorKt.afterRain(function);
            case 5:
                return ProgressIndicatorKt.abloom(function);
            case 6:
                return PublishWorkComponentKt.invokeCallback(function);
            case 7:
                return PublishWorkComponentKt.invokeAction(function);
            case 8:
                return PublishWorkComponentKt.invokeHandler(function);
            case 9:
                return RecentAssetListComponentKt.invokeCallback(function);
            case 10:
                return RoleOrSceneFolderSelectComponentKt.invokeCallback(function);
            case 11:
                return RoleSceneCreateComponentKt.invokeCallback(function);
            case 12:
                return RoleSceneCreateComponentKt.invokeAction(function);
            case 13:
                return RoleSceneCreateComponentKt.invokeHandler(function);
            case 14:
                return RoleSceneCreateComponentKt.invokeListener(function);
            case 15:
                return RoleSceneCreateComponentKt.invokeTask(function);
            case 16:
                return RoleSwitcherComponentKt.invokeCallback(function);
            case 17:
                return SameVideoControllerKt.invokeCallback(function);
            case 18:
                return SameVideoControllerKt.invokeAction(function);
            case 19:
                return SameVideoControllerKt.invokeHandler(function);
            case 20:
                return SameVideoPlayerKt.invokeCallback(function);
            case 21:
                return SameVideoPlayerKt.invokeAction(function);
            case 22:
                return SelectedAssetChipComponentKt.invokeCallback(function);
            case 23:
                return SimpleControllerKt.invokeCallback(function);
            case 24:
                return SimpleControllerKt.invokeAction(function);
            case 25:
                return SiteMsgComponentKt.invokeCallback(function);
            case 26:
                return SiteMsgComponentKt.invokeAction(function);
            case 27:
                return SiteMsgComponentKt.invokeHandler(function);
            case 28:
                return TaskCenterComponentKt.invokeCallback(function);
            // Index 29 and every index outside 0 to 28, negatives included, end here, so an
            // out-of-range index quietly calls TaskPointsComponentKt.invokeCallback instead of
            // failing.
            default:
                return TaskPointsComponentKt.invokeCallback(function);
        }
    }
}
