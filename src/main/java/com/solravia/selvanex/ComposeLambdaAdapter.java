/*
 * Wraps a two-argument function and, on each invoke call, passes it along with both arguments to
 * one of thirteen helper calls, chosen by the kind number fixed at construction. The arguments
 * arrive untyped and are cast to whatever the chosen helper expects, so the caller must pair each
 * kind with matching argument types. The helper's result is returned unchanged.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.runtime.saveable.SaverScope;

import com.sg.melberio.ach.impl.component.OneKeyLoginComponentKt;
import com.sg.melberio.ach.impl.component.PhoneLoginComponentKt;
import com.sg.vallator.impl.component.RoleSceneCreateComponentKt;
import com.sg.selnedor.api.bean.VideoItemBean;
import com.sg.selnedor.impl.component.BottomInputBarKt;
import com.sg.selnedor.impl.component.PublishWorkComponentKt;
import com.sg.brisarex.utils.ComposeViewToWindowUtils;
import com.sg.meldario.impl.UserVideoTabType;
import com.sg.meldario.impl.component.MineComponentKt;
import com.sg.zenberix.PermissionComposeView;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdaAdapter implements Function2 {
        /**
         * Selects the helper call. Values 0 to 11 each have their own case, and any other value,
         * including a negative one, goes to the default branch.
         */
        public final int kind;
        public final Function2 function;

        public ComposeLambdaAdapter(Function2 function2, int i) {
            this.kind = i;
            this.function = function2;
        }

        public final Object invoke(Object obj, Object obj2) {
            // The casts in each branch throw ClassCastException when the arguments do not fit the
            // kind. For example, kind 0 needs an Integer and then a String, and a null first
            // argument fails inside intValue.
            switch (this.kind) {
                case 0:
                    return BottomInputBarKt.forwardIndexedText(this.function, ((Integer) obj).intValue(), (String) obj2);
                case 1:
                    return ComposeViewToWindowUtils.renderContent((Composer) obj, (Integer) obj2, this.function);
                case 2:
                    return ComposeViewToWindowUtils.renderHostContent((Composer) obj, (Integer) obj2, this.function);
                case 3:
                    return ListSaverKt.abloom(this.function, (SaverScope) obj, obj2);
                case 4:
                    return MapSaverKt.acornShell(this.function, (SaverScope) obj, obj2);
                case 5:
                    return MineComponentKt.forwardVideoItem(this.function, (UserVideoTabType) obj, (VideoItemBean) obj2);
                case 6:
                    return MineComponentKt.relayVideoItem(this.function, (UserVideoTabType) obj, (VideoItemBean) obj2);
                case 7:
                    return OneKeyLoginComponentKt.forwardTexts(this.function, (String) obj, (String) obj2);
                case 8:
                    return PermissionComposeView.renderHostContent((Composer) obj, (Integer) obj2, this.function);
                case 9:
                    return PermissionComposeView.renderContent((Composer) obj, (Integer) obj2, this.function);
                case 10:
                    return PhoneLoginComponentKt.forwardTexts(this.function, (String) obj, (String) obj2);
                case 11:
                    return PublishWorkComponentKt.forwardTexts(this.function, (String) obj, (String) obj2);
                default:
                    // Reached for 12 and for every value outside 0 to 11.
                    return RoleSceneCreateComponentKt.forwardTexts(this.function, (String) obj, (String) obj2);
            }
        }
    }
