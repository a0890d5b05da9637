/*
 * A Kotlin Function2 with no state that casts its arguments to Boolean and StrategyDataBean and
 * forwards them to one static helper.
 */
package com.sg.welrovan.impl.vm;

import com.sg.melberio.api.bean.StrategyDataBean;

import kotlin.jvm.functions.Function2;

public final class LauncherLoginAction implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LauncherViewModel$launcherLogin$2$1$1.abloom((Boolean) obj, (StrategyDataBean) obj2);
    }
}
