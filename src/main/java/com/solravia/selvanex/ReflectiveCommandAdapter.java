/*
 * One object serves three callback interfaces by forwarding its stored target and argument to
 * static helpers: attachCompleter passes them to ExposureControl.acornShell, perform to
 * SideSheetBehavior.abloom, and invoke to one of two SimpleBasePlayer helpers picked by classId.
 * Each entry point casts target to its own type, so the type of target passed to the constructor
 * decides which entry point can be called without a ClassCastException.
 */
package com.solravia.selvanex;

import android.view.View;

import androidx.camera.camera2.internal.ExposureControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class ReflectiveCommandAdapter implements CallbackToFutureAdapter.Resolver, AccessibilityViewCommand, ListenerSet.Event {
    public final int classId;
    public final Object target;
    public final int argument;

    /**
     * The second parameter becomes argument and the third becomes classId.
     */
    public ReflectiveCommandAdapter(Object obj, int i, int i2) {
        this.classId = i2;
        this.target = obj;
        this.argument = i;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ExposureControl.acornShell(this.argument, (ExposureControl) this.target, completer);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        switch (this.classId) {
            // Case 2 expects a MediaItem target; every other classId expects a
            // SimpleBasePlayer.State.
            case 2:
                SimpleBasePlayer.bambooShoot((MediaItem) this.target, this.argument, (Player.Listener) obj);
                break;
            default:
                SimpleBasePlayer.crossVine((SimpleBasePlayer.State) this.target, this.argument, (Player.Listener) obj);
                break;
        }
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return SideSheetBehavior.abloom((SideSheetBehavior) this.target, this.argument, view, commandArguments);
    }
}
