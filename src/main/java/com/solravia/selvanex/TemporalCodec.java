/*
 * Converts java.time values and a Calendar to and from fixed arrays of longs, with the id picking
 * the type. Ids 0 to 7 are Year, YearMonth, Duration, Instant, LocalDate, LocalTime, MonthDay and
 * Period, and any other id is a GregorianCalendar. fromLongs reads each array in the exact order
 * toLongs writes it, so the two switches must stay in step.
 */
package com.solravia.selvanex;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.Period;
import java.time.Year;
import java.time.YearMonth;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class TemporalCodec extends LongFieldsCodec {
    public final int id;

    public TemporalCodec(String[] fieldNames, int id) {
        super(fieldNames);
        this.id = id;
    }

    @Override
    public final Object fromLongs(long[] values) {
        switch (this.id) {
            case 0:
                // Math.toIntExact throws ArithmeticException when a stored long does not fit in an
                // int, and factories such as LocalDate.of reject out-of-range fields with
                // DateTimeException, so a bad array fails here instead of producing a wrong value.
                return Year.of(Math.toIntExact(values[0]));
            case 1:
                return YearMonth.of(Math.toIntExact(values[0]), Math.toIntExact(values[1]));
            case 2:
                // Seconds and nanoseconds round-trip exactly: a duration of minus 1.5 seconds is
                // stored as -2 and 500000000, and ofSeconds adds them back to minus 1.5 seconds.
                return Duration.ofSeconds(values[0], values[1]);
            case 3:
                return Instant.ofEpochSecond(values[0], values[1]);
            case 4:
                return LocalDate.of(Math.toIntExact(values[0]), Math.toIntExact(values[1]), Math.toIntExact(values[2]));
            case 5:
                return LocalTime.of(Math.toIntExact(values[0]), Math.toIntExact(values[1]), Math.toIntExact(values[2]), Math.toIntExact(values[3]));
            case 6:
                return MonthDay.of(Math.toIntExact(values[0]), Math.toIntExact(values[1]));
            case 7:
                return Period.of(Math.toIntExact(values[0]), Math.toIntExact(values[1]), Math.toIntExact(values[2]));
            default:
                return new GregorianCalendar(CodecSupport.toInt(values[0]), CodecSupport.toInt(values[1]), CodecSupport.toInt(values[2]), CodecSupport.toInt(values[3]), CodecSupport.toInt(values[4]),
                        CodecSupport.toInt(values[5]));
        }
    }

    @Override
    public final long[] toLongs(Object value) {
        switch (this.id) {
            case 0:
                return new long[]{((Year) value).getValue()};
            case 1:
                return new long[]{((YearMonth) value).getYear(), ((YearMonth) value).getMonthValue()};
            case 2:
                return new long[]{((Duration) value).getSeconds(), ((Duration) value).getNano()};
            case 3:
                return new long[]{((Instant) value).getEpochSecond(), ((Instant) value).getNano()};
            case 4:
                return new long[]{((LocalDate) value).getYear(), ((LocalDate) value).getMonthValue(), ((LocalDate) value).getDayOfMonth()};
            case 5:
                return new long[]{((LocalTime) value).getHour(), ((LocalTime) value).getMinute(), ((LocalTime) value).getSecond(), ((LocalTime) value).getNano()};
            case 6:
                return new long[]{((MonthDay) value).getMonthValue(), ((MonthDay) value).getDayOfMonth()};
            case 7:
                return new long[]{((Period) value).getYears(), ((Period) value).getMonths(), ((Period) value).getDays()};
            default:
                Calendar calendar = (Calendar) value;
                // Fields 1, 2, 5, 11, 12 and 13 are Calendar.YEAR, MONTH, DAY_OF_MONTH,
                // HOUR_OF_DAY, MINUTE and SECOND, matching the GregorianCalendar constructor order
                // above. MONTH is zero-based, so March is stored as 2 and read back as 2, and
                // milliseconds and time zone are not stored.
                return new long[]{calendar.get(1), calendar.get(2), calendar.get(5), calendar.get(11), calendar.get(12),
                        calendar.get(13)};
        }
    }
}
