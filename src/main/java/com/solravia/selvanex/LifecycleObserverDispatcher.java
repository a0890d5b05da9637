/*
 * Bridges lifecycle events to one of eight static handlers through a single LifecycleEventObserver
 * class. The selector and an untyped target are fixed at construction. On every state change, the
 * target is cast to the type its handler needs and passed along with the owner and the event. A
 * caller must therefore pair each selector with a matching target, or the cast fails when the
 * first event arrives rather than at registration.
 */
package com.solravia.selvanex;

import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.internal.NavControllerImpl;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import com.sg.selnedor.impl.component.msg.MessageVideoComponentKt;
import com.sg.almenex.PlayerKt;
import com.sg.almenex.PlayerManager;
import com.sg.brivotra.impl.component.TextSizeComponentKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LifecycleObserverDispatcher implements LifecycleEventObserver {
    // Selects which lifecycle callback this instance forwards to.
    public final int switching_field;
    /**
     * Untyped so one field can carry, depending on the selector, a callback, a state flow, a
     * player, a navigation controller, a saved-state registry, a float state or a compose view.
     */
    public final Object target;

    public LifecycleObserverDispatcher(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Selectors 0 to 6 are matched explicitly. Selector 7, and any other unlisted value,
        // reaches the compose-view handler.
        switch (this.switching_field) {
            case 0:
                AccessibilityServiceStateProvider_androidKt.autumnGold((Function1) target, lifecycleOwner, event);
                return;
            case 1:
                Lifecycle.abloom((MutableStateFlow) target, lifecycleOwner, event);
                return;
            case 2:
                // Cases 2 and 4 both concern playback but take different targets: an ExoPlayer
                // directly versus a PlayerManager.
                MessageVideoComponentKt.handleVideoLifecycleEvent((ExoPlayer) target, lifecycleOwner, event);
                return;
            case 3:
                NavControllerImpl.autumnHarvest((NavControllerImpl) target, lifecycleOwner, event);
                return;
            case 4:
                PlayerKt.handlePlayerLifecycleEvent((PlayerManager) target, lifecycleOwner, event);
                return;
            case 5:
                SavedStateRegistryImpl.abloom((SavedStateRegistryImpl) target, lifecycleOwner, event);
                return;
            case 6:
                TextSizeComponentKt.handleTextSizeLifecycleEvent((MutableFloatState) target, lifecycleOwner, event);
                return;
            default:
                ViewCompositionStrategy_androidKt.abloom((AbstractComposeView) target, lifecycleOwner, event);
                return;
        }
    }
}
