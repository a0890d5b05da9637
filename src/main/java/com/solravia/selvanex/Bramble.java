/*
 * Captures four untyped objects plus a selector and, once invoked with a Composer and an Integer,
 * casts the objects to one of four parameter layouts before calling the matching composable
 * function.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.sg.vallator.impl.component.AIRoleOrSceneDescComponentKt;
import com.sg.selnedor.api.bean.MessageRootBean;
import com.sg.selnedor.impl.component.msg.MessageTextComponentKt;
import com.skydoves.balloon.BalloonHostKt;
import com.skydoves.balloon.BalloonRegistry;
import com.skydoves.balloon.BalloonState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Bramble implements Function2 {
    // Selects which captured lambda body invoke() runs
    public final int type;
    /**
     * The meaning of the four slots depends entirely on type; a constructor call whose objects do
     * not match the chosen layout only fails later, inside invoke(), with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public Bramble(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch passes obj as the Composer and unboxes obj2, so a null second argument
        // throws NullPointerException regardless of type.
        switch (this.type) {
            case 0:
                return AIRoleOrSceneDescComponentKt.descListContent((List) this.first, (String) this.second, (BalloonState) this.third, (Function1) this.fourth, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                // Branches 1 and 2 share the layout Modifier, MutableState, Function2 and differ
                // only in the fourth slot: a BalloonRegistry here, a BasicTextContextMenuProvider
                // below.
                return BalloonHostKt.alderBark((Modifier) this.first, (MutableState) this.second, (Function2) this.third, (BalloonRegistry) this.fourth, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return BasicTextContextMenuProviderKt.autumnBreeze((Modifier) this.first, (MutableState) this.second, (Function2) this.third, (BasicTextContextMenuProvider) this.fourth, (Composer) obj, ((Integer) obj2).intValue());
            // Reached for any selector other than 0, 1 or 2.
            default:
                return MessageTextComponentKt.messageTextContent((MessageRootBean) this.first, (MutableState) this.second, (AnnotatedString) this.third, (Function2) this.fourth, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
