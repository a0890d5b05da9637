/*
 * Stands in for many one-argument callbacks with one Function1 class that captures three values.
 * invoke switches on classId, casts the captured values and its argument to the parameter types of
 * one static target, and returns that target's result. The four constructors store parameters into
 * first, second and third in different arrangements. Java overload resolution picks among them by
 * the static types at the call site, so those types decide which field each value ends up in. Ids
 * 0 to 28 have explicit cases, and every other value runs MainActivity.onBatchDownload.
 */
package com.solravia.selvanex;

import android.content.Context;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.BackHandlerKt$BackHandler$backCallback$1$1;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.border.BorderLogic;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.DragHandleColors;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.DragHandleShapes;
import androidx.compose.material3.EnterAlwaysSearchBarScrollBehavior;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import com.sg.melberio.ach.impl.vm.LoginViewModel;
import com.sg.vallator.api.bean.AssetCategoryItemBean;
import com.sg.vallator.api.bean.BatchDownloadBean;
import com.sg.vallator.impl.AssetCategorySelectActivity;
import com.sg.vallator.impl.AssetDetailsManageActivity;
import com.sg.vallator.impl.AssetsListActivity;
import com.sg.selnedor.api.bean.MessagePictureBean;
import com.sg.selnedor.api.bean.VideoErrorItemBean;
import com.sg.selnedor.impl.component.AIVideoChatComponentKt;
import com.sg.selnedor.impl.component.BottomInputBarKt;
import com.sg.selnedor.impl.component.mention.MentionInputState;
import com.sg.selnedor.impl.vm.AiVideoChatViewModel;
import com.sg.brisarex.bean.ImageMenuTypeEnum;
import com.sg.brisarex.components.BottomImageMenuSelectComponentKt;
import com.sg.meldario.api.bean.CreationItemBean;
import com.sg.meldario.impl.CreationDescActivity;
import com.sg.meldario.impl.CreationSearchActivity;
import com.sg.meldario.impl.MainActivity;
import com.sg.welrovan.impl.component.GuideComponentKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Shared one-argument lambda; {@code classId} selects which body runs with the captured values.
 */
public final class Chestnut implements Function1 {
    /**
     * Read only by the switch in invoke. Values outside 0 to 28 take the default branch rather
     * than failing.
     */
    public final int classId;
    /**
     * Slots are not read in a fixed order. Cases 7, 9 and the default read first, third, second,
     * while cases 1, 2, 15 and 24 read second, first, third.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores its second parameter in third and its third parameter in second. This matches cases
     * 7, 9 and the default, which read first, third, second. So new Chestnut(activity, a, b, 7)
     * calls onBatchDownload(activity, a, b, bean) in constructor order. Because both state
     * parameters are MutableState, this overload is more specific than the Object one below. A
     * call with two MutableState arguments binds here, and so swaps them.
     */
    public Chestnut(Object first, MutableState thirdState, MutableState secondState, int i) {
        this.classId = i;
        this.first = first;
        this.third = thirdState;
        this.second = secondState;
    }

    /**
     * Stores fields in parameter order, fitting cases that read first, second, third, such as 10
     * to 13 and 16 to 22. It is chosen only when no more specific overload applies. For example,
     * passing a Function1 statically as the third argument selects the next constructor instead,
     * which moves it into first.
     */
    public Chestnut(Object first, Object second, Object third, int i) {
        this.classId = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Puts the Function1 in first and the other two in second and third. Cases 14, 26 and 27 read
     * second, third, first, so new Chestnut(list, onDismiss, onSelect, 14) reaches
     * imageMenuGridContent(list, onDismiss, onSelect, scope) in constructor order.
     */
    public Chestnut(Object second, Object third, Function1 function1, int classId) {
        this.classId = classId;
        this.second = second;
        this.third = third;
        this.first = function1;
    }

    /**
     * Puts the Function1 in first while the other values keep their relative order. This matches
     * cases 1, 2, 15 and 24, which read second, first, third. For example, new Chestnut(state,
     * callback, onChange, 15) calls onInputValueChange(state, callback, onChange, value).
     */
    public Chestnut(Object second, Function1 function1, Object third, int i) {
        this.classId = i;
        this.second = second;
        this.first = function1;
        this.third = third;
    }

    /**
     * The argument is always the target's last parameter, and its type varies by case. Cases 1, 8
     * and 25 to 27 expect a DisposableEffectScope, and 12, 13, 16 and 22 a DrawScope. Cases 10 and
     * 11 expect a SemanticsPropertyReceiver, 3 and 4 an AnimationScope, and 9 and 15 a
     * TextFieldValue. A mismatch throws ClassCastException before the target runs.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return AIVideoChatComponentKt.onVideoErrorItemClick((Function1) this.first, (Function1) this.second, (MutableState) this.third, (VideoErrorItemBean) obj);
            case 1:
                return AccessibilityServiceStateProvider_androidKt.acornShell((LifecycleOwner) this.second, (Function1) this.first, (Function0) this.third, (DisposableEffectScope) obj);
            case 2:
                return AiVideoChatViewModel.onStringResult((String) this.second, (Function1) this.first, (AiVideoChatViewModel) this.third, (String) obj);
            case 3:
                return AppBarKt.broadLeaf((AnchorThresholdFunction) this.first, (TopAppBarState) this.second, (AnchorThresholdFunction) this.third, (AnimationScope) obj);
            case 4:
                return AppBarKt.autumnBreeze((AnchorThresholdFunction) this.first, (BottomAppBarState) this.second, (AnchorThresholdFunction) this.third, (AnimationScope) obj);
            case 5:
                return AssetCategorySelectActivity.onImageMenuSelected((AssetCategoryItemBean) this.first, (AssetCategorySelectActivity) this.second, (ManagedActivityResultLauncher) this.third, (ImageMenuTypeEnum) obj);
            case 6:
                return AssetDetailsManageActivity.handleActivityResult((State) this.first, (AssetDetailsManageActivity) this.second, (MutableIntState) this.third, (ActivityResult) obj);
            case 7:
                // Reads third before second, so a caller building this case with the positional
                // constructor would hand the two states to onBatchDownload swapped. The
                // MutableState overload avoids this by storing them crosswise.
                return AssetsListActivity.onBatchDownload((AssetsListActivity) this.first, (MutableState) this.third, (MutableState) this.second, (BatchDownloadBean) obj);
            case 8:
                return BackHandlerKt.acornShell((OnBackPressedDispatcher) this.first, (LifecycleOwner) this.second, (BackHandlerKt$BackHandler$backCallback$1$1) this.third, (DisposableEffectScope) obj);
            case 9:
                return BasicTextFieldKt.bloomsEarly((Function1) this.first, (MutableState) this.third, (MutableState) this.second, (TextFieldValue) obj);
            case 10:
                return BasicTooltipKt.afterRain((String) this.first, (CoroutineScope) this.second, (BasicTooltipState) this.third, (SemanticsPropertyReceiver) obj);
            case 11:
                return androidx.compose.material3.internal.BasicTooltipKt.alderBark((String) this.first, (CoroutineScope) this.second, (TooltipState) this.third, (SemanticsPropertyReceiver) obj);
            case 12:
                return BorderLogic.autumnBreeze((BorderLogic) this.first, (RoundRect) this.second, (Brush) this.third, (DrawScope) obj);
            case 13:
                return BorderLogic.acornShell((BorderLogic) this.first, (Rect) this.second, (Brush) this.third, (DrawScope) obj);
            case 14:
                return BottomImageMenuSelectComponentKt.imageMenuGridContent((List) this.second, (Function0) this.third, (Function1) this.first, (LazyGridScope) obj);
            case 15:
                return BottomInputBarKt.onInputValueChange((MentionInputState) this.second, (Function1) this.first, (Function2) this.third, (TextFieldValue) obj);
            case 16:
                return CoreTextFieldKt.acornShell((LegacyTextFieldState) this.first, (TextFieldValue) this.second, (OffsetMapping) this.third, (DrawScope) obj);
            case 17:
                return CreationDescActivity.onStringResult((CreationDescActivity) this.first, (State) this.second, (Context) this.third, (String) obj);
            case 18:
                return CreationDescActivity.onPictureClick((CreationDescActivity) this.first, (State) this.second, (MutableState) this.third, (MessagePictureBean) obj);
            case 19:
                return CreationSearchActivity.onCreationItemClick((ColumnScope) this.first, (CreationSearchActivity) this.second, (State) this.third, (CreationItemBean) obj);
            case 20:
                return DefaultTextContextMenuDropdownProvider_androidKt.autumnWind((TextContextMenuData) this.first, (Context) this.second, (TextContextMenuSession) this.third, (ContextMenuScope) obj);
            case 21:
                return DragHandleKt.acornShell((DragHandleShapes) this.first, (State) this.second, (MutableState) this.third, (GraphicsLayerScope) obj);
            case 22:
                return DragHandleKt.abloom((DragHandleColors) this.first, (State) this.second, (MutableState) this.third, (DrawScope) obj);
            case 23:
                // The argument here is a List, unlike the scope or value types most other cases
                // receive, so the caller must invoke with a list.
                return EnterAlwaysSearchBarScrollBehavior.Companion.abloom((Function0) this.first, (AnimationSpec) this.second, (DecayAnimationSpec) this.third, (List) obj);
            case 24:
                return GuideComponentKt.guideListContent((List) this.second, (Function1) this.first, (MutableIntState) this.third, (LazyListScope) obj);
            case 25:
                return LifecycleEffectKt.basilScent((LifecycleOwner) this.first, (Lifecycle.Event) this.second, (State) this.third, (DisposableEffectScope) obj);
            case 26:
                return LifecycleEffectKt.bayLaurel((LifecycleOwner) this.second, (LifecycleStartStopEffectScope) this.third, (Function1) this.first, (DisposableEffectScope) obj);
            case 27:
                return LifecycleEffectKt.bambooShoot((LifecycleOwner) this.second, (LifecycleResumePauseEffectScope) this.third, (Function1) this.first, (DisposableEffectScope) obj);
            case 28:
                return LoginViewModel.onStringResult((LoginViewModel) this.first, (String) this.second, (String) this.third, (String) obj);
            // Handles id 29 and any unlisted value. It reads first, third, second, which is the
            // same layout as case 7.
            default:
                return MainActivity.onBatchDownload((MainActivity) this.first, (MutableState) this.third, (MutableState) this.second, (BatchDownloadBean) obj);
        }
    }
}
