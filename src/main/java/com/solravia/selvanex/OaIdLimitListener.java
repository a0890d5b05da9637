/*
 * Records a boolean limit flag from bundle callbacks into a volatile field that other threads can
 * read, and ignores event-data callbacks.
 */
package com.solravia.selvanex;

import android.os.Bundle;

import java.util.Objects;

public class OaIdLimitListener extends OaIdListenerStub {

    public volatile boolean idLimitEnabled = false;

    @Override
    public void onBundle(int result, Bundle data) {
        Objects.toString(data);
        // A non-zero result or a null bundle leaves the previous flag unchanged.
        if (result != 0 || data == null) return;
        idLimitEnabled = data.getBoolean("oa_id_limit_state");
    }

    @Override
    public void onEventData(int opcode, long eventData, boolean isCompleted, float flexValue, double doubleValue, String stringValue) {
    }

}
