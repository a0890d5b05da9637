/*
 * Adapts two captured values into a two-argument function whose behavior is fixed at construction
 * by an integer index. Each invoke switches on that index and calls one static helper. It passes
 * the captured receiver and argument first, then the two call arguments cast to the types that
 * helper expects, and returns the helper's result unchanged. No field changes after construction,
 * so one instance can be invoked repeatedly.
 */
package com.solravia.selvanex;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.state.PresentationState;
import androidx.savedstate.serialization.SavedStateConfiguration;

import com.drake.net.scope.AndroidScope;
import com.sg.melberio.ach.impl.vm.UserInfoViewModel;
import com.sg.selnedor.impl.vm.PublishVideoViewModel;
import com.sg.brivotra.impl.SettingsActivity;
import com.sg.brivotra.impl.component.SiteMsgComponentKt;
import com.sg.brivotra.impl.vm.SettingViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;

public final class ComposeLambda22 implements Function2 {
    /**
     * Selects the target in invoke. Values 0 through 9 each have their own case; every other
     * value, negatives included, falls to the default branch.
     */
    public final int index;
    /**
     * First captured value, passed as the first parameter of every target. Its runtime type must
     * match the selected case, or the cast throws ClassCastException.
     */
    public final Object receiver;
    /**
     * Second captured value, passed second to each target, under the same casting rule as the
     * receiver.
     */
    public final Object argument;

    public ComposeLambda22(Object obj, Object obj2, int i) {
        this.index = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                return PresentationState.abloom((PresentationState) this.receiver, (Player) this.argument, (Player) obj, (Player.Events) obj2);
            case 1:
                return PublishVideoViewModel.onRequestError((PublishVideoViewModel) this.receiver, (Function2) this.argument, (AndroidScope) obj, (Throwable) obj2);
            case 2:
                // Cases 2, 5 and 6 unbox the second call argument as an Integer, so a null there
                // throws NullPointerException.
                return SelectionContainerKt.autumnHarvest((Function2) this.receiver, (SelectionManager) this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return SerializableSaverKt.acornShell((KSerializer) this.receiver, (SavedStateConfiguration) this.argument, (SaverScope) obj, obj2);
            case 4:
                return SettingViewModel.onRequestError((SettingViewModel) this.receiver, (Function1) this.argument, (AndroidScope) obj, (Throwable) obj2);
            case 5:
                return SettingsActivity.renderContent((SettingsActivity) this.receiver, (MutableState) this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return SiteMsgComponentKt.renderContent((List) this.receiver, (Function0) this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                // Cases 7 and 8 pass the call arguments in swapped order: the second is the
                // Context and the first is the menu builder scope.
                return TextFieldSelectionManager_androidKt.bambooShoot((TextFieldSelectionManager) this.receiver, (CoroutineScope) this.argument, (Context) obj2, (TextContextMenuBuilderScope) obj);
            case 8:
                return TextFieldSelectionState_androidKt.acornShell((TextFieldSelectionState) this.receiver, (CoroutineScope) this.argument, (Context) obj2, (TextContextMenuBuilderScope) obj);
            case 9:
                return UserInfoViewModel.onRequestError((UserInfoViewModel) this.receiver, (Function3) this.argument, (AndroidScope) obj, (Throwable) obj2);
            // Reached for index 10 and for any value outside 0 to 9, so an out-of-range index
            // still calls onRequestFailed instead of throwing.
            default:
                return UserInfoViewModel.onRequestFailed((UserInfoViewModel) this.receiver, (Function1) this.argument, (AndroidScope) obj, (Throwable) obj2);
        }
    }
}
