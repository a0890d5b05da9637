/*
 * Wraps one call to one of eleven fixed targets as a no-argument Function0, so a single class can
 * stand in for many different lambdas. A constructor stores up to four captured values and an
 * integer kind. invoke() later switches on that kind, casts the four slots back to the types the
 * chosen target expects, and returns whatever the target returns. The slot a value lands in is set
 * by the constructor, not by argument order, so the case in invoke() for a kind must read the
 * slots in the same layout its constructor wrote them.
 */
package com.solravia.selvanex;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.composer.gapbuffer.SlotReader;
import androidx.compose.runtime.composer.gapbuffer.changelist.ChangeList;
import androidx.compose.ui.unit.Density;

import com.king.ultraswiperefresh.UltraSwipeRefreshState;
import com.sg.vallator.impl.AssetsListActivity;
import com.sg.vallator.impl.component.RoleOrSceneFolderSelectComponentKt;
import com.sg.selnedor.impl.component.AIVideoChatComponentKt;
import com.sg.selnedor.impl.component.msg.MessageRootComponentKt;
import com.sg.meldario.impl.MainActivity;
import com.sg.synerel.api.bean.PaymentMethod;
import com.sg.synerel.impl.component.MembershipContentPageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

// Shared no-argument lambda over four captured values; kind selects the target that is called.
public final class Function0Binding implements Function0 {
  /**
   * Selects the branch in invoke(); kinds 0 to 10 each have their own case, and any other value,
   * including negative ones, falls to the default branch.
   */
  public final int kind;
  /**
   * The four slots are untyped; their meaning depends entirely on kind, and a value of the wrong
   * type only fails as a ClassCastException when invoke() runs.
   */
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;

  /**
   * Stores values in argument order. Only this and the six-argument constructor accept a free
   * kind, so kinds 0, 3, 4, 6, 8, 9 and the default branch can be built only through one of these
   * two.
   */
  public Function0Binding(int kind, Object first, Object second, Object third, Object fourth) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * Fixes kind 10 and scatters the arguments: columnScope goes to third and selectedFolderState to
   * first. Case 10 then passes third, second, first, fourth, which restores the order columnScope,
   * expandedPanel, selectedFolderState, onNavigateToFolderPicker.
   */
  public Function0Binding(ColumnScopeInstance columnScope, MutableState expandedPanel, Function1 selectedFolderState, Function0 onNavigateToFolderPicker) {
    this.kind = 10;
    this.third = columnScope;
    this.second = expandedPanel;
    this.first = selectedFolderState;
    this.fourth = onNavigateToFolderPicker;
  }

  /**
   * Fixes kind 5; onboardingHintVisible is stored in first, yet case 5 passes first as the last
   * argument, so the call receives the four states in the same order as these parameters.
   */
  public Function0Binding(MutableState cancel, MutableState canUserScrollVertically, MutableState showOnboardingHint, MutableState onboardingHintVisible) {
    this.kind = 5;
    this.second = cancel;
    this.third = canUserScrollVertically;
    this.fourth = showOnboardingHint;
    this.first = onboardingHintVisible;
  }

  /**
   * Fixes kind 7; the refresh state goes to second and the Function1 to first, matching case 7,
   * which passes second, then first, then third and fourth.
   */
  public Function0Binding(UltraSwipeRefreshState refreshState, Function1 onFocusedChanged, State isScrollingDown, State itemsVisibility) {
    this.kind = 7;
    this.second = refreshState;
    this.first = onFocusedChanged;
    this.third = isScrollingDown;
    this.fourth = itemsVisibility;
  }

  /**
   * Fixes kind 1; saveButtonText is stored in fourth but case 1 passes it as the second argument,
   * ahead of currentTab and currentSection.
   */
  public Function0Binding(AssetsListActivity activity, State saveButtonText, MutableState currentTab, MutableState currentSection) {
    this.kind = 1;
    this.first = activity;
    this.fourth = saveButtonText;
    this.second = currentTab;
    this.third = currentSection;
  }

  /**
   * Takes kind explicitly and writes receiver to second, coroutineScope to third,
   * hoverInteractionSource to first and anchorBounds to fourth; the caller must pick a kind whose
   * case reads the slots in that layout.
   */
  public Function0Binding(Object receiver, Object coroutineScope, Object hoverInteractionSource, Object anchorBounds, int kind, boolean z) {
    this.kind = kind;
    this.second = receiver;
    this.third = coroutineScope;
    this.first = hoverInteractionSource;
    this.fourth = anchorBounds;
  }

  /**
   * Fixes kind 2; case 2 reads first, third, fourth, second, which gives back action,
   * tooltipState, scope, state in parameter order.
   */
  public Function0Binding(Function0 action, TooltipState tooltipState, CoroutineScope scope, MutableState state) {
    this.kind = 2;
    this.first = action;
    this.third = tooltipState;
    this.fourth = scope;
    this.second = state;
  }

  @Override
  public final Object invoke() {
    // Every branch returns the target's own result; nothing here checks or converts it.
    switch (this.kind) {
      case 0:
        return AIVideoChatComponentKt.onChatPanelClose((Function1)this.first, (MutableState)this.second, (MutableState)this.third, (MutableState)this.fourth);
      case 1:
        return AssetsListActivity.onAssetsSaveClick((AssetsListActivity)this.first, (State)this.fourth, (MutableState)this.second, (MutableState)this.third);
      case 2:
        return BasicTooltipKt.abloom((Function0)this.first, (TooltipState)this.third, (CoroutineScope)this.fourth, (MutableState)this.second);
      case 3:
        return GapComposer.autumnGold((GapComposer)this.first, (ChangeList)this.second, (SlotReader)this.third, (MovableContentStateReference)this.fourth);
      case 4:
        // first and third are passed as plain Object with no cast, so any value, including null,
        // reaches the target unchanged.
        return InfiniteTransitionKt.abloom(this.first, (InfiniteTransition.TransitionAnimationState)this.second, this.third, (InfiniteRepeatableSpec)this.fourth);
      case 5:
        return MainActivity.onMainDialogsDismiss((MutableState)this.second, (MutableState)this.third, (MutableState)this.fourth, (MutableState)this.first);
      case 6:
        return MembershipContentPageKt.onPaymentMethodSelect((MutableState)this.second, (MutableState)this.third, (PaymentMethod)this.first, (MutableState)this.fourth);
      case 7:
        return MessageRootComponentKt.onRootRefresh((UltraSwipeRefreshState)this.second, (Function1)this.first, (State)this.third, (State)this.fourth);
      case 8:
        return ModalBottomSheetKt.acornShell((SheetState)this.first, (CoroutineScope)this.second, (Animatable)this.third, (Function0)this.fourth);
      case 9:
        return NavigationDrawerKt.alderBark((DrawerState)this.first, (Density)this.second, (FiniteAnimationSpec)this.third, (FiniteAnimationSpec)this.fourth);
      case 10:
        return RoleOrSceneFolderSelectComponentKt.onFolderItemClick((ColumnScope)this.third, (MutableState)this.second, (Function1)this.first, (Function0)this.fourth);
      default:
        // Reached for kind 11 and for any other value not listed above.
        return SwipeToDismissBoxKt.autumnLeaf((SwipeToDismissBoxValue)this.second, (Density)this.third, (Function1)this.first, (Function1)this.fourth);
    }
  }
}
