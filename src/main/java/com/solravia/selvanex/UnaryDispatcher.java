/*
 * Adapts a one-argument function into one of twenty-six calls, chosen by kind, each pairing the
 * call-time argument with the callback bound at construction. Branches convert the argument to the
 * type their target expects and unbox it where the target takes a primitive, so kind and the
 * argument type must agree, or invoke throws ClassCastException. The callback's position varies:
 * most targets take it first, but kinds 1, 2, 3, 7, 9, 13 and the default branch take the argument
 * first.
 */
package com.solravia.selvanex;

import android.content.Context;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.GestureNodeKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderRange;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.media3.ui.compose.PlayerSurfaceKt;
import androidx.navigation.compose.NavHostKt;

import com.sg.vallator.impl.component.AiGenerateContentComponentKt;
import com.sg.selnedor.impl.component.AIVideoChatComponentKt;
import com.sg.selnedor.impl.component.BottomInputBarKt;
import com.sg.selnedor.impl.component.PublishWorkComponentKt;
import com.sg.meldario.api.bean.CreationItemBean;
import com.sg.meldario.impl.component.CreationScreenKt;
import com.sg.meldario.impl.component.FeedBackVideoComponentKt;
import com.sg.meldario.impl.component.MineComponentKt;
import com.sg.welrovan.impl.component.GuideComponentKt;
import com.sg.beldelix.FileUtils;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

// 一元函数分发器：按 kind 把参数转换后，连同持有的回调交给对应的处理方法。

public final class UnaryDispatcher implements Function1 {
    /** 分发分支编号。 */
    public final int kind;
    /** 持有的回调函数，调用时转交给目标方法。 */
    public final Function1 callback;

    /**
     * Kind is not range-checked, so an unknown value reaches the default branch.
     */
    public UnaryDispatcher(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    // Unboxing means a null argument throws NullPointerException and a non-Boolean
                    // one throws ClassCastException; kinds 10 and 19 follow the same rule.
                    boolean booleanValue = (Boolean) arg;
                    return AIVideoChatComponentKt.forwardChatFlag(this.callback, booleanValue);
                }
            case 1:
                // Kinds 1, 2 and 3 share the same argument type and order and differ only in the
                // target method.
                return AiGenerateContentComponentKt.forwardText((String) arg, this.callback);
            case 2:
                return AiGenerateContentComponentKt.passText((String) arg, this.callback);
            case 3:
                return AiGenerateContentComponentKt.deliverText((String) arg, this.callback);
            case 4:
                return ((AnchoredDraggableState.Companion) null).autumnHarvest(this.callback, arg);
            case 5:
                return BottomInputBarKt.forwardInputFocus(this.callback, (FocusState) arg);
            case 6:
                return CreationScreenKt.forwardCreationItem(this.callback, (CreationItemBean) arg);
            case 7:
                return ((DrawerState.Companion) null).abloom((DrawerValue) arg, this.callback);
            case 8:
                // The argument must be a Throwable, passed after the callback.
                return ExceptionsConstructorKt.acornShell(this.callback, (Throwable) arg);
            case 9:
                return FeedBackVideoComponentKt.forwardFeedbackText((String) arg, this.callback);
            case 10:
                {
                    boolean booleanValue = (Boolean) arg;
                    return FileUtils.forwardFileFlag(this.callback, booleanValue);
                }
            case 11:
                return GestureNodeKt.abloom(this.callback, (TraversableNode) arg);
            case 12:
                {
                    // The argument must be a boxed Float; an Integer or Double fails the cast
                    // rather than being converted.
                    float floatValue = (Float) arg;
                    return GuideComponentKt.forwardGuideValue(this.callback, floatValue);
                }
            case 13:
                // The argument is cast to a raw List without checking its elements.
                return MapSaverKt.abloom((List) arg, this.callback);
            case 14:
                {
                    // The same unboxing rule applies: only an Integer is accepted.
                    int intValue = (Integer) arg;
                    return MineComponentKt.forwardMineIndex(this.callback, intValue);
                }
            case 15:
                return NavHostKt.burrOak(this.callback, (AnimatedContentTransitionScope) arg);
            case 16:
                // Kinds 16 and 17 take the same InspectorInfo argument and differ only in which
                // OffsetKt method receives it.
                return OffsetKt.acornShell(this.callback, (InspectorInfo) arg);
            case 17:
                return OffsetKt.alderBark(this.callback, (InspectorInfo) arg);
            case 18:
                // The argument must be an Android Context.
                return PlayerSurfaceKt.afterRain(this.callback, (Context) arg);
            case 19:
                {
                    boolean booleanValue = (Boolean) arg;
                    return PublishWorkComponentKt.forwardPublishFlag(this.callback, booleanValue);
                }
            case 20:
                // Kinds 20 and 21 likewise differ only in the SearchBarDefaults method called.
                return SearchBarDefaults.acornShell(this.callback, (FocusState) arg);
            case 21:
                return SearchBarDefaults.bambooShoot(this.callback, (FocusState) arg);
            case 22:
                return SliderKt.autumnWind(this.callback, (SliderRange) arg);
            case 23:
                return SnapshotKt.acornShell(this.callback, (SnapshotIdSet) arg);
            case 24:
                {
                    // Only a boxed Long passes; a boxed Integer is not widened and throws
                    // ClassCastException.
                    long longValue = (Long) arg;
                    return SuspendAnimationKt.autumnBreeze(this.callback, longValue);
                }
            // Every kind above 24 or below 0 lands here.
            default:
                return ((SwipeToDismissBoxState.Companion) null).afterRain((SwipeToDismissBoxValue) arg, this.callback);
        }
    }
}
