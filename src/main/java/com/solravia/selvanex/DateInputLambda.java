/*
 * Holds eight captured arguments and a changed value. When called with a Composer and an Integer,
 * it forwards them to one of two Compose functions chosen by index. Index 0 casts the first
 * capture to ComposableLambdaImpl and passes the other seven untyped to beechWood. Any other index
 * casts all eight to the date-input parameter types and calls DateInputKt.acornShell.
 */
package com.solravia.selvanex;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DateInputLambda implements Function2 {
    public final int index;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final int changed;
    public final Object first;

    /**
     * Argument order matters: changed is ninth and index is tenth, unlike the order of the field
     * declarations.
     */
    public DateInputLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, int i, int i2) {
        this.index = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
        this.eighth = obj8;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                // The second invoke argument must be an Integer, because it is unboxed with
                // intValue. A Composer of the wrong type fails the cast with ClassCastException.
                return ComposableLambdaImpl.beechWood((ComposableLambdaImpl) this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Casts happen at call time, so a capture of the wrong type fails only when this
                // branch runs. A null Long passes the cast unchanged.
                return DateInputKt.acornShell((Long) this.first, (Function1) this.second, (CalendarModel) this.third, (IntRange) this.fourth, (DatePickerFormatter) this.fifth, (SelectableDates) this.sixth, (DatePickerColors) this.seventh, (FocusRequester) this.eighth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
