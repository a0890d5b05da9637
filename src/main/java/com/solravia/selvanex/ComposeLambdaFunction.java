/*
 * Captures ten objects and an int factor, then acts as a two-argument Kotlin function. invoke
 * takes a Composer and an Integer of flags, appends them to the captured values and forwards
 * everything to one of two static methods chosen by kind.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class ComposeLambdaFunction implements Function2 {

	/**
	 * 0 selects ComposableLambdaImpl.autumnMoon; any other value selects
	 * DateRangePickerKt.acornShell.
	 */
	public final int kind;
	public final Object element;
	public final Object value;
	public final Object current;
	public final Object content;
	public final Object context;
	public final Object name;
	public final Object item;
	public final Object element1;
	public final Object color;
	public final Object extra;
	public final int factor;

	public ComposeLambdaFunction(Object element, Object value, Object current, Object content, Object context, Object name, Object item, Object element1, Object color, Object extra, int factor, int kind) {
		this.kind = kind;

		this.element = element;
		this.value = value;
		this.current = current;
		this.content = content;
		this.context = context;
		this.name = name;
		this.item = item;
		this.element1 = element1;
		this.color = color;
		this.extra = extra;
		this.factor = factor;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// Each branch casts the captured objects to the types its target expects, so a mismatched
		// capture fails with ClassCastException only when invoke runs. A null changed fails with
		// NullPointerException when it is unboxed to int.
		switch (kind) {
			case 0:
				int changedInt = (Integer) changed;
				return ComposableLambdaImpl.autumnMoon((ComposableLambdaImpl) element, value, current, content, context, name, item, element1, color, extra, factor, (Composer) composer, changedInt);
			default:
				int rangeChangedInt = (Integer) changed;
				return DateRangePickerKt.acornShell((LazyListState) element, (Long) value, (Long) current, (Function2) content, (Function1) context, (CalendarModel) name, (IntRange) item, (DatePickerFormatter) element1, (SelectableDates) color, (DatePickerColors) extra, factor, (Composer) composer, rangeChangedInt);
		}
	}
}
