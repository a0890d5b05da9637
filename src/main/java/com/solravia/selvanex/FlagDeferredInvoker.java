/*
 * Defers one of seven calls, each taking a boolean plus two objects, behind a no-argument Kotlin
 * function. The int tag selects the call and dictates the runtime types that target and argument
 * must have. The three constructors store the same three values and differ only in parameter
 * order.
 */
package com.solravia.selvanex;

import androidx.activity.ComponentActivity;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.sg.vallator.impl.AssetsListActivity;
import com.sg.vallator.impl.AssetsPreviewActivity;
import com.sg.brisarex.components.media.MediaContentKt;
import com.sg.brisarex.components.media.MediaContentKt$MediaContent$onBackPressedCallback$1$1;
import com.sg.almenex.MediaKt;
import com.sg.almenex.MediaState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

public final class FlagDeferredInvoker implements Function0 {
    /**
     * The tags map to calls as follows: 0 to AssetsListActivity.applyListToggle, 1 to
     * AssetsPreviewActivity.applyPreviewToggle, 2 to the Http2 ReaderRunnable, 3 to
     * MediaContentKt.handleBackPressed, 4 to MediaKt.invokeMediaContent and 5 to
     * NavControllerNavigatorState. Any other value goes to NavigationDrawerKt.abloom.
     */
    public final int type;
    /**
     * The receiver or function for the chosen call; its class must match the tag, or invoke throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Holds a MutableState for tags 0 and 1, Settings for 2, ComponentActivity for 3, MediaState
     * for 4, NavBackStackEntry for 5 and a CoroutineScope for any other tag.
     */
    public final Object argument;
    public final boolean flag;

    /**
     * The constructor overloads fill identical fields, so any of them works with any tag.
     */
    public FlagDeferredInvoker(Object target, Object argument, boolean flag, int i) {
        this.type = i;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    public FlagDeferredInvoker(Object target, boolean flag, Object argument, int i) {
        this.type = i;
        this.target = target;
        this.flag = flag;
        this.argument = argument;
    }

    public FlagDeferredInvoker(boolean flag, Object target, Object argument, int i) {
        this.type = i;
        this.flag = flag;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The flag's position in each call follows the target's signature: first for tags 0 and 1
        // and the default, second for tags 2 and 3, and last for tags 4 and 5.
        switch (this.type) {
            case 0:
                return AssetsListActivity.applyListToggle(this.flag, (AssetsListActivity) this.target, (MutableState) this.argument);
            case 1:
                return AssetsPreviewActivity.applyPreviewToggle(this.flag, (AssetsPreviewActivity) this.target, (MutableState) this.argument);
            case 2:
                return Http2Connection.ReaderRunnable.alderBark((Http2Connection.ReaderRunnable) this.target, this.flag, (Settings) this.argument);
            case 3:
                return MediaContentKt.handleBackPressed((MediaContentKt$MediaContent$onBackPressedCallback$1$1) this.target, this.flag, (ComponentActivity) this.argument);
            case 4:
                return MediaKt.invokeMediaContent((Function3) this.target, (MediaState) this.argument, this.flag);
            case 5:
                return NavController.NavControllerNavigatorState.acornShell((NavController.NavControllerNavigatorState) this.target, (NavBackStackEntry) this.argument, this.flag);
            // Every tag outside 0 to 5 lands here and treats target as a DrawerState.
            default:
                return NavigationDrawerKt.abloom(this.flag, (DrawerState) this.target, (CoroutineScope) this.argument);
        }
    }
}
