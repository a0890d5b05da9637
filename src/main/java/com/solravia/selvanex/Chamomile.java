/*
 * Stands in for many one-argument callbacks with one Function1 class. Each instance keeps a case
 * number and four captured values. invoke casts those values and its argument to the parameter
 * types of one static target method, then returns that method's result unchanged. The constructors
 * differ only in which parameter is stored in which field. A value placed in a field that the
 * chosen case reads as another type fails with ClassCastException when invoke runs, not when the
 * instance is built. All fields are final, so repeated calls reach the same target with the same
 * captured values.
 */
package com.solravia.selvanex;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.collection.MutableIntIntMap;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.JvmAnnotatedString_jvmAndAndroidKt;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavControllerImpl;

import com.sg.vallator.impl.AssetDetailsManageActivity;
import com.sg.vallator.impl.AssetsListActivity;
import com.sg.vallator.impl.AssetsPreviewActivity;
import com.sg.vallator.impl.vm.RecentAssetListComponentKt;
import com.sg.selnedor.impl.component.AIVideoChatComponentKt;
import com.sg.brisarex.bean.ImageMenuTypeEnum;
import com.sg.meldario.impl.CreationDescActivity;
import com.sg.meldario.impl.MainActivity;
import com.sg.meldario.impl.component.CreationContentSheetKt;
import com.sg.synerel.api.bean.VipGoodsClassicBean;
import com.sg.synerel.impl.component.PointsPurchasePageKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared one-argument lambda; {@code classId} selects which body runs with the captured values.
 */
public final class Chamomile implements Function1 {
    /**
     * Selects the branch in invoke. Ids 0 to 15 have their own case, and every other value,
     * including negatives, runs the TextFieldSelectionState_androidKt.autumnHarvest branch.
     */
    public final int classId;
    /**
     * The field name does not fix the argument position. For example, case 6 passes second, third,
     * first, fourth in that order, while case 3 passes first last.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Arguments are stored as second, third, fourth, first, which is the order cases 3, 4 and 10
     * read them. So new Chamomile(a, b, c, activity, 3, flag) calls
     * AssetsListActivity.onBooleanResult(a, b, c, activity, result) in the same order the caller
     * wrote.
     */
    public Chamomile(Object second, Object third, Object fourth, Object first, int i, boolean flag) {
        this.classId = i;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * Stores fields in parameter order, which suits the cases that read first through fourth in
     * sequence, such as 0, 1, 5, 7 and 9.
     */
    public Chamomile(int i, Object first, Object second, Object third, Object fourth) {
        this.classId = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Routes list to second, function2 to third and function1 to first. Cases 6 and 14 read
     * second, third, first, fourth, so the target still receives the constructor's order: new
     * Chamomile(items, f2, f1, map, 14) yields recentAssetGridContent(items, f2, f1, map, scope).
     */
    public Chamomile(List list, Function2 function2, Function1 function1, Object value, int classId) {
        this.classId = classId;
        this.second = list;
        this.third = function2;
        this.first = function1;
        this.fourth = value;
    }

    /**
     * Hard-codes case 13, so no other branch can be reached from this constructor. mutableState
     * goes to second and function3 to third because case 13 reads first, third, second, fourth,
     * which hands goodsGridContent (list, function3, mutableState, bean) in the order given here.
     */
    public Chamomile(List list, Function3 function3, MutableState mutableState, VipGoodsClassicBean vipGoodsClassicBean) {
        this.classId = 13;
        this.first = list;
        this.third = function3;
        this.second = mutableState;
        this.fourth = vipGoodsClassicBean;
    }

    /**
     * The argument is always the last parameter of the target, and its required type depends on
     * the case. Cases 3, 4 and 10 need a Boolean, 5 and 9 a DisposableEffectScope, 6 a
     * LazyListScope, and 13 and 14 a LazyGridScope. Any other type throws ClassCastException
     * before the target runs.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return AIVideoChatComponentKt.onTextInput((Function1) this.first, (MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth, (String) obj);
            case 1:
                return AnchoredDraggableState.Companion.acornShell((Function1) this.first, (Function0) this.second, (Function0) this.third, (Function1) this.fourth, obj);
            case 2:
                return AssetDetailsManageActivity.onImageMenuSelected((AssetDetailsManageActivity) this.first, (State) this.second, (ManagedActivityResultLauncher) this.third, (MutableIntState) this.fourth, (ImageMenuTypeEnum) obj);
            case 3:
                return AssetsListActivity.onBooleanResult((MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth, (AssetsListActivity) this.first, (Boolean) obj);
            case 4:
                return AssetsPreviewActivity.onBooleanResult((MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth, (AssetsPreviewActivity) this.first, (Boolean) obj);
            case 5:
                return CoreTextFieldKt.autumnWind((LegacyTextFieldState) this.first, (TextInputService) this.second, (TextFieldValue) this.third, (ImeOptions) this.fourth, (DisposableEffectScope) obj);
            case 6:
                // Both function slots hold a Function1 here, so swapping first and fourth at
                // construction still compiles and only changes which callback the target receives
                // in each position.
                return CreationContentSheetKt.creationListContent((List) this.second, (Function2) this.third, (Function1) this.first, (Function1) this.fourth, (LazyListScope) obj);
            case 7:
                return CreationDescActivity.onListResult((CreationDescActivity) this.first, (State) this.second, (Context) this.third, (String) this.fourth, (List) obj);
            case 8:
                return JvmAnnotatedString_jvmAndAndroidKt.abloom((ValueHolder) this.first, (Function3) this.second, (AnnotatedString) this.third, (MutableIntIntMap) this.fourth, (List) obj);
            case 9:
                return LazyLayoutKt.autumnBreeze((LazyLayoutPrefetchState) this.first, (LazyLayoutItemContentFactory) this.second, (SubcomposeLayoutState) this.third, (PrefetchScheduler) this.fourth, (DisposableEffectScope) obj);
            case 10:
                return MainActivity.onBooleanResult((MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth, (MainActivity) this.first, (Boolean) obj);
            case 11:
                return MouseWheelScrollingLogic.abloom((AnchorThresholdFunction) this.second, (MouseWheelScrollingLogic) this.third, (NestedScrollScope) this.fourth, (Function1) this.first, (AnimationScope) obj);
            case 12:
                return NavControllerImpl.acornShell((BooleanHolder) this.first, (NavControllerImpl) this.second, (NavDestination) this.third, (Bundle) this.fourth, (NavBackStackEntry) obj);
            case 13:
                return PointsPurchasePageKt.goodsGridContent((List) this.first, (Function3) this.third, (MutableState) this.second, (VipGoodsClassicBean) this.fourth, (LazyGridScope) obj);
            case 14:
                return RecentAssetListComponentKt.recentAssetGridContent((List) this.second, (Function2) this.third, (Function1) this.first, (Map) this.fourth, (LazyGridScope) obj);
            case 15:
                return TextFieldSelectionStateKt.acornShell((State) this.first, (ContextMenuState) this.second, (Function2) this.third, (TextFieldSelectionState) this.fourth, (ContextMenuScope) obj);
            // Reached for id 16 and for any id without its own case, so a mistyped id runs this
            // target instead of failing.
            default:
                return TextFieldSelectionState_androidKt.autumnHarvest((Function0) this.first, (Function0) this.second, (TextFieldSelectionState) this.third, (TextToolbarState) this.fourth, (TextContextMenuSession) obj);
        }
    }
}
