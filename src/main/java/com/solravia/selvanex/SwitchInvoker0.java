/*
 * One Kotlin Function0 class stands in for many no-argument callbacks: click handlers for payment,
 * login, publishing and question screens, plus Compose runtime, text and Material helpers. The
 * constructor fixes a type and three objects, and invoke casts those objects to the chosen
 * handler's parameter types and returns its result. Each case reads the fields in its own order,
 * so it matters which constructor stored which argument in which field.
 */
package com.solravia.selvanex;

import android.net.Uri;
import android.webkit.WebView;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarValue;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.composer.gapbuffer.GapAnchor;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Density;

import com.sg.melberio.ach.impl.component.PhoneLoginComponentKt;
import com.sg.selnedor.api.bean.NotSatisfiedItemBean;
import com.sg.selnedor.impl.PublishVideoActivity;
import com.sg.selnedor.impl.component.VideoErrorComponentKt;
import com.sg.selnedor.impl.component.msg.NotSatisfiedComponentKt;
import com.sg.selnedor.impl.component.msg.QuestionOptionsGridKt;
import com.sg.brisarex.components.WebViewComponentKt;
import com.sg.almenex.TimeBarKt;
import com.sg.um.UmLinkManager;
import com.sg.synerel.api.bean.PaymentMethod;
import com.sg.synerel.impl.PayProcessActivity;
import com.sg.synerel.impl.VipActivity;
import com.sg.synerel.impl.component.PointsPurchasePageKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Dispatches to one of several lambda bodies selected by type.
public final class SwitchInvoker0 implements Function0 {
    public final int type;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Stores the state in third and the remaining objects in first and second, in argument order.
     */
    public SwitchInvoker0(int type, MutableState state, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.third = state;
        this.second = second;
    }

    /**
     * Unlike the all-Object constructor, this one puts the first argument in third and the second
     * in first. Java picks this overload whenever the argument types match it, so callers must
     * follow this layout.
     */
    public SwitchInvoker0(MutableState state, Object first, State state1, int type) {
        this.type = type;
        this.third = state;
        this.first = first;
        this.second = state1;
    }

    /**
     * Plain positional layout: first, second, third, with the type last.
     */
    public SwitchInvoker0(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Always builds type 3 and stores the callback in second, state in third and state1 in first,
     * which is the order case 3 reads them back.
     */
    public SwitchInvoker0(Function1 callback, MutableState state, MutableState state1) {
        this.type = 3;
        this.second = callback;
        this.third = state;
        this.first = state1;
    }

    @Override
    public final Object invoke() {
        // Casts are checked here, so a mismatch between the constructor layout and the case shows
        // up as ClassCastException on invoke. Any type other than 0 to 13 falls to the default.
        switch (this.type) {
            case 0:
                return NotSatisfiedComponentKt.onNotSatisfiedItemClick((NotSatisfiedItemBean) this.first, (Function1) this.second, (MutableState) this.third);
            case 1:
                return OperationKt.abloom((GapAnchor) this.first, (SlotWriter) this.second, (OperationErrorContext) this.third);
            case 2:
                // Cases 2, 4, 5 and 9 pass third as the handler's first argument, matching the
                // layout of the MutableState-first constructor.
                return PayProcessActivity.onPayStateClick((MutableState) this.third, (PayProcessActivity) this.first, (MutableState) this.second);
            case 3:
                return PhoneLoginComponentKt.onPhoneLoginClick((Function1) this.second, (MutableState) this.third, (MutableState) this.first);
            case 4:
                return PointsPurchasePageKt.onPaymentMethodClick((MutableState) this.third, (PaymentMethod) this.first, (MutableState) this.second);
            case 5:
                return PublishVideoActivity.onPublishStateClick((MutableState) this.third, (PublishVideoActivity) this.first, (MutableState) this.second);
            case 6:
                return QuestionOptionsGridKt.onOptionClick((String) this.first, (Function1) this.second, (MutableState) this.third);
            case 7:
                return SearchBarKt.bluebellWood((SearchBarValue) this.first, (AnimationSpec) this.second, (AnimationSpec) this.third);
            case 8:
                return TextLinkScope.autumnBreeze((TextLinkScope) this.first, (AnnotatedString.Range) this.second, (UriHandler) this.third);
            case 9:
                return TimeBarKt.onTimeBarStateChange((MutableState) this.third, (MutableState) this.first, (State) this.second);
            case 10:
                return TimePickerKt.alderBark((AnalogTimePickerState) this.first, (Density) this.second, (MutableState) this.third);
            case 11:
                return UmLinkManager.handleLinkUri((UmLinkManager) this.first, (Uri) this.second, (Function2) this.third);
            case 12:
                // Here third, a MutableIntState, is passed before second, the callback.
                return VideoErrorComponentKt.onVideoErrorItemClick((List) this.first, (MutableIntState) this.third, (Function1) this.second);
            case 13:
                return VipActivity.onVipStateClick((VipActivity) this.first, (MutableState) this.third, (State) this.second);
            default:
                // Every type other than 0 to 13 reaches this web view action.
                return WebViewComponentKt.onWebViewAction((CoroutineScope) this.first, (Function1) this.second, (WebView) this.third);
        }
    }
}
