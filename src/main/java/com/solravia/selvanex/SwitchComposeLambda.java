/*
 * One-argument function that carries a single Compose MutableState and an index fixed at
 * construction. Each invoke switches on the index and calls one of twenty-three static helpers,
 * passing the state plus the argument cast or unboxed to that helper's parameter type, and returns
 * the helper's result. Every call on one instance works on the same state holder, and an argument
 * of the wrong type throws ClassCastException.
 */
package com.solravia.selvanex;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.gestures.DraggableAnchorsConfig;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.IntSize;
import androidx.media3.ui.compose.PlayerSurfaceKt;

import com.sg.melberio.ach.impl.component.PhoneLoginComponentKt;
import com.sg.melberio.ach.impl.ui.UserInfoActivity;
import com.sg.vallator.impl.component.ZoomableImageKt;
import com.sg.selnedor.impl.PublishVideoActivity;
import com.sg.selnedor.impl.component.msg.VideoDuringChooseKt;
import com.sg.brisarex.components.SwipeKt;
import com.sg.brisarex.components.VideoDownLoadPopupComponentKt;
import com.sg.brisarex.components.WebGLViewKt;
import com.sg.brisarex.components.media.SimpleControllerKt;
import com.sg.meldario.impl.SameVideoControllerKt;
import com.sg.meldario.impl.component.SameVideoPlayerKt;
import com.sg.welrovan.impl.component.PrivacyAgreementPageKt;
import com.sg.welrovan.impl.component.SplashAdPageKt;
import com.sg.welrovan.impl.component.SplashHotAdPageKt;
import com.sg.almenex.TimeBarKt;
import com.sg.brivotra.impl.SettingsActivity;

import kotlin.jvm.functions.Function1;

public final class SwitchComposeLambda implements Function1 {
    /**
     * Cases 0 through 21 each have their own target. Every other value, negatives included, goes
     * to ZoomableImageKt.onSizeChanged.
     */
    public final int index;
    public final MutableState state;

    public SwitchComposeLambda(MutableState mutableState, int i) {
        this.index = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // Cases 0, 5 and 10 take the argument as a String.
                return PhoneLoginComponentKt.updateTextState(this.state, (String) obj);
            case 1:
                // Cases 1, 17 and 20 take LayoutCoordinates; cases 14 and 15 take a
                // DraggableAnchorsConfig; case 16 and the default take an IntSize.
                return PlatformDefaultTextContextMenuProviders_androidKt.acornShell(this.state, (LayoutCoordinates) obj);
            case 2:
                // Cases 2, 12 and 13 take a Context, while case 3 takes a View.
                return PlayerSurfaceKt.autumnGold(this.state, (Context) obj);
            case 3:
                return PlayerSurfaceKt.autumnBreeze(this.state, (View) obj);
            case 4:
                return PrivacyAgreementPageKt.onTextLayout(this.state, (TextLayoutResult) obj);
            case 5:
                return PublishVideoActivity.updateTextState(this.state, (String) obj);
            case 6:
                // Cases 6, 18 and 19 unbox a Boolean and cases 7, 8 and 11 unbox a Long, so a null
                // argument there throws NullPointerException instead of ClassCastException.
                return PublishVideoActivity.updateFlagState(this.state, ((Boolean) obj).booleanValue());
            case 7:
                return SameVideoControllerKt.updateValueState(this.state, ((Long) obj).longValue());
            case 8:
                return SameVideoPlayerKt.updateValueState(this.state, ((Long) obj).longValue());
            case 9:
                return SelectionContainerKt.autumnGold(this.state, (Selection) obj);
            case 10:
                return SettingsActivity.updateTextState(this.state, (String) obj);
            case 11:
                return SimpleControllerKt.updateValueState(this.state, ((Long) obj).longValue());
            case 12:
                return SplashAdPageKt.createView(this.state, (Context) obj);
            case 13:
                return SplashHotAdPageKt.createView(this.state, (Context) obj);
            case 14:
                return SwipeKt.configureAnchors(this.state, (DraggableAnchorsConfig) obj);
            case 15:
                return SwipeKt.configureAnchorsSecondary(this.state, (DraggableAnchorsConfig) obj);
            case 16:
                return SwipeKt.onSizeChanged(this.state, (IntSize) obj);
            case 17:
                return TimeBarKt.onGloballyPositioned(this.state, (LayoutCoordinates) obj);
            case 18:
                return UserInfoActivity.updateFlagState(this.state, ((Boolean) obj).booleanValue());
            case 19:
                return VideoDownLoadPopupComponentKt.updateFlagState(this.state, ((Boolean) obj).booleanValue());
            case 20:
                return VideoDuringChooseKt.onGloballyPositioned(this.state, (LayoutCoordinates) obj);
            case 21:
                // Case 21 is the only one that takes a DisposableEffectScope.
                return WebGLViewKt.createDisposableEffect(this.state, (DisposableEffectScope) obj);
            default:
                return ZoomableImageKt.onSizeChanged(this.state, (IntSize) obj);
        }
    }
}
