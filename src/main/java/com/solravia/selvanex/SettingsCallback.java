/*
 * Adapts a settings screen into a one-argument function whose index chooses which screen handler
 * receives the argument.
 */
package com.solravia.selvanex;

import com.sg.meldario.api.bean.ProfileClickType;
import com.sg.brivotra.impl.SettingsActivity;

import kotlin.jvm.functions.Function1;

public final class SettingsCallback implements Function1 {
    public final SettingsActivity setting;
    public final int index;

    public SettingsCallback(SettingsActivity setting, int i) {
        this.index = i;
        this.setting = setting;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 1 expects a ProfileClickType; 0, 2, 3 and any other value unbox a Boolean, so a
        // null or wrongly typed argument throws. For example, index 2 with true calls
        // onSecondSwitchChanged(setting, true).
        switch (this.index) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return SettingsActivity.onFirstSwitchChanged(this.setting, booleanValue);
            case 1:
                return SettingsActivity.onProfileClick(this.setting, (ProfileClickType) obj);
            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                return SettingsActivity.onSecondSwitchChanged(this.setting, booleanValue2);
            default:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                return SettingsActivity.onThirdSwitchChanged(this.setting, booleanValue3);
        }
    }
}
