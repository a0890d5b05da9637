/*
 * For one activity, walks the records in the manager's per-activity WeakHashMap, marks each
 * previously seen record as resumed from back or from page according to the Boolean, and clears
 * its exposure flag and duration.
 */
package com.solravia.selvanex

import android.app.Activity
import com.bytedance.applog.exposure.ViewExposureManager
import java.util.WeakHashMap
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ExposureStateUpdater(val manager: ViewExposureManager) : Lambda<Unit>(2), Function2<Activity?, Boolean, Unit> {
    override fun invoke(p1: Activity?, p2: Boolean) {
        // A null activity, a missing map or a null record makes that step a no-op.
        p1?.let { activity ->
            val hashMap = manager.a[activity] as WeakHashMap<*, *>?
            hashMap?.let {
                for (entry in it.entries) {
                    val value = entry.value as ExposureRecord?
                    value?.let { v ->
                        v.state = if (v.state == ExposureState.NOT_EXPOSURE) {
                            v.state
                        } else if (p2) {
                            ExposureState.RESUME_FORM_BACK
                        } else {
                            ExposureState.RESUME_FORM_PAGE
                        }

                        v.isExposed = false
                        v.duration = 0L
                    }
                }
            }
        }

    }

}
