/*
 * Gathers Compose content lambdas, load-error handlers and layout callbacks behind one Function2
 * class with three untyped captured slots. The general constructor takes three values, stored in
 * order as first, second and third, plus a selector. Three typed constructors fix selectors 8, 6
 * and 9 and spread their arguments over the slots in other orders. On invoke, the selector picks a
 * static target, casts each slot and both call arguments to that target's parameter types, and
 * returns the target's result.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;

import com.drake.net.scope.AndroidScope;
import com.sg.melberio.ach.impl.component.AccountSettingComponentKt;
import com.sg.melberio.ach.impl.component.LogoutComponentKt;
import com.sg.melberio.ach.impl.ui.LoginActivity;
import com.sg.vallator.impl.AiResultActivity;
import com.sg.vallator.impl.vm.AssetsListViewModel;
import com.sg.vallator.impl.vm.AssetsPreviewViewModel;
import com.sg.selnedor.api.bean.MessageRootBean;
import com.sg.selnedor.api.bean.OptionItemBean;
import com.sg.selnedor.api.bean.QuestionBean;
import com.sg.selnedor.impl.component.CommonAIVideoChatContentKt;
import com.sg.selnedor.impl.component.msg.BaseMessageThinkRunningComponentKt;
import com.sg.selnedor.impl.component.msg.MessageAttributeComponentKt;
import com.sg.selnedor.impl.component.msg.MessageMyAiComponentKt;
import com.sg.selnedor.impl.vm.AiVideoChatViewModel;
import com.sg.meldario.impl.component.FeedBackVideoComponentKt;
import com.sg.meldario.impl.vm.MainViewModel;
import com.sg.synerel.impl.component.VipRootComponentKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThreeSlotFunction2Dispatcher implements Function2 {
    // Selects which two-argument callback this instance forwards to.
    public final int switching_field;
    /**
     * Slot names do not follow any target's parameter order; each branch reads the slots in its
     * own sequence, as cases 6 and 9 show.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * General form for every selector except 6, 8 and 9. The values land in first, second and
     * third exactly as given, so the caller must pass them in the order the chosen branch casts
     * them.
     */
    public ThreeSlotFunction2Dispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.switching_field = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes selector 8 and stores the callback in second and the string in third. Case 8 reads the
     * slots back as first, third, second to restore the target's parameter order.
     */
    public ThreeSlotFunction2Dispatcher(List list, String str, Function1 function1) {
        this.switching_field = 8;
        this.first = list;
        this.third = str;
        this.second = function1;
    }

    /**
     * Fixes selector 6 with the view model in second and the no-argument function in first. Case 6
     * reads second, third, first to hand them over in view-model, state, function order.
     */
    public ThreeSlotFunction2Dispatcher(AiVideoChatViewModel aiVideoChatViewModel, State state, Function0 function0) {
        this.switching_field = 6;
        this.second = aiVideoChatViewModel;
        this.third = state;
        this.first = function0;
    }

    /**
     * Fixes selector 9 and stores the column scope instance in second, which case 9 casts to the
     * ColumnScope interface.
     */
    public ThreeSlotFunction2Dispatcher(String str, Function1 function1, ColumnScopeInstance columnScopeInstance) {
        this.switching_field = 9;
        this.third = str;
        this.first = function1;
        this.second = columnScopeInstance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Call arguments follow several shapes depending on the branch: composer with Integer
        // flags, scope with Throwable, density with constraints, string with callback, index with
        // option, and pointer change with offset. Any selector above 17 or below 0 runs the VIP
        // pager branch.
        switch (this.switching_field) {
            case 0:
                // In every composer branch the Integer second argument is unboxed, so a null flag
                // throws NullPointerException before the target runs.
                return AccountSettingComponentKt.settingItemContent((Function0) this.first, (Function0) this.second, (String) this.third, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AiResultActivity.resultContent((State) this.first, (State) this.second, (AiResultActivity) this.third, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return AndroidTextContextMenuToolbarProvider_androidKt.autumnBreeze((Modifier) this.first, (MutableState) this.second, (Function2) this.third, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                // Cases 3, 4 and 14 share one shape. The view model, a Function2 and a List are
                // captured at construction, while the failing scope and its Throwable arrive per
                // call.
                return AssetsListViewModel.onLoadError((AssetsListViewModel) this.first, (Function2) this.second, (List) this.third, (AndroidScope) obj, (Throwable) obj2);
            case 4:
                return AssetsPreviewViewModel.onLoadError((AssetsPreviewViewModel) this.first, (Function2) this.second, (List) this.third, (AndroidScope) obj, (Throwable) obj2);
            case 5:
                return BaseMessageThinkRunningComponentKt.thinkRunningContent((MessageRootBean) this.first, (Function1) this.second, (MutableState) this.third, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                // The only branch whose call arguments are a String and a Function1 rather than
                // composer state.
                return CommonAIVideoChatContentKt.handleChatInput((AiVideoChatViewModel) this.second, (State) this.third, (Function0) this.first, (String) obj, (Function1) obj2);
            case 7:
                return ContextMenuUiKt.abloom((Modifier) this.first, (ContextMenuColors) this.second, (Function1) this.third, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return FeedBackVideoComponentKt.feedbackListContent((List) this.first, (String) this.third, (Function1) this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return FeedBackVideoComponentKt.feedbackColumnContent((String) this.third, (Function1) this.first, (ColumnScope) this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                // Cases 10 and 11 read the same padding and cell slots. They differ only in
                // whether third is cast to a horizontal or a vertical arrangement, each going to
                // its own grid helper.
                return LazyStaggeredGridDslKt.alderBark((PaddingValues) this.first, (StaggeredGridCells) this.second, (Arrangement.Horizontal) this.third, (Density) obj, (Constraints) obj2);
            case 11:
                return LazyStaggeredGridDslKt.autumnBreeze((PaddingValues) this.first, (StaggeredGridCells) this.second, (Arrangement.Vertical) this.third, (Density) obj, (Constraints) obj2);
            case 12:
                return LoginActivity.loginContent((LoginActivity) this.first, (State) this.second, (MutableState) this.third, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return LogoutComponentKt.logoutContent((Function0) this.first, (Function0) this.second, (MutableState) this.third, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return MainViewModel.onLoadError((MainViewModel) this.first, (Function2) this.second, (List) this.third, (AndroidScope) obj, (Throwable) obj2);
            case 15:
                // The first argument is unboxed to an int index and passed with the chosen
                // OptionItemBean. A null index fails at unboxing.
                return MessageAttributeComponentKt.onOptionSelected((MessageRootBean) this.first, (Function1) this.second, (QuestionBean) this.third, ((Integer) obj).intValue(), (OptionItemBean) obj2);
            case 16:
                return MessageMyAiComponentKt.myAiMessageContent((MessageRootBean) this.first, (AnnotatedString) this.second, (State) this.third, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                // The first and third slots both hold LongValueHolder instances, placed on either
                // side of the selection state in second, and the pointer change and offset come
                // per call.
                return TextFieldSelectionState.autumnBreeze((LongValueHolder) this.first, (TextFieldSelectionState) this.second, (LongValueHolder) this.third, (PointerInputChange) obj, (Offset) obj2);
            default:
                // Reached by selector 18 and by any other value not matched above, so the slots
                // must then hold a List, a PagerState and a Function1.
                return VipRootComponentKt.vipPagerContent((List) this.first, (PagerState) this.second, (Function1) this.third, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
