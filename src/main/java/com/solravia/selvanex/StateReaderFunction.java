/*
 * Wraps one Compose MutableState in a zero-argument Kotlin function so that many screens and
 * components can share one class for their state-reading callbacks. The kind chosen at
 * construction decides which helper receives the state when invoke is called. The state is passed
 * on unchanged, and the helper's result is returned as it is. Kinds 0 to 28 each map to one named
 * helper, and every other value, negative or above 28, falls through to the settings activity
 * helper.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.MutableState;

import com.sg.melberio.ach.impl.component.LogoutComponentKt;
import com.sg.melberio.ach.impl.component.OneKeyLoginComponentKt;
import com.sg.melberio.ach.impl.component.PhoneLoginComponentKt;
import com.sg.vallator.impl.RoleSceneCreateActivity;
import com.sg.selnedor.impl.component.PublishWorkComponentKt;
import com.sg.selnedor.impl.component.msg.MessageStoryboardComponentKt;
import com.sg.selnedor.impl.component.msg.MessageTextComponentKt;
import com.sg.meldario.impl.CreationDescActivity;
import com.sg.meldario.impl.MainActivity;
import com.sg.meldario.impl.component.CreationContentSheetKt;
import com.sg.meldario.impl.component.MineComponentKt;
import com.sg.meldario.impl.component.SameVideoPlayerKt;
import com.sg.welrovan.impl.component.GuideComponentKt;
import com.sg.brinelor.impl.BrinelorWebActivity;
import com.sg.brivotra.impl.SettingsActivity;

import kotlin.jvm.functions.Function0;

public final class StateReaderFunction implements Function0 {
    /**
     * Selector read on every invoke, with its meaning defined only by the switch below; reusing an
     * existing number for a new callback would send both callers to the same helper.
     */
    public final int kind;
    /**
     * The same state object goes to whichever helper the kind selects, and this class never reads
     * or writes it itself.
     */
    public final MutableState state;

    public StateReaderFunction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Consecutive kinds often map to consecutive lambda helpers of one component; here 0
            // and 1 map to helpers 0 and 1 of the creation content sheet, and 2 and 3 follow the
            // same pattern for the creation description activity.
            case 0:
                return CreationContentSheetKt.CreationContentSheet$lambda$0(this.state);
            case 1:
                return CreationContentSheetKt.CreationContentSheet$lambda$1(this.state);
            case 2:
                return CreationDescActivity.onCreate$lambda$0(this.state);
            case 3:
                return CreationDescActivity.onCreate$lambda$1(this.state);
            // Kinds 4 to 7 call Compose Material 3 helpers, such as the date picker and drag
            // handle, instead of app components.
            case 4:
                return DatePickerKt.broadLeaf(this.state);
            case 5:
                return DragHandleKt.autumnBreeze(this.state);
            case 6:
                return DragHandleKt.alderBark(this.state);
            case 7:
                return ExposedDropdownMenuBoxScope.afterRain(this.state);
            case 8:
                return GuideComponentKt.GuideComponent$lambda$0(this.state);
            case 9:
                return GuideComponentKt.GuideComponent$lambda$1(this.state);
            case 10:
                return LogoutComponentKt.LogoutComponent$lambda$0(this.state);
            case 11:
                return LogoutComponentKt.LogoutComponent$lambda$1(this.state);
            case 12:
                return BrinelorWebActivity.onCreate$lambda$0(this.state);
            // The main activity takes four consecutive kinds, 13 to 16, one for each of its
            // helpers 0 to 3.
            case 13:
                return MainActivity.onCreate$lambda$0(this.state);
            case 14:
                return MainActivity.onCreate$lambda$1(this.state);
            case 15:
                return MainActivity.onCreate$lambda$2(this.state);
            case 16:
                return MainActivity.onCreate$lambda$3(this.state);
            case 17:
                return MessageStoryboardComponentKt.MessageStoryboardComponent$lambda$0(this.state);
            case 18:
                return MessageTextComponentKt.MessageTextComponent$lambda$0(this.state);
            case 19:
                return MineComponentKt.MineComponent$lambda$0(this.state);
            case 20:
                return OneKeyLoginComponentKt.OneKeyLoginComponent$lambda$0(this.state);
            case 21:
                return PhoneLoginComponentKt.PhoneLoginComponent$lambda$0(this.state);
            // Kind 22 is the only one routed to the foundation text context menu helper.
            case 22:
                return PlatformDefaultTextContextMenuProviders_androidKt.afterRain(this.state);
            case 23:
                return PublishWorkComponentKt.PublishWorkComponent$lambda$0(this.state);
            case 24:
                return PublishWorkComponentKt.PublishWorkComponent$lambda$1(this.state);
            case 25:
                return RoleSceneCreateActivity.onCreate$lambda$0(this.state);
            // Kinds 26 to 28 cover the three helpers of the same video player component in order.
            case 26:
                return SameVideoPlayerKt.SameVideoPlayer$lambda$0(this.state);
            case 27:
                return SameVideoPlayerKt.SameVideoPlayer$lambda$1(this.state);
            case 28:
                return SameVideoPlayerKt.SameVideoPlayer$lambda$2(this.state);
            // The default covers every kind outside 0 to 28, so a mistyped kind reads through the
            // settings activity helper instead of throwing.
            default:
                return SettingsActivity.onCreate$lambda$0(this.state);
        }
    }
}
