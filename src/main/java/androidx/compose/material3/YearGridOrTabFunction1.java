/*
 * A one-argument function object with two constructors, each of which fixes kind and fills the
 * same seven fields with different types. The first (kind 0) stores an IntRange, a CalendarModel,
 * two ints, a Function1, SelectableDates and DatePickerColors. Given a LazyGridScope, it forwards
 * them to DatePickerKt$YearPicker$1.abloom. The second (kind 1) stores two Placeables, a
 * MeasureScope, two ints and two Integers. Given a PlacementScope, it forwards them to
 * TabKt$TabBaselineLayout$2$1.abloom.
 */
package androidx.compose.material3;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class YearGridOrTabFunction1 implements Function1 {

    /**
     * Only the constructors set kind, to 0 or 1, so the default branch in invoke always means the
     * tab constructor was used.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    public final int firstInt;
    public final int secondInt;
    public final Object fifth;

    /**
     * Field order is not parameter order. The fifth parameter, the Function1, lands in third;
     * SelectableDates goes to fourth and colors to fifth. i and i2 go to firstInt and secondInt.
     */
    public YearGridOrTabFunction1(IntRange intRange, CalendarModel calendarModel, int i, int i2, Function1 function1, SelectableDates selectableDates, DatePickerColors datePickerColors) {
        this.kind = 0;
        this.first = intRange;
        this.second = calendarModel;
        this.firstInt = i;
        this.secondInt = i2;
        this.third = function1;
        this.fourth = selectableDates;
        this.fifth = datePickerColors;
    }

    /**
     * The MeasureScope, the third parameter, goes to third. The two Integers go to fourth and
     * fifth and stay boxed, so a null is stored as is.
     */
    public YearGridOrTabFunction1(Placeable placeable, Placeable placeable2, MeasureScope measureScope, int i, int i2, Integer num, Integer num2) {
        this.kind = 1;
        this.first = placeable;
        this.second = placeable2;
        this.third = measureScope;
        this.firstInt = i;
        this.secondInt = i2;
        this.fourth = num;
        this.fifth = num2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                IntRange yearRange = (IntRange) this.first;
                CalendarModel calendarModel = (CalendarModel) this.second;
                Function1 onYearSelected = (Function1) this.third;
                SelectableDates selectableDates = (SelectableDates) this.fourth;
                DatePickerColors colors = (DatePickerColors) this.fifth;
                LazyGridScope gridScope = (LazyGridScope) obj;
                // The two ints sit between calendarModel and onYearSelected, as in the
                // constructor. Each helper's argument list follows its constructor's parameter
                // order with the scope appended last, so a change to either must keep that
                // alignment.
                return DatePickerKt$YearPicker$1.abloom(yearRange, calendarModel, this.firstInt, this.secondInt, onYearSelected, selectableDates, colors, gridScope);
            default:
                final Placeable startIndicatorPlaceable = (Placeable) this.first;
                final Placeable endIndicatorPlaceable = (Placeable) this.second;
                final MeasureScope measureScope = (MeasureScope) this.third;
                final Integer effectiveTabHeight = (Integer) this.fourth;
                // Both Integer fields are read under the name effectiveTabHeight; fourth is passed
                // before fifth.
                final Integer effectiveTabHeight2 = (Integer) this.fifth;
                final Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return TabKt$TabBaselineLayout$2$1.abloom(startIndicatorPlaceable, endIndicatorPlaceable, measureScope, this.firstInt, this.secondInt, effectiveTabHeight, effectiveTabHeight2, placementScope);
        }
    }
}
