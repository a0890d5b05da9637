/*
 * Packs the arguments of one of three calls into shared Object slots, so the call can run later as
 * a no-argument Kotlin function. Each constructor fixes kind and fills the slots in its own
 * layout. invoke casts the slots back using that same layout before calling DateInputKt.alderBark,
 * DatePickerKt.birchCanoe or handleDownloadTipAction.
 */
package com.solravia.selvanex;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DateInputValidator;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.DateInputFormat;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.sg.selnedor.api.bean.MessageRootBean;
import com.sg.selnedor.impl.component.msg.MessageVideoDownloadTipComponentKt;

import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

// 无参 lambda 分发器 - kind 决定调用哪个目标方法

public final class DeferredCallDispatcher implements Function0 {
   /**
    * Set only by the constructors, to 0, 1 or 2, so it always matches the slot layout they wrote.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final int fifth;
   public final Object sixth;

   public DeferredCallDispatcher(DateInputValidator validator, CalendarModel calendarModel, DateInputFormat dateFormat, Locale locale, int value, MutableState state) {
      this.kind = 0;
      this.first = validator;
      this.second = calendarModel;
      this.third = dateFormat;
      this.fourth = locale;
      this.fifth = value;
      this.sixth = state;
   }

   /**
    * Here fourth holds the Locale and sixth the SelectableDates, matching the casts in case 1 even
    * though the constructor parameters come in another order.
    */
   public DeferredCallDispatcher(Long startMillis, Long endMillis, IntRange yearRange, int value, SelectableDates selectableDates, Locale locale) {
      this.kind = 1;
      this.first = startMillis;
      this.second = endMillis;
      this.third = yearRange;
      this.fifth = value;
      this.sixth = selectableDates;
      this.fourth = locale;
   }

   /**
    * In this layout third holds the Function0 action and fourth the Function1 callback.
    */
   public DeferredCallDispatcher(Pair pair, MessageRootBean message, int value, Function0 action, Function1 callback, MutableIntState state) {
      this.kind = 2;
      this.first = pair;
      this.second = message;
      this.fifth = value;
      this.third = action;
      this.fourth = callback;
      this.sixth = state;
   }

   /**
    * A slot written under one layout and read under another would throw ClassCastException, so any
    * change to a constructor's assignments must be mirrored in its case here.
    */
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return DateInputKt.alderBark((DateInputValidator)this.first, (CalendarModel)this.second, (DateInputFormat)this.third, (Locale)this.fourth, this.fifth, (MutableState)this.sixth);
         case 1:
            return DatePickerKt.birchCanoe((Long)this.first, (Long)this.second, (IntRange)this.third, this.fifth, (SelectableDates)this.sixth, (Locale)this.fourth);
         default:
            return MessageVideoDownloadTipComponentKt.handleDownloadTipAction((Pair)this.first, (MessageRootBean)this.second, this.fifth, (Function0)this.third, (Function1)this.fourth, (MutableIntState)this.sixth);
      }
   }
}
