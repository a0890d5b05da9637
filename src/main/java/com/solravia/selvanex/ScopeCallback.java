/*
 * Captures two objects and forwards them, with the single argument invoke receives, to one of
 * twenty static targets chosen by kind. Most targets take that argument as a
 * DisposableEffectScope. Others take a draw or graphics scope, a TypefaceResult, a Long, an
 * ActivityResult, a String, a Function0 or an uncast object. The two-argument constructor fixes
 * kind at 16, and the general one accepts any kind.
 */
package com.solravia.selvanex;

import android.view.View;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;
import androidx.arch.core.util.Function;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TooltipScopeImpl;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.sg.melberio.ach.impl.ui.UserInfoActivity;
import com.sg.melberio.ach.impl.vm.UserInfoViewModel;
import com.sg.brisarex.components.WebViewComponentKt;
import com.sg.brisarex.components.WebViewComponentKt$WebViewComponent$webViewChromeClientTemp$1;
import com.sg.brivotra.impl.component.TextSizeComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeCallback implements Function1 {
    // Selects which captured callback invoke() runs.
    public final int kind;
    /**
     * Cast in invoke to the type its branch needs; for kind 16 it holds the activity rather than
     * the state.
     */
    public final Object second;
    /**
     * For most kinds it holds the receiver or state passed as the target's first argument; kind 16
     * stores the MutableState here.
     */
    public final Object first;

    /**
     * Stores its arguments crosswise, with the activity in second and the state in first, matching
     * the casts in branch 16.
     */
    public ScopeCallback(UserInfoActivity userInfoActivity, MutableState mutableState) {
        this.kind = 16;
        this.second = userInfoActivity;
        this.first = mutableState;
    }

    /**
     * Parameter order is first then second, the reverse of how the kind-16 constructor assigns its
     * own arguments.
     */
    public ScopeCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts first, second and the argument separately, so a kind paired with the
        // wrong captured objects or argument type throws ClassCastException here.
        switch (this.kind) {
            case 0:
                // Kinds 0, 2 and 8 to 11, 13, 18 and the default branch take the argument as a
                // DisposableEffectScope.
                return TextFieldPressGestureFilterKt.abloom((MutableState) this.first, (MutableInteractionSource) this.second, (DisposableEffectScope) obj);
            case 1:
                // Kinds 1, 3 and 4 take graphics-layer, content-draw and cache-draw scopes
                // respectively instead.
                return TextLinkScope.alderBark((TextLinkScope) this.first, (AnnotatedString.Range) this.second, (GraphicsLayerScope) obj);
            case 2:
                return TextSizeComponentKt.textSizeLifecycleEffect((LifecycleOwner) this.first, (MutableFloatState) this.second, (DisposableEffectScope) obj);
            case 3:
                return TimePickerKt.clearStream((AnalogTimePickerState) this.first, (TimePickerColors) this.second, (ContentDrawScope) obj);
            case 4:
                return TooltipScopeImpl.abloom((Function2) this.first, (TooltipScopeImpl) this.second, (CacheDrawScope) obj);
            case 5:
                // Kinds 5 to 7 pass the argument uncast, so any value, including null, reaches the
                // Transformations helper; only the second captured object's type differs.
                return Transformations.acornShell((MediatorLiveData) this.first, (Function1) this.second, obj);
            case 6:
                return Transformations.alderBark((MediatorLiveData) this.first, (BooleanHolder) this.second, obj);
            case 7:
                return Transformations.afterRain((MediatorLiveData) this.first, (Function) this.second, obj);
            case 8:
                return Transition.acornShell((CoroutineScope) this.first, (Transition) this.second, (DisposableEffectScope) obj);
            case 9:
                return TransitionKt.afterRain((SeekableTransitionState) this.first, (CoroutineScope) this.second, (DisposableEffectScope) obj);
            case 10:
                return TransitionKt.autumnGold((Transition) this.first, (Transition) this.second, (DisposableEffectScope) obj);
            case 11:
                return TransitionKt.autumnMoon((Transition) this.first, (Transition.DeferredAnimation) this.second, (DisposableEffectScope) obj);
            case 12:
                // The only branch that leaves first uncast; the argument must be a Function0.
                return TransitionKt.acornShell(this.first, (CoroutineScope) this.second, (Function0) obj);
            case 13:
                return TransitionKt.autumnLeaf((Transition) this.first, (Transition.TransitionAnimationState) this.second, (DisposableEffectScope) obj);
            case 14:
                // Kind 14 takes the argument as a TypefaceResult for the cache entry keyed by the
                // captured request.
                return TypefaceRequestCache.abloom((TypefaceRequestCache) this.first, (TypefaceRequest) this.second, (TypefaceResult) obj);
            case 15:
                // The argument is cast to Long, so a null passes the cast and reaches the target.
                return UpdatableAnimationState.abloom((UpdatableAnimationState) this.first, (Function1) this.second, (Long) obj);
            case 16:
                return UserInfoActivity.handleActivityResult((UserInfoActivity) this.second, (MutableState) this.first, (ActivityResult) obj);
            case 17:
                // Kind 17 expects a String argument and hands the view model the captured
                // Function3.
                return UserInfoViewModel.handleStringResult((UserInfoViewModel) this.first, (Function3) this.second, (String) obj);
            case 18:
                return WebViewComponentKt.webViewDisposableEffect((WebViewComponentKt$WebViewComponent$webViewChromeClientTemp$1) this.first, (WebView) this.second, (DisposableEffectScope) obj);
            // Handles kind 19 and every value outside 0 to 18.
            default:
                return WindowInsetsHolder.Companion.abloom((WindowInsetsHolder) this.first, (View) this.second, (DisposableEffectScope) obj);
        }
    }
}
