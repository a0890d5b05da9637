/*
 * Function1 adapter that receives a List and passes it, with the stored SelectableDates and
 * Locale, to acornShell on either the DatePickerStateImpl or the DateRangePickerStateImpl
 * companion.
 */
package com.solravia.selvanex;

import androidx.compose.material3.DatePickerStateImpl;
import androidx.compose.material3.DateRangePickerStateImpl;
import androidx.compose.material3.SelectableDates;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class DateSelectionValidator implements Function1 {
    public final Locale locale;
    public final int kind;
    public final SelectableDates dates;

    public DateSelectionValidator(SelectableDates dates, Locale locale, int i) {
        this.kind = i;
        this.dates = dates;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 selects the single-date picker companion, and any other value selects the
        // date-range companion; the argument is cast to List in both cases.
        switch (this.kind) {
            case 0:
                return ((DatePickerStateImpl.Companion) null).acornShell(this.dates, this.locale, (List) obj);
            default:
                return ((DateRangePickerStateImpl.Companion) null).acornShell(this.dates, this.locale, (List) obj);
        }
    }
}
