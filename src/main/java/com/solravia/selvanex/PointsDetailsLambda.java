/*
 * Compose-style lambda bound to one user account bean. The kind fixed at construction decides
 * which of four points-details composable functions each invocation calls, passing the bean, the
 * composer and the change flags.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;

import com.sg.melberio.ach.impl.component.PointsDetailsComponentKt;
import com.sg.melberio.api.bean.UserAccountInfoBean;

import kotlin.jvm.functions.Function2;

public final class PointsDetailsLambda implements Function2 {
    // Selects which points-details content is invoked.
    public final int kind;
    public final UserAccountInfoBean bean;

    public PointsDetailsLambda(UserAccountInfoBean userAccountInfoBean, int i) {
        this.kind = i;
        this.bean = userAccountInfoBean;
    }

    /**
     * The arguments arrive untyped: the first must be a Composer and the second a boxed Integer of
     * change flags, or the casts throw. kind 0, 1 and 2 pick header, balance and records, and any
     * other value falls through to the footer.
     */
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return PointsDetailsComponentKt.pointsDetailsHeader(this.bean, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return PointsDetailsComponentKt.pointsDetailsBalance(this.bean, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return PointsDetailsComponentKt.pointsDetailsRecords(this.bean, (Composer) composer, ((Integer) changed).intValue());
            default:
                return PointsDetailsComponentKt.pointsDetailsFooter(this.bean, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
