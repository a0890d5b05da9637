/*
 * Lets one Function3 class stand in for many small three-argument lambdas. Each instance holds two
 * captured values and a variant number fixed when it is built. invoke switches on that number,
 * casts the captures and the three call arguments to the types the chosen static target expects,
 * and returns that target's result. The captures never change after construction, so an instance
 * always routes to the same target. If the captures do not match a variant's types, the
 * ClassCastException appears only when invoke runs, not when the object is built.
 */
package com.solravia.selvanex;

import android.text.Spannable;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.TabRowKt$ScrollableTabRowImpl$1$scope$1$1;
import androidx.compose.material3.TabRowKt$TabRowImpl$1$scope$1$1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.navigation.NavType;
import androidx.navigation.serialization.RouteBuilder;
import androidx.navigation.serialization.RouteSerializerKt;

import com.sg.melberio.ach.impl.ui.LogoutActivity;
import com.sg.melberio.api.bean.UserInfoBean;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.sync.MutexImpl;

public final class ArgsForwarder implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 through 10 each have their own case, and any other
     * value falls to the default branch.
     */
    public final int variant;
    /**
     * Passed as the first argument to most targets, but as the second argument in variant 7.
     */
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * Fixes the variant to 7, whose branch passes the Function0 before the Function1. This matches
     * the order of this constructor's parameters rather than the field order.
     */
    public ArgsForwarder(Function0 secondCapture, Function1 firstCapture) {
        this.variant = 7;
        this.secondCapture = secondCapture;
        this.firstCapture = firstCapture;
    }

    /**
     * General constructor: the caller must pair the variant with captures of the types that branch
     * casts to.
     */
    public ArgsForwarder(Object firstCapture, Object secondCapture, int variant) {
        this.variant = variant;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p1 to p3 are cast per branch. For example, variant 5 expects an Integer, a String and a
        // NavType and passes them with the captured Map and RouteBuilder to the route serializer.
        switch (this.variant) {
            case 1:
                return ContextMenuUiKt.autumnBreeze((Function1) this.firstCapture, (ContextMenuColors) this.secondCapture, (ColumnScope) p1, (Composer) p2, (Integer) p3);
            case 0:
                return BufferedChannel.afterRain((Function1) this.firstCapture, this.secondCapture, (Throwable) p1, p2, (CoroutineContext) p3);
            case 2:
                return IndicationKt.acornShell((Indication) this.firstCapture, (InteractionSource) this.secondCapture, (Modifier) p1, (Composer) p2, (Integer) p3);
            case 3:
                return LogoutActivity.onUserInfoResult((String) this.firstCapture, (LogoutActivity) this.secondCapture, (Boolean) p1, (UserInfoBean) p2, (String) p3);
            case 4:
                return MutexImpl.acornShell((MutexImpl) this.firstCapture, this.secondCapture, (Throwable) p1, p2, (CoroutineContext) p3);
            case 5:
                return RouteSerializerKt.abloom((Map) this.firstCapture, (RouteBuilder) this.secondCapture, (Integer) p1, (String) p2, (NavType) p3);
            case 6:
                return SearchBarKt.barleyField((Density) this.firstCapture, (Animatable) this.secondCapture, (Path) p1, (Size) p2, (LayoutDirection) p3);
            case 8:
                return SpannableExtensions_androidKt.abloom((Spannable) this.firstCapture, (Function4) this.secondCapture, (SpanStyle) p1, (Integer) p2, (Integer) p3);
            case 9:
                return TabRowKt$ScrollableTabRowImpl$1$scope$1$1.abloom((Function4) this.firstCapture, (TabRowKt$ScrollableTabRowImpl$1$scope$1$1) this.secondCapture, (MeasureScope) p1, (Measurable) p2, (Constraints) p3);
            case 10:
                return TabRowKt$TabRowImpl$1$scope$1$1.abloom((Function4) this.firstCapture, (TabRowKt$TabRowImpl$1$scope$1$1) this.secondCapture, (MeasureScope) p1, (Measurable) p2, (Constraints) p3);
            // Unlike the other branches, the Function0 capture goes first here because the target
            // takes it as its first parameter.
            case 7:
                return SelectionMagnifierKt.abloom((Function0) this.secondCapture, (Function1) this.firstCapture, (Modifier) p1, (Composer) p2, (Integer) p3);
            // Reached for any variant without its own case, including 11 and negative values.
            default:
                return TextFieldPressGestureFilterKt.acornShell((Function1) this.firstCapture, (MutableInteractionSource) this.secondCapture, (Modifier) p1, (Composer) p2, (Integer) p3);
        }
    }
}
