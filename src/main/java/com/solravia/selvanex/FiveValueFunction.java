/*
 * Packs five captured values and a selector into one Kotlin Function1, so that a single class can
 * stand in for ten different one-argument callbacks. A constructor fills the five slots and fixes
 * kind. When invoke receives its argument, the switch casts the slots to the types its target
 * method expects and passes them, with the argument as the last parameter. Several constructors
 * store values in slots out of parameter order, and the matching case reads them back in that same
 * order, so the target receives them in constructor order.
 */
package com.solravia.selvanex;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldCursorKt;
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter;
import androidx.compose.foundation.text.input.internal.CursorAnimationState;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.media3.common.PlayerPool;
import androidx.media3.ui.compose.lifecycle.PlayerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.internal.NavControllerImpl;

import com.sg.selnedor.api.bean.VideoDownloadInfoBean;
import com.sg.selnedor.api.bean.VideoItemBean;
import com.sg.selnedor.impl.AIVideoMediaActivity;
import com.sg.selnedor.impl.component.AssetMentionPanelKt;
import com.sg.selnedor.impl.component.BottomInputBarKt;
import com.sg.selnedor.impl.component.mention.MentionInputState;
import com.sg.meldario.impl.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** One-argument callback over five captured values; {@code kind} selects which callback runs. */
public final class FiveValueFunction implements Function1 {
    /**
     * Values 0 through 8 have their own case; any other value reaches the TextFieldCursorKt
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Values land in slots in argument order, and argc becomes kind. Slot types are not checked
     * here, so a value of the wrong type for the chosen kind fails only later, with a
     * ClassCastException when invoke casts it.
     */
    public FiveValueFunction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int argc) {
        this.kind = argc;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Stores state2 in fifth and state3 in fourth. Case 0 reads third, fifth and then fourth, so
     * with argc 0 onVideoDownloadInfo receives state, state2 and state3 in the order given here.
     * The object passed as state3 must then be a MutableState at runtime, because case 0 casts
     * fourth to that type.
     */
    public FiveValueFunction(Object obj, Object obj2, MutableState state, State state2, State state3, int argc) {
        this.kind = argc;
        this.first = obj;
        this.second = obj2;
        this.third = state;
        this.fifth = state2;
        this.fourth = state3;
    }

    /**
     * Fixes kind at 6. Case 6 reads first, fifth, third, fourth and second, which maps back to
     * mainActivity, state, state2, state3 and state4, the order of these parameters.
     */
    public FiveValueFunction(MainActivity mainActivity, State state, MutableState state2, MutableState state3, MutableState state4) {
        this.kind = 6;
        this.first = mainActivity;
        this.fifth = state;
        this.third = state2;
        this.fourth = state3;
        this.second = state4;
    }

    /**
     * Fixes kind at 4. The string sits in fifth, but case 4 passes it third, before the two
     * states, so assetMentionListContent gets arrayList, function2, str, state and state2 in
     * constructor order.
     */
    public FiveValueFunction(ArrayList arrayList, Function2 function2, String str, MutableState state, MutableState state2) {
        this.kind = 4;
        this.first = arrayList;
        this.second = function2;
        this.fifth = str;
        this.third = state;
        this.fourth = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                result = AIVideoMediaActivity.onVideoDownloadInfo((AIVideoMediaActivity) this.first, (Context) this.second, (MutableState) this.third, (State) this.fifth, (MutableState) this.fourth, (VideoDownloadInfoBean) obj);
                break;
            case 1:
                // Reads the five slots in order, which matches the general constructor: the String
                // key comes from third and the State from fifth.
                result = ActivityResultRegistryKt.afterRain((ActivityResultLauncherHolder) this.first, (ActivityResultRegistry) this.second, (String) this.third, (ActivityResultContract) this.fourth, (State) this.fifth, (DisposableEffectScope) obj);
                break;
            case 2:
                // Static method reached through a null companion reference
                result = ((AnchoredDraggableState.Companion) null).autumnLeaf((Function1) this.first, (Function0) this.second, (AnimationSpec) this.third, (DecayAnimationSpec) this.fourth, (Function1) this.fifth, obj);
                break;
            case 3:
                result = AndroidLegacyPlatformTextInputServiceAdapter.abloom((TextFieldValue) this.first, (AndroidLegacyPlatformTextInputServiceAdapter) this.second, (ImeOptions) this.third, (Function1) this.fourth, (Function1) this.fifth, (LegacyTextInputMethodRequest) obj);
                break;
            case 4:
                result = AssetMentionPanelKt.assetMentionListContent((ArrayList) this.first, (Function2) this.second, (String) this.fifth, (MutableState) this.third, (MutableState) this.fourth, (LazyListScope) obj);
                break;
            case 5:
                // Unlike case 4, this case reads the slots in order, so it fits the general
                // constructor without any reordering.
                result = BottomInputBarKt.mentionListContent((List) this.first, (Function2) this.second, (MentionInputState) this.third, (Function1) this.fourth, (Function1) this.fifth, (LazyListScope) obj);
                break;
            case 6:
                result = MainActivity.onVideoItem((MainActivity) this.first, (State) this.fifth, (MutableState) this.third, (MutableState) this.fourth, (MutableState) this.second, (VideoItemBean) obj);
                break;
            case 7:
                // Reads all five slots in order. The last value is a Bundle, and the call argument
                // is the NavBackStackEntry.
                result = NavControllerImpl.autumnMoon((BooleanHolder) this.first, (List) this.second, (IntWrapper) this.third, (NavControllerImpl) this.fourth, (Bundle) this.fifth, (NavBackStackEntry) obj);
                break;
            case 8:
                // Passes fifth before fourth, as case 0 does. A caller using the general
                // constructor must therefore supply the target's fourth parameter as obj5 and its
                // fifth as obj4.
                result = PlayerKt.abloom((CoroutineScope) this.first, (PlayerPool) this.second, (MutableState) this.third, (State) this.fifth, (State) this.fourth, (DisposableEffectScope) obj);
                break;
            // Catches every kind outside 0 to 8.
            default:
                result = TextFieldCursorKt.abloom((CursorAnimationState) this.first, (OffsetMapping) this.second, (TextFieldValue) this.third, (LegacyTextFieldState) this.fourth, (Brush) this.fifth, (ContentDrawScope) obj);
                break;
        }
        return result;
    }
}
