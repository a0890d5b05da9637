/*
 * Wraps a deferred two-argument call as a Kotlin Function0 so it can be handed to APIs that take a
 * no-argument callback. The constructor captures two arguments and an integer kind. Later,
 * invoke() uses kind to pick one static target and passes both stored values, cast to that
 * target's parameter types. Each kind fixes both the target and which value must go in each slot.
 * A mismatch surfaces only at invoke() time, as a ClassCastException from the casts.
 */
package com.solravia.selvanex;

import android.content.Context;
import android.view.ViewGroup;

import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.material3.WideNavigationRailStateKt;
import androidx.compose.material3.WideNavigationRailValue;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.retain.RetainKt;
import androidx.compose.runtime.retain.RetainedValueHolder;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.window.area.SafeWindowAreaComponentProvider;
import androidx.window.reflection.ReflectionUtils;

import com.king.ultraswiperefresh.UltraSwipeRefreshState;
import com.sg.melberio.ach.impl.component.PointsDetailsComponentKt;
import com.sg.melberio.ach.impl.component.TaskCenterComponentKt;
import com.sg.melberio.ach.impl.ui.TaskPointsCenterActivity;
import com.sg.melberio.ach.impl.vm.TaskPointsCenterViewModel;
import com.sg.melberio.api.bean.SignInBean;
import com.sg.melberio.api.bean.TaskBean;
import com.sg.selnedor.api.bean.VideoItemBean;
import com.sg.selnedor.impl.SameVideoCreateActivity;
import com.sg.selnedor.impl.VideoHistoryRecordChatActivity;
import com.sg.selnedor.impl.component.VideoBottomComponentKt;
import com.sg.welrovan.impl.component.SplashAdPageKt;
import com.sg.almenex.PlayerKt;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class DeferredInvoker implements Function0 {
    /**
     * Selects the target in invoke(): 0 through 20 have their own case, and every other value,
     * negative ones included, reaches the default branch.
     */
    public final int kind;
    /**
     * Passed to the target as its first argument. Its required type depends on kind, for example a
     * String for kind 0 but a Context for kind 1.
     */
    public final Object first;
    /**
     * Passed to the target as its second argument, cast according to kind in the same way as
     * first.
     */
    public final Object second;

    /**
     * The kind code comes last in the parameter list, while the fields keep the call's argument
     * order. So new DeferredInvoker(a, b, 7) later calls onContextAction(a, b).
     */
    public DeferredInvoker(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is computed when the object is built. Each branch runs its target only when
        // invoke() is called, and it runs again on every call.
        switch (this.kind) {
            case 0:
                // Both values are forwarded in stored order, the name String first and the
                // serializer second. The same order applies to kind 8.
                return ObjectSerializer.abloom((String) this.first, (ObjectSerializer) this.second);
            case 1:
                return PlayerKt.createPlayerView((Function1) this.first, (Context) this.second);
            case 2:
                return PointsDetailsComponentKt.refreshPointsDetails((UltraSwipeRefreshState) this.first, (TaskPointsCenterViewModel) this.second);
            case 3:
                return Recomposer.alderBark((MutableScatterSet) this.first, (ControlledComposition) this.second);
            case 4:
                return ReflectionUtils.abloom((Class) this.first, (Method) this.second);
            case 5:
                return RetainKt.abloom((RetainedValueHolder) this.first, (RetainedValuesStore) this.second);
            case 6:
                // Here first is forwarded without a cast, so any object is accepted in that slot.
                // Only second is checked, against SafeWindowAreaComponentProvider.
                return SafeWindowAreaComponentProvider.abloom(this.first, (SafeWindowAreaComponentProvider) this.second);
            case 7:
                // Kinds 7 and 20 share a shape: a Context first, then the specific activity
                // instance second.
                return SameVideoCreateActivity.onContextAction((Context) this.first, (SameVideoCreateActivity) this.second);
            case 8:
                return SealedClassSerializer.acornShell((String) this.first, (SealedClassSerializer) this.second);
            case 9:
                return SelectionManager_androidKt.autumnGold((SelectionManager) this.first, (MutableState) this.second);
            case 10:
                return SplashAdPageKt.bindAdContainer((ViewGroup) this.first, (MutableState) this.second);
            case 11:
                return SwipeToDismissBoxKt.autumnGold((SwipeToDismissBoxValue) this.first, (Function1) this.second);
            case 12:
                // The callback type sits in different slots across kinds. For kind 12 the
                // Function0 comes second, while for kind 13 the Function1 comes first.
                return TaskCenterComponentKt.onSignInClick((SignInBean) this.first, (Function0) this.second);
            case 13:
                return TaskCenterComponentKt.onTaskClick((Function1) this.first, (TaskBean) this.second);
            case 14:
                return TaskPointsCenterActivity.refreshTaskCenter((UltraSwipeRefreshState) this.first, (TaskPointsCenterActivity) this.second);
            case 15:
                return TextFieldSelectionManager_androidKt.bambooGrove((TextFieldSelectionManager) this.first, (MutableState) this.second);
            case 16:
                return ToggleableAppBarItem.afterRain((ToggleableAppBarItem) this.first, (AppBarMenuState) this.second);
            case 17:
                // Kinds 17 and 18 call different TransformedTextFieldState helpers. They are told
                // apart only by kind and by the transformation type expected in second.
                return TransformedTextFieldState.acornShell((TransformedTextFieldState) this.first, (OutputTransformation) this.second);
            case 18:
                return TransformedTextFieldState.abloom((TransformedTextFieldState) this.first, (CodepointTransformation) this.second);
            case 19:
                return VideoBottomComponentKt.onVideoItemClick((VideoItemBean) this.first, (Function0) this.second);
            case 20:
                return VideoHistoryRecordChatActivity.onContextAction((Context) this.first, (VideoHistoryRecordChatActivity) this.second);
            default:
                // Any kind outside 0–20 lands here. An out-of-range code therefore fails on these
                // casts rather than being rejected outright.
                return WideNavigationRailStateKt.abloom((WideNavigationRailValue) this.first, (FiniteAnimationSpec) this.second);
        }
    }
}
