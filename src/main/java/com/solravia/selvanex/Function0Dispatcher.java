/*
 * Wraps one of eight fixed calls as a no-argument Function0 over five captured values. The
 * constructor stores the values in five untyped slots. invoke() picks a target by kind and casts
 * each slot to that target's parameter type, in the slot order first to fifth. The meaning of a
 * slot therefore changes from one kind to the next.
 */
package com.solravia.selvanex;

import android.app.Activity;
import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.Density;

import com.sg.melberio.ach.impl.component.PhoneLoginComponentKt;
import com.sg.vallator.api.bean.AssetType;
import com.sg.vallator.impl.AssetDetailsManageActivity;
import com.sg.vallator.impl.RoleSceneCreateActivity;
import com.sg.selnedor.impl.AIVideoMediaActivity;
import com.sg.selnedor.impl.component.AIVideoChatComponentKt;
import com.sg.selnedor.impl.component.mention.MentionInputState;
import com.sg.meldario.api.bean.CreationClassicItemBean;
import com.sg.meldario.impl.component.CreationScreenKt;
import com.sg.zenberix.PermissionInterceptor;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

// Shared no-argument lambda over five captured values; kind selects the target that is called.
public final class Function0Dispatcher implements Function0 {
  public final Object first;
  public final Object fifth;
  public final Object second;
  public final Object third;
  public final Object fourth;
  /**
   * Chooses the invoke() branch; 0 to 6 have their own cases, and 7 or any other value goes to the
   * default branch.
   */
  public final int kind;

  /**
   * The parameter names after the first describe only one use; the values are simply stored by
   * position. For kind 3, for example, the value passed as focusManager must be a List and the one
   * passed as keyboardController a CoroutineScope, or the cast in invoke() throws.
   */
  public Function0Dispatcher(Object first, Object focusManager, Object keyboardController, Object onMediaFileUpdate, Object selectionState, int kind2) {
    this.kind = kind2;
    this.first = first;
    this.second = focusManager;
    this.third = keyboardController;
    this.fourth = onMediaFileUpdate;
    this.fifth = selectionState;
  }

  @Override
  public final Object invoke() {
    // Unlike the four-slot binding, every case passes the slots in their natural order, first
    // through fifth, so a caller fills them in the target's parameter order.
    switch (this.kind) {
      case 0:
        return AIVideoChatComponentKt.onChatSend((String)this.first, (FocusManager)this.second, (SoftwareKeyboardController)this.third, (Function1)this.fourth, (MentionInputState)this.fifth);
      case 1:
        return AIVideoMediaActivity.onMediaConfirmClick((AIVideoMediaActivity)this.first, (State)this.second, (Context)this.third, (MutableState)this.fourth, (MutableState)this.fifth);
      case 2:
        return AssetDetailsManageActivity.onDetailsPickClick((AssetDetailsManageActivity)this.first, (State)this.second, (MutableState)this.third, (ManagedActivityResultLauncher)this.fourth, (MutableIntState)this.fifth);
      case 3:
        return CreationScreenKt.onClassicItemClick((CreationClassicItemBean)this.first, (List)this.second, (CoroutineScope)this.third, (Function1)this.fourth, (PagerState)this.fifth);
      case 4:
        return NavigationDrawerKt.bayLaurel((DrawerState)this.first, (Density)this.second, (FiniteAnimationSpec)this.third, (FiniteAnimationSpec)this.fourth, (FiniteAnimationSpec)this.fifth);
      case 5:
        // Both the second and third slots must hold Lists here, and the fifth must be a
        // PermissionResultListener.
        return PermissionInterceptor.onPermissionRequest((Activity)this.first, (List)this.second, (List)this.third, (PermissionInterceptor)this.fourth, (PermissionResultListener)this.fifth);
      case 6:
        return PhoneLoginComponentKt.onSendCodeClick((String)this.first, (CoroutineScope)this.second, (Function0)this.third, (MutableState)this.fourth, (MutableLongState)this.fifth);
      default:
        // Handles kind 7 and any value not matched above.
        return RoleSceneCreateActivity.onCreateClick((RoleSceneCreateActivity)this.first, (Context)this.second, (AssetType)this.third, (MutableIntState)this.fourth, (MutableState)this.fifth);
    }
  }
}
