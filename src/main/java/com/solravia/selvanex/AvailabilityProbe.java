/*
 * Checks, with a Context, whether an OaidInfo provider is usable, and creates one.
 */
package com.solravia.selvanex;

import android.content.Context;

public interface AvailabilityProbe {
    boolean isAvailable(Context context);
    OaidInfo createProvider(Context context);
}
