/*
 * Pairs one target object with a kind number to form a no-argument Kotlin function, so a single
 * class can serve many deferred calls. When invoke runs, the kind selects one of nineteen static
 * methods, casts the target to the type that method expects and returns its result. The target is
 * stored untyped, so whoever builds an instance must pair each kind with an object of the matching
 * class.
 */
package com.solravia.selvanex;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.WideNavigationRailStateImpl;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.text.platform.style.ShaderBrushSpan;
import androidx.compose.ui.unit.IntRect;
import androidx.window.core.Version;

import com.sg.brisarex.components.SwipeKt;
import com.sg.brisarex.components.SwipeValue;
import com.sg.welrovan.impl.SplashHotAdActivity;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptorImpl;

public final class GetterThunk implements Function0 {
    /**
     * Values 0 through 17 each pick one call; every other value, including negatives, reaches the
     * WideNavigationRailStateImpl call.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast for the chosen kind; for example kind 5 with anything
     * other than a SliderState throws ClassCastException when invoke runs, not when the object is
     * built.
     */
    public final Object target;

    public GetterThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Each branch returns the callee's result as Object, so the caller casts it to the type it
        // expects.
        switch (this.kind) {
            case 0:
                return SearchBarState.abloom((SearchBarState) this.target);
            case 1:
                return SeekableTransitionState.abloom((SeekableTransitionState) this.target);
            case 2:
                return SerialDescriptorImpl.abloom((SerialDescriptorImpl) this.target);
            case 3:
                return ShaderBrushSpan.abloom((ShaderBrushSpan) this.target);
            case 4:
                return SheetState.acornShell((SheetState) this.target);
            case 5:
                return SliderState.abloom((SliderState) this.target);
            case 6:
                return SnapshotStateObserver.abloom((SnapshotStateObserver) this.target);
            case 7:
                // Kind 7 passes a SplashHotAdActivity target to its closeSplash method and returns
                // whatever that method returns.
                return SplashHotAdActivity.closeSplash((SplashHotAdActivity) this.target);
            case 8:
                return StyleOuterNode.afterRain((StyleOuterNode) this.target);
            case 9:
                // Unlike most cases, the target here is cast to SwipeValue rather than to the
                // class that owns the method; kind 15 likewise expects an IntRect for
                // TextLinkScope.
                return SwipeKt.initialSwipeState((SwipeValue) this.target);
            case 10:
                return TextAnnotatedStringNode.afterRain((TextAnnotatedStringNode) this.target);
            case 11:
                return TextContextMenuToolbarHandlerNode.abloom((TextContextMenuToolbarHandlerNode) this.target);
            case 12:
                return TextFieldColors.abloom((TextFieldColors) this.target);
            case 13:
                // static method reached through the companion type
                return ((TextFieldDelegate.Companion) null).acornShell((TextDelegate) this.target);
            case 14:
                return TextLayoutState.abloom((TextLayoutState) this.target);
            case 15:
                // Passing a TextLinkScope here instead of an IntRect would throw
                // ClassCastException.
                return TextLinkScope.autumnWind((IntRect) this.target);
            case 16:
                return TextStringSimpleNode.acornShell((TextStringSimpleNode) this.target);
            case 17:
                return Version.abloom((Version) this.target);
            default:
                // Any kind outside 0 to 17 ends here, so its target must be a
                // WideNavigationRailStateImpl.
                return WideNavigationRailStateImpl.abloom((WideNavigationRailStateImpl) this.target);
        }
    }
}
