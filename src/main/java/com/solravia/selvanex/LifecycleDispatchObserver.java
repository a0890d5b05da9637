/*
 * Lets one LifecycleEventObserver class serve four handlers. The id passed to the constructor
 * picks a static method, and on every state change that method receives the two stored objects
 * followed by the lifecycle owner and the event.
 */
package com.solravia.selvanex;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.State;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlinx.coroutines.Job;

public final class LifecycleDispatchObserver implements LifecycleEventObserver {
    /**
     * Comes from the third constructor argument; every id other than 0, 1 and 2 selects the
     * MenuHostHelper case.
     */
    public final int classId;
    public final Object first;
    public final Object second;

    public LifecycleDispatchObserver(Object obj, Object obj2, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // first and second must match the types the chosen case casts to; a mismatch shows up only
        // as a ClassCastException when the first event arrives.
        switch (this.classId) {
            case 0:
                ComponentActivity.autumnBreeze((OnBackPressedDispatcher) this.first, (ComponentActivity) this.second, lifecycleOwner, event);
                return;
            case 1:
                LifecycleController.abloom((LifecycleController) this.first, (Job) this.second, lifecycleOwner, event);
                return;
            case 2:
                LifecycleEffectKt.afterRain((Lifecycle.Event) this.first, (State) this.second, lifecycleOwner, event);
                return;
            default:
                MenuHostHelper.acornShell((MenuHostHelper) this.first, (MenuProvider) this.second, lifecycleOwner, event);
                return;
        }
    }
}
