/*
 * Maps each value to a TimestampedValue holding the value, the scheduler's current time in the
 * given unit, and that unit.
 */
package com.solravia.selvanex;

import java.util.concurrent.TimeUnit;

public final class TimestampedMapper implements zo0 {
    public final TimeUnit unit;

    public TimestampedMapper(TimeUnit timeUnit, au2 scheduler) {
        unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public TimestampedValue apply(Object obj) {
        return new TimestampedValue(obj, scheduler.now(unit), unit);
    }

    public final au2 scheduler;

}
