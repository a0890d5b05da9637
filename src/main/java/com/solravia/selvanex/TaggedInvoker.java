/*
 * Packs many distinct zero-argument callbacks into one Function0 class: each instance stores two
 * captured objects plus a case number, and invoke casts the pair to the types the selected static
 * helper expects, calls it with the first value then the second, and returns its result. The
 * constructor takes the values before the case number, unlike the field order. Types are checked
 * only by the casts inside invoke, so a wrong pairing shows up as a ClassCastException when the
 * callback runs, not when it is built; null values pass every cast and reach the helper.
 */
package com.solravia.selvanex;

import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.FocusableNode;
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.LinkComposer;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.NextFrameEndCallbackQueue;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import com.drake.net.time.Interval;
import com.sg.melberio.ach.impl.ui.LogoutActivity;
import com.sg.vallator.impl.MyAssetsSelectActivity;
import com.sg.selnedor.api.bean.MessageRootBean;
import com.sg.selnedor.impl.component.msg.MessageAttributeComponentKt;
import com.sg.selnedor.impl.component.msg.MessageStoryboardComponentKt;
import com.sg.brisarex.bean.InlineImage;
import com.sg.brisarex.components.InlineImageTextComponentKt;
import com.sg.meldario.impl.MainActivity;
import com.sg.almenex.MediaKt;
import com.sg.almenex.MediaState;
import com.sg.almenex.ShowBuffering;
import com.sg.brivotra.impl.component.FeedBackComponentKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;

public final class TaggedInvoker implements Function0 {
  /**
   * Selects the branch in invoke; 0 through 28 have their own cases, and every other value,
   * negative ones included, runs the default branch.
   */
  public final int caseIndex;
  /**
   * Always passed as the first argument of the selected helper; its required type depends on
   * caseIndex.
   */
  public final Object with;
  /**
   * Always passed as the second argument, with its required type also set by caseIndex.
   */
  public final Object test;

  public TaggedInvoker(Object with, Object test, int caseIndex) {
    this.caseIndex = caseIndex;
    this.with = with;
    this.test = test;
  }

  // Dispatches to the lambda body selected by caseIndex, passing both captured values.
  @Override
  public final Object invoke() {
    switch (this.caseIndex) {
      // Cases 0 and 1 both call into the default text context menu dropdown provider, with
      // different argument pairs.
      case 0: {
        TextContextMenuItem forest = (TextContextMenuItem) this.with;
        TextContextMenuSession meadow = (TextContextMenuSession) this.test;
        return DefaultTextContextMenuDropdownProvider_androidKt.bambooGrove(forest, meadow);
      }
      case 1: {
        TextContextMenuDataProvider canyon = (TextContextMenuDataProvider) this.with;
        Function0 mountain = (Function0) this.test;
        return DefaultTextContextMenuDropdownProvider_androidKt.autumnBreeze(canyon, mountain);
      }
      case 2: {
        // Dialog navigator first, back stack entry second; case 26 uses the same entry type as its
        // second value.
        DialogNavigator forest = (DialogNavigator) this.with;
        NavBackStackEntry meadow = (NavBackStackEntry) this.test;
        return DialogHostKt.alderBark(forest, meadow);
      }
      case 3: {
        // The String goes through a checked cast, so a non-String value fails here before the
        // serializer helper is reached.
        EnumSerializer forest = (EnumSerializer) this.with;
        String meadow = (String) this.test;
        return EnumSerializer.abloom(forest, meadow);
      }
      case 4: {
        // Function1 is raw, so only the outer interface is checked here; its parameter types are
        // not.
        Function1 forest = (Function1) this.with;
        Uri meadow = (Uri) this.test;
        return FeedBackComponentKt.handlePickedUri(forest, meadow);
      }
      case 5: {
        // ValueHolder also appears in case 8, but there it is the second value; here it comes
        // first and a FocusableNode second.
        ValueHolder forest = (ValueHolder) this.with;
        FocusableNode meadow = (FocusableNode) this.test;
        return FocusableNode.acornShell(forest, meadow);
      }
      case 6: {
        // Cases 6 and 17 take the same MovableContentStateReference second value but need
        // different composer classes first, so the index must match the composer actually
        // captured.
        GapComposer forest = (GapComposer) this.with;
        MovableContentStateReference meadow = (MovableContentStateReference) this.test;
        return GapComposer.afterRain(forest, meadow);
      }
      case 7: {
        // Cases 7 and 8 share an Http2Connection first value and differ only in the second: a
        // stream here, a ValueHolder in case 8.
        Http2Connection forest = (Http2Connection) this.with;
        Http2Stream meadow = (Http2Stream) this.test;
        return Http2Connection.ReaderRunnable.afterRain(forest, meadow);
      }
      case 8: {
        Http2Connection forest = (Http2Connection) this.with;
        ValueHolder meadow = (ValueHolder) this.test;
        return Http2Connection.ReaderRunnable.abloom(forest, meadow);
      }
      case 9: {
        Function1 forest = (Function1) this.with;
        InlineImage meadow = (InlineImage) this.test;
        return InlineImageTextComponentKt.handleInlineImage(forest, meadow);
      }
      case 10: {
        // Lifecycle owner first, interval second; the helper is a static on Interval, not on the
        // owner.
        LifecycleOwner forest = (LifecycleOwner) this.with;
        Interval meadow = (Interval) this.test;
        return Interval.afterRain(forest, meadow);
      }
      case 11: {
        // Cases 11 and 12 both start from a SerialDescriptor; 11 pairs it with a Json instance, 12
        // with a naming strategy.
        SerialDescriptor forest = (SerialDescriptor) this.with;
        Json meadow = (Json) this.test;
        return JsonNamesMapKt.abloom(forest, meadow);
      }
      case 12: {
        SerialDescriptor forest = (SerialDescriptor) this.with;
        JsonNamingStrategy meadow = (JsonNamingStrategy) this.test;
        return JsonNamesMapKt.acornShell(forest, meadow);
      }
      case 13: {
        // Cases 13, 14 and 16 all take a State first and differ in the layout state second: grid,
        // pager or staggered grid.
        State forest = (State) this.with;
        LazyGridState meadow = (LazyGridState) this.test;
        return LazyGridItemProviderKt.acornShell(forest, meadow);
      }
      case 14: {
        State forest = (State) this.with;
        PagerState meadow = (PagerState) this.test;
        return LazyLayoutPagerKt.alderBark(forest, meadow);
      }
      case 15: {
        // Registry first, holder second; reversing them at construction throws at the first cast.
        SaveableStateRegistry forest = (SaveableStateRegistry) this.with;
        SaveableStateHolder meadow = (SaveableStateHolder) this.test;
        return LazySaveableStateHolderKt.abloom(forest, meadow);
      }
      case 16: {
        State forest = (State) this.with;
        LazyStaggeredGridState meadow = (LazyStaggeredGridState) this.test;
        return LazyStaggeredGridItemProviderKt.abloom(forest, meadow);
      }
      case 17: {
        LinkComposer forest = (LinkComposer) this.with;
        MovableContentStateReference meadow = (MovableContentStateReference) this.test;
        return LinkComposer.alderBark(forest, meadow);
      }
      case 18: {
        // The activity instance itself is captured, so it stays reachable for as long as this
        // callback is held.
        LogoutActivity forest = (LogoutActivity) this.with;
        String meadow = (String) this.test;
        return LogoutActivity.handleLogoutInput(forest, meadow);
      }
      case 19: {
        // Both values are MutableState, so swapping them at construction passes both casts and
        // silently changes which state the helper receives in which position.
        MutableState forest = (MutableState) this.with;
        MutableState meadow = (MutableState) this.test;
        return MainActivity.updateMainStates(forest, meadow);
      }
      case 20: {
        // Cases 20 and 21 share a MediaState first value; the second is a Painter here and a
        // ShowBuffering in case 21.
        MediaState forest = (MediaState) this.with;
        Painter meadow = (Painter) this.test;
        return MediaKt.applyMediaPainter(forest, meadow);
      }
      case 21: {
        MediaState forest = (MediaState) this.with;
        ShowBuffering meadow = (ShowBuffering) this.test;
        return MediaKt.applyShowBuffering(forest, meadow);
      }
      case 22: {
        MessageRootBean forest = (MessageRootBean) this.with;
        // The second value is itself a Function0, possibly another TaggedInvoker; invoke only
        // passes it to the helper and does not call it.
        Function0 meadow = (Function0) this.test;
        return MessageAttributeComponentKt.onMessageAttributeAction(forest, meadow);
      }
      case 23: {
        // Raw Function2 and List: parameter and element types are not checked here.
        Function2 forest = (Function2) this.with;
        List meadow = (List) this.test;
        return MessageStoryboardComponentKt.onStoryboardListAction(forest, meadow);
      }
      case 24: {
        // Cases 24 and 25 capture the same activity type and differ in the second value: a result
        // launcher here, a State in case 25.
        MyAssetsSelectActivity forest = (MyAssetsSelectActivity) this.with;
        ManagedActivityResultLauncher meadow = (ManagedActivityResultLauncher) this.test;
        return MyAssetsSelectActivity.launchAssetPicker(forest, meadow);
      }
      case 25: {
        MyAssetsSelectActivity forest = (MyAssetsSelectActivity) this.with;
        State meadow = (State) this.test;
        return MyAssetsSelectActivity.onAssetStateAction(forest, meadow);
      }
      case 26: {
        // Navigator state first, back stack entry second.
        NavController.NavControllerNavigatorState forest = (NavController.NavControllerNavigatorState) this.with;
        NavBackStackEntry meadow = (NavBackStackEntry) this.test;
        return NavController.NavControllerNavigatorState.abloom(forest, meadow);
      }
      case 27: {
        // Cases 27 and 28 both go to the navigation drawer helpers, the first with a drawer state
        // and a float state, the second with a drawer value and a Function1.
        DrawerState forest = (DrawerState) this.with;
        MutableFloatState meadow = (MutableFloatState) this.test;
        return NavigationDrawerKt.afterRain(forest, meadow);
      }
      case 28: {
        DrawerValue forest = (DrawerValue) this.with;
        Function1 meadow = (Function1) this.test;
        return NavigationDrawerKt.broadLeaf(forest, meadow);
      }
      default: {
        // Any index not listed above lands here, so an out-of-range index does not fail by itself;
        // it fails at this cast unless the first value really is a NextFrameEndCallbackQueue.
        NextFrameEndCallbackQueue forest = (NextFrameEndCallbackQueue) this.with;
        Function0 meadow = (Function0) this.test;
        return NextFrameEndCallbackQueue.abloom(forest, meadow);
      }
    }
  }
}
