/*
 * Adapts a three-argument function call into one of eleven methods chosen by kind, passing three
 * objects bound at construction plus the three call-time arguments. Each branch casts every value
 * to the type its target expects, so kind must match both what was bound and what the caller
 * passes; a mismatch fails with ClassCastException at call time. Despite their names, the three
 * invoke parameters carry different types per branch. Kind 0 receives an Integer, a bean and a
 * result, while kinds 5 to 10 receive a scope, a Composer and an Integer.
 */
package com.solravia.selvanex;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.DragHandleSizes;
import androidx.compose.material3.carousel.CarouselItemScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import coil3.compose.SubcomposeAsyncImageKt;
import coil3.compose.SubcomposeAsyncImageScope;

import com.sg.melberio.ach.impl.component.UserInfoComponentKt;
import com.sg.selnedor.api.bean.ChooseResultBean;
import com.sg.selnedor.api.bean.MessageRootBean;
import com.sg.selnedor.impl.component.AIVideoChatComponentKt;
import com.sg.selnedor.impl.component.CommonAIVideoChatContentKt;
import com.sg.selnedor.impl.component.msg.LookComponentKt;
import com.sg.selnedor.impl.component.msg.NotSatisfiedReasonComponentKt;
import com.sg.selnedor.impl.vm.AiVideoChatViewModel;
import com.sg.meldario.api.bean.CreationItemBean;
import com.sg.meldario.impl.component.FeedBackVideoComponentKt;
import com.sg.meldario.impl.component.SameVideoPlayerKt;

import java.io.File;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

// 三参数调用适配器：持有三个绑定对象，收到三个参数后按 kind 转交给对应方法。

public final class Function3Invoker implements Function3 {
    // 适配器种类，区分同签名多语义方法。
    public final int kind;
    // 第一个绑定对象。
    public final Object first;
    // 第三个绑定对象。
    public final Object third;
    // 第二个绑定对象。
    public final Object second;

    /**
     * Stores the MutableState in second, so the argument order differs from the field order: kind,
     * second, first, third.
     */
    public Function3Invoker(int kind, MutableState state, Object first, Object third) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = state;
    }

    /**
     * Takes the bound objects in field order, with kind last.
     */
    public Function3Invoker(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composer, Object modifier, Object arrangement) {
        // Bound values are not always passed in first, second, third order: kinds 4, 6, 8 and the
        // default branch pass third before second, so swapping them at construction changes which
        // parameter each target receives.
        switch (this.kind) {
            case 0:
                return AIVideoChatComponentKt.handleChooseResult((Function3) this.first, (MutableState) this.second,
                        (MutableState) this.third, (Integer) composer, (MessageRootBean) modifier, (ChooseResultBean) arrangement);
            case 1: {
                // Here the second invoke argument is passed fifth, the first is read as the
                // Throwable, and the third is read as a CoroutineContext.
                BufferedChannel channel = (BufferedChannel) this.second;
                SelectInstance select = (SelectInstance) this.third;
                Throwable e = (Throwable) composer;
                CoroutineContext context = (CoroutineContext) arrangement;
                return BufferedChannel.abloom(this.first, channel, select, e, modifier, context);
            }
            // The three call-time values are read as a Path, a Size and a LayoutDirection.
            case 2:
                return CarouselItemScopeImpl.abloom((CarouselItemScopeImpl) this.first, (Shape) this.second,
                        (Density) this.third, (Path) composer, (Size) modifier, (LayoutDirection) arrangement);
            // Call-time values arrive as a Boolean, a String and a File, and are passed after the
            // view model, message and chosen result bound at construction.
            case 3:
                return CommonAIVideoChatContentKt.handleChosenFile((AiVideoChatViewModel) this.first,
                        (MessageRootBean) this.second, (ChooseResultBean) this.third, (Boolean) composer, (String) modifier,
                        (File) arrangement);
            case 4:
                return DragHandleKt.autumnGold((DragHandleSizes) this.first, (State) this.third,
                        (MutableState) this.second, (MeasureScope) composer, (Measurable) modifier, (Constraints) arrangement);
            case 5:
                return FeedBackVideoComponentKt.feedbackFlowRowContent((List) this.first, (String) this.second,
                        (Function1) this.third, (FlowRowScope) composer, (Composer) modifier, (Integer) arrangement);
            case 6:
                return LookComponentKt.lookColumnContent((List) this.first, (Function0) this.third,
                        (MutableState) this.second, (ColumnScope) composer, (Composer) modifier, (Integer) arrangement);
            case 7:
                return NotSatisfiedReasonComponentKt.reasonColumnContent((Function0) this.first, (MutableState) this.second,
                        (Function1) this.third, (ColumnScope) composer, (Composer) modifier, (Integer) arrangement);
            case 8:
                return SameVideoPlayerKt.playerVisibilityContent((CreationItemBean) this.first, (Function1) this.third,
                        (MutableState) this.second, (AnimatedVisibilityScope) composer, (Composer) modifier, (Integer) arrangement);
            // All three bound objects must be Function4 instances; the call-time values are the
            // image scope, the Composer and an Integer.
            case 9:
                return SubcomposeAsyncImageKt.acornShell((Function4) this.first, (Function4) this.second,
                        (Function4) this.third, (SubcomposeAsyncImageScope) composer, (Composer) modifier, (Integer) arrangement);
            // Reached for kind 10 and for every value outside 0 to 9.
            default:
                return UserInfoComponentKt.userInfoColumnContent((Function0) this.first, (Function0) this.third,
                        (MutableState) this.second, (ColumnScope) composer, (Composer) modifier, (Integer) arrangement);
        }
    }
}
