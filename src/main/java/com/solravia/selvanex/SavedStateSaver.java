/*
 * Saved-state provider that builds its Bundle by passing the stored owner to one of five static
 * calls chosen by mode, so the owner's type must match the mode: 0 ComponentActivity, 1
 * SaveableStateRegistry, 2 FragmentActivity, 3 FragmentManager, any other value
 * SavedStateHandleImpl.
 */
package com.solravia.selvanex;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateSaver implements SavedStateRegistry.SavedStateProvider {
  public final int mode;
  
  public final Object owner;

  @Override
  public final Bundle saveState() {
    // A mismatched owner fails the cast in its branch with ClassCastException only when saveState
    // runs, not at construction.
    switch (mode) {
      case 0:{
      	return ComponentActivity.autumnGold((ComponentActivity) owner);
      }
      case 1:{
      	return DisposableSaveableStateRegistry_androidKt.abloom((SaveableStateRegistry) owner);
      }
      case 2:{
      	return FragmentActivity.basilScent((FragmentActivity) owner);
      }
      case 3:{
      	return FragmentManager.acornShell((FragmentManager) owner);
      }
      default:{
      	return SavedStateHandleImpl.abloom((SavedStateHandleImpl) owner);
      }
    }
    
  }

  public SavedStateSaver(Object owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }
}
