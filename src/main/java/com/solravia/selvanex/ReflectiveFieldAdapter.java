/*
 * Field-by-field adapter. abloom creates the instance through listener.construct, and acornShell
 * returns it unchanged. afterRain reads one value with the field's adapter and assigns it to the
 * field by reflection.
 */
package com.solravia.selvanex;

import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class ReflectiveFieldAdapter extends eq2 {
    public final yx1 listener;

    public ReflectiveFieldAdapter(yx1 listener, gq2 fieldMap) {
        super(fieldMap);
        this.listener = listener;
    }

    @Override
    public final Object abloom() {
        return this.listener.construct();
    }

    @Override
    public final Object acornShell(Object obj) {
        return obj;
    }

    @Override
    public final void afterRain(Object oValue, p41 oAdapter, dq2 obj) throws qd1, IllegalAccessException, MalformedURLException, UnknownHostException {
        Field field = obj.acornShell;
        Object u = obj.autumnHarvest.read(oAdapter);
        // When the read value is null and autumnLeaf is set, the field is left untouched. In every
        // other case the value is written, even a null.
        if (u != null || !obj.autumnLeaf) {
            // When alderBark is set, iq2.abloom runs on the field before the assignment. When
            // alderBark is not set and autumnMoon is set, the write is refused with g41, whose
            // message names the field as static final.
            if (obj.alderBark) {
                iq2.abloom(field, oValue);
            } else {
                if (obj.autumnMoon) {
                    String description = bq2.getAccessibleObjectDescription(field, false);
                    throw new g41(ga.autumnLeaf("Cannot set value of 'static final' ", description));
                }
            }
            field.set(oValue, u);
        }
    }
}
