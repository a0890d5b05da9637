/*
 * Packs the arguments of one of two date-picker composable calls into a single Function2, which is
 * later invoked with a Composer and a changed-flags integer. The constructor that is used fixes
 * kind: the CalendarMonth constructor sets 0 and the CalendarModel constructor sets 1. invoke
 * branches on kind to pick the call. Several fields are shared between the two shapes and typed
 * Object, so first, selection and rangeOrLocale hold different types depending on kind.
 */
package com.solravia.selvanex;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.SelectedRangeInfo;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.runtime.Composer;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DatePickerLambda implements Function2 {
    /**
     * 0 selects the DatePickerKt call and any other value selects the DateRangePickerKt call; only
     * the constructors set it.
     */
    public final int kind;
    /**
     * Holds a CalendarMonth when kind is 0 and a Function2 otherwise.
     */
    public final Object first;
    public final Function1 second;
    public final long timeMillis;
    public final Long minDate;
    public final Long maxDate;
    /**
     * Holds a SelectedRangeInfo when kind is 0 and a CalendarModel otherwise.
     */
    public final Object selection;
    public final DatePickerFormatter formatter;
    public final SelectableDates selectableDates;
    public final DatePickerColors colors;
    /**
     * Holds a Locale when kind is 0 and an IntRange otherwise.
     */
    public final Object rangeOrLocale;
    public final int index;

    /**
     * Arguments are matched by position, and this order differs from the other constructor's. Here
     * first stores a Function2, while calendarModel and yearRange go into the shared Object fields
     * selection and rangeOrLocale.
     */
    public DatePickerLambda(Long minDate, Long maxDate, long timeMillis, Function2 first, Function1 second, CalendarModel calendarModel, IntRange yearRange, DatePickerFormatter formatter, SelectableDates selectableDates, DatePickerColors colors, int index) {
        this.kind = 1;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.timeMillis = timeMillis;
        this.first = first;
        this.second = second;
        this.selection = calendarModel;
        this.rangeOrLocale = yearRange;
        this.formatter = formatter;
        this.selectableDates = selectableDates;
        this.colors = colors;
        this.index = index;
    }

    public DatePickerLambda(CalendarMonth month, Function1 second, long timeMillis, Long minDate, Long maxDate, SelectedRangeInfo rangeInfo, DatePickerFormatter formatter, SelectableDates selectableDates, DatePickerColors colors, Locale locale, int index) {
        this.kind = 0;
        this.first = month;
        this.second = second;
        this.timeMillis = timeMillis;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.selection = rangeInfo;
        this.formatter = formatter;
        this.selectableDates = selectableDates;
        this.colors = colors;
        this.rangeOrLocale = locale;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.kind) {
            case 0: {
                CalendarMonth calendarMonth = (CalendarMonth) this.first;
                SelectedRangeInfo selectedRangeInfo = (SelectedRangeInfo) this.selection;
                Locale locale = (Locale) this.rangeOrLocale;
                Composer currentComposer = (Composer) obj;
                int changed = (Integer) obj2;
                return DatePickerKt.cascadeFall(calendarMonth, this.second, this.timeMillis, this.minDate, this.maxDate, selectedRangeInfo, this.formatter, this.selectableDates, this.colors, locale, this.index, currentComposer, changed);
            }
            default: {
                Long minDate = this.minDate;
                Long maxDate = this.maxDate;
                long timeMillis = this.timeMillis;
                Function2 function2 = (Function2) this.first;
                Function1 function1 = this.second;
                CalendarModel calendarModel = (CalendarModel) this.selection;
                IntRange intRange = (IntRange) this.rangeOrLocale;
                DatePickerFormatter datePickerFormatter = this.formatter;
                SelectableDates selectableDates = this.selectableDates;
                DatePickerColors datePickerColors = this.colors;
                int index = this.index;
                Composer currentComposer = (Composer) obj;
                int changed = (Integer) obj2;
                composer = currentComposer;
                return DateRangePickerKt.abloom(minDate, maxDate, timeMillis, function2, function1, calendarModel, intRange, datePickerFormatter, selectableDates, datePickerColors, index, composer, changed);

            }
        }
    }

}
