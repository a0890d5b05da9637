/*
 * Turns a single captured string into one of four text composables. invoke() treats its arguments
 * as a Composer and an Integer, and the selector decides which static function receives the string
 * with them.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;

import com.sg.melberio.ach.impl.component.AccountSettingComponentKt;
import com.sg.vallator.impl.component.AIRoleOrSceneDescComponentKt;
import com.sg.vallator.impl.component.AiGenerateContentComponentKt;
import com.sg.selnedor.impl.component.PublishWorkComponentKt;

import kotlin.jvm.functions.Function2;

public final class Briar implements Function2 {
    // Selects which captured lambda body invoke() runs
    public final int type;
    public final String text;

    public Briar(String str, int i) {
        this.type = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        String str = this.text;
        // Both casts run before the switch, so a wrongly typed or null argument fails here no
        // matter which branch type selects.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Cases 0, 1 and 2 are explicit; every other value, negative ones included, reaches
        // publishWorkText.
        switch (i) {
            case 0:
                return AIRoleOrSceneDescComponentKt.descTextContent(str, composer, intValue);
            case 1:
                return AccountSettingComponentKt.settingTextContent(str, composer, intValue);
            case 2:
                return AiGenerateContentComponentKt.generateContentText(str, composer, intValue);
            default:
                return PublishWorkComponentKt.publishWorkText(str, composer, intValue);
        }
    }
}
