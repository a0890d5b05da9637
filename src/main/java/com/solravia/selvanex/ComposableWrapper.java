/*
 * Holds four arguments, two int flags and a case number so that invoke, called with a Composer and
 * a boxed int, can forward them to one of eleven static functions. Several constructors fill the
 * same four untyped slots, and invoke casts each slot back to the type its case expects. The slot
 * a value is stored in must therefore agree with the case number, or the casts throw
 * ClassCastException. changedFlags and defaultFlags pass through unchanged, and the second invoke
 * argument supplies the last int of every call.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.window.PopupPositionProvider;

import com.sg.melberio.ach.impl.component.AccountSettingComponentKt;
import com.sg.vallator.api.bean.AssetItemBean;
import com.sg.vallator.impl.vm.MyAssetsListComponentKt;
import com.sg.selnedor.impl.component.msg.MessageStoryboardComponentKt;
import com.sg.zenberix.PermissionTipComponentKt;
import com.sg.synerel.api.bean.PaymentMethod;
import com.sg.synerel.impl.component.PaymentMethodCardKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    /**
     * Fifth argument in every case except 7, where it moves up to second place ahead of the
     * Integer slot.
     */
    public final int changedFlags;
    /**
     * Always the sixth argument: after the four slots in most cases, or after both Function1 slots
     * in case 7.
     */
    public final int defaultFlags;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Chooses the invoke branch; values 0 to 9 have their own case, and any other value runs the
     * selection-container default.
     */
    public final int switching_field;

    /**
     * Fixes case 9: the two strings go into the third and fourth slots and the two callbacks into
     * the first and second, the order in which recomposePermissionTip receives them as thirdArg,
     * fourthArg, firstArg, secondArg.
     */
    public ComposableWrapper(String thirdArg, String fourthArg, Function0 firstArg, Function0 secondArg, int changedFlags, int defaultFlags) {
        this.switching_field = 9;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes case 2, with each slot already in the order IconKt.autumnGold takes them: painter,
     * color producer, string, modifier.
     */
    public ComposableWrapper(Painter firstArg, ColorProducer secondArg, String thirdArg, Modifier fourthArg, int changedFlags, int defaultFlags) {
        this.switching_field = 2;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Generic form for cases that lead with the third slot and end with a Function. Its types fit
     * case 0 (a string and three Function0), case 1 (popup position provider), case 5 (theme
     * parts) and the default (modifier and selection), so the caller must pass the matching case
     * number.
     */
    public ComposableWrapper(Object thirdArg, Object firstArg, Object secondArg, Function fourthArg, int changedFlags, int defaultFlags, int switchingField) {
        this.switching_field = switchingField;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Types fit the two lazy-layout cases: 3 when fourthArg is a Function2, and 4 when it is a
     * LazyLayoutMeasurePolicy; any other number makes invoke cast these slots to unrelated types.
     */
    public ComposableWrapper(Function0 firstArg, Modifier thirdArg, LazyLayoutPrefetchState secondArg, Object fourthArg, int changedFlags, int defaultFlags, int switchingField) {
        this.switching_field = switchingField;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Types fit case 6 (two strings) and case 8 (a List and a PaymentMethod), both of which read
     * firstArg as a Function0 and fourthArg as a Modifier.
     */
    public ComposableWrapper(Object thirdArg, Object secondArg, Function0 firstArg, Modifier fourthArg, int changedFlags, int defaultFlags, int switchingField) {
        this.switching_field = switchingField;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes case 7; the Integer is kept boxed in firstArg and passed on as an Integer, so it is
     * never unboxed here.
     */
    public ComposableWrapper(AssetItemBean thirdArg, int changedFlags, Integer firstArg, Function1 secondArg, Function1 fourthArg, int defaultFlags) {
        this.switching_field = 7;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // changed is always cast to Integer and unboxed, and composer is cast to Composer, so a
        // null or wrongly typed argument throws before the target runs.
        switch (this.switching_field) {
            case 0:
                return AccountSettingComponentKt.recomposeAccountSetting((String) this.thirdArg, (Function0) this.firstArg, (Function0) this.secondArg, (Function0) this.fourthArg, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return ContextMenuUiKt.acornShell((PopupPositionProvider) this.thirdArg, (Function0) this.firstArg, (Modifier) this.secondArg, (Function1) this.fourthArg, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                // Cases 2 and 7 unbox changed into a local first, which only moves the unboxing
                // ahead of the slot casts; the callee receives the same int.
                int intValue = ((Integer) changed).intValue();
                return IconKt.autumnGold((Painter) this.firstArg, (ColorProducer) this.secondArg, (String) this.thirdArg, (Modifier) this.fourthArg, this.changedFlags, this.defaultFlags, (Composer) composer, intValue);
            case 3:
                return LazyLayoutKt.afterRain((Function0) this.firstArg, (Modifier) this.thirdArg, (LazyLayoutPrefetchState) this.secondArg, (Function2) this.fourthArg, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return LazyLayoutKt.alderBark((Function0) this.firstArg, (Modifier) this.thirdArg, (LazyLayoutPrefetchState) this.secondArg, (LazyLayoutMeasurePolicy) this.fourthArg, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return MaterialThemeKt.alderBark((ColorScheme) this.thirdArg, (Shapes) this.firstArg, (Typography) this.secondArg, (Function2) this.fourthArg, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                return MessageStoryboardComponentKt.recomposeMessageStoryboard((String) this.thirdArg, (String) this.secondArg, (Function0) this.firstArg, (Modifier) this.fourthArg, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            case 7:
                int intValue2 = ((Integer) changed).intValue();
                return MyAssetsListComponentKt.recomposeAssetItem((AssetItemBean) this.thirdArg, this.changedFlags, (Integer) this.firstArg, (Function1) this.secondArg, (Function1) this.fourthArg, this.defaultFlags, (Composer) composer, intValue2);
            case 8:
                return PaymentMethodCardKt.recomposePaymentMethodCard((List) this.thirdArg, (PaymentMethod) this.secondArg, (Function0) this.firstArg, (Modifier) this.fourthArg, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            case 9:
                return PermissionTipComponentKt.recomposePermissionTip((String) this.thirdArg, (String) this.fourthArg, (Function0) this.firstArg, (Function0) this.secondArg, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return SelectionContainerKt.autumnMoon((Modifier) this.thirdArg, (Selection) this.firstArg, (Function1) this.secondArg, (Function2) this.fourthArg, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
