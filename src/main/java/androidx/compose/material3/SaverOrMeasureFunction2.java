/*
 * A two-argument function object whose only state is kind, which picks one of thirteen branches.
 * Kinds 0 to 3 and the default take a SaverScope plus an AppBarOverflowStateImpl,
 * DatePickerStateImpl, DateRangePickerStateImpl, EnterAlwaysSearchBarScrollBehavior or
 * TimePickerStateImpl, and forward both to a method of that type or its Companion. Kinds 4 to 11
 * take an IntrinsicMeasurable and an Integer. They forward these to OutlinedTextFieldMeasurePolicy
 * (4 to 7) or TextFieldMeasurePolicy (8 to 11). Two instances with the same kind behave
 * identically.
 */
package androidx.compose.material3;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.layout.IntrinsicMeasurable;

import kotlin.jvm.functions.Function2;

public final class SaverOrMeasureFunction2 implements Function2 {

    /**
     * Values 0 to 11 have their own cases. Every other value, negative or above 11, falls to the
     * TimePickerStateImpl branch.
     */
    public final int kind;

    public SaverOrMeasureFunction2(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The first argument must be a SaverScope and the second an
                // AppBarOverflowStateImpl, or the casts throw ClassCastException.
                SaverScope saverScope = (SaverScope) obj;
                AppBarOverflowStateImpl it = (AppBarOverflowStateImpl) obj2;
                return AppBarOverflowStateImpl.abloom(saverScope, it);
            case 1:
                SaverScope saverScope2 = (SaverScope) obj;
                DatePickerStateImpl it2 = (DatePickerStateImpl) obj2;
                return ((DatePickerStateImpl.Companion) null).abloom(saverScope2, it2);
            case 2:
                SaverScope saverScope3 = (SaverScope) obj;
                DateRangePickerStateImpl it3 = (DateRangePickerStateImpl) obj2;
                return ((DateRangePickerStateImpl.Companion) null).abloom(saverScope3, it3);
            case 3:
                SaverScope saverScope4 = (SaverScope) obj;
                EnterAlwaysSearchBarScrollBehavior it4 = (EnterAlwaysSearchBarScrollBehavior) obj2;
                return ((EnterAlwaysSearchBarScrollBehavior.Companion) null).acornShell(saverScope4, it4);
            case 4:
                // Kinds 4 to 11 pass the Integer boxed rather than unboxing it, so nothing here
                // rejects a null size.
                IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) obj;
                Integer size = (Integer) obj2;
                // Helper names do not line up across the two policies. Kind 5 reaches abloom and
                // kind 6 acornShell here, while kind 9 reaches acornShell and kind 10 abloom on
                // TextFieldMeasurePolicy. Match kinds by the method called, not by position.
                return OutlinedTextFieldMeasurePolicy.alderBark(intrinsicMeasurable, size);
            case 5:
                IntrinsicMeasurable intrinsicMeasurable2 = (IntrinsicMeasurable) obj;
                Integer it5 = (Integer) obj2;
                return OutlinedTextFieldMeasurePolicy.abloom(intrinsicMeasurable2, it5);
            case 6:
                IntrinsicMeasurable intrinsicMeasurable3 = (IntrinsicMeasurable) obj;
                Integer it6 = (Integer) obj2;
                return OutlinedTextFieldMeasurePolicy.acornShell(intrinsicMeasurable3, it6);
            case 7:
                IntrinsicMeasurable intrinsicMeasurable4 = (IntrinsicMeasurable) obj;
                Integer it7 = (Integer) obj2;
                return OutlinedTextFieldMeasurePolicy.autumnBreeze(intrinsicMeasurable4, it7);
            case 8:
                IntrinsicMeasurable intrinsicMeasurable5 = (IntrinsicMeasurable) obj;
                Integer it8 = (Integer) obj2;
                return TextFieldMeasurePolicy.afterRain(intrinsicMeasurable5, it8);
            case 9:
                IntrinsicMeasurable intrinsicMeasurable6 = (IntrinsicMeasurable) obj;
                Integer it9 = (Integer) obj2;
                return TextFieldMeasurePolicy.acornShell(intrinsicMeasurable6, it9);
            case 10:
                IntrinsicMeasurable intrinsicMeasurable7 = (IntrinsicMeasurable) obj;
                Integer it10 = (Integer) obj2;
                return TextFieldMeasurePolicy.abloom(intrinsicMeasurable7, it10);
            case 11:
                IntrinsicMeasurable intrinsicMeasurable8 = (IntrinsicMeasurable) obj;
                Integer it11 = (Integer) obj2;
                return TextFieldMeasurePolicy.autumnBreeze(intrinsicMeasurable8, it11);
            default:
                SaverScope saverScope5 = (SaverScope) obj;
                TimePickerStateImpl it12 = (TimePickerStateImpl) obj2;
                return ((TimePickerStateImpl.Companion) null).abloom(saverScope5, it12);
        }
    }
}
