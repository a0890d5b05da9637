/*
 * One Compose restart lambda shared by six message components. It keeps the bean, callback and
 * slot captured at construction. On each invoke with a Composer and an Integer of changed flags,
 * it calls the restart function of the component that kind selects. Kind is fixed in the
 * constructor, so one instance always restarts the same component.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;

import com.sg.selnedor.api.bean.MessageRootBean;
import com.sg.selnedor.impl.component.msg.BaseMessageThinkRunningComponentKt;
import com.sg.selnedor.impl.component.msg.MessageAssetSelectComponentKt;
import com.sg.selnedor.impl.component.msg.MessageCoinComponentKt;
import com.sg.selnedor.impl.component.msg.MessageSureGenerateComponentKt;
import com.sg.selnedor.impl.component.msg.MessageVideoConfirmComponentKt;
import com.sg.selnedor.impl.component.msg.MessageVipComponentKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MessageComponentSwitcher
 implements Function2 {


    public final MessageRootBean bean;
    public final Function1 function;

    /**
     * Passed unchanged as the third argument to every restart function, alongside the bean and
     * callback.
     */
    public final int slot;


    public MessageComponentSwitcher(MessageRootBean chatMessageRootBean, Function1 function1, int i, int i2) {



        // Kind picks the target: 0 think-running, 1 asset select, 2 coin, 3 sure-generate, 4 video
        // confirm.
        this.kind = i2;

        bean = chatMessageRootBean;
        function = function1;

        slot = i;

    }

    /**
     * Arguments arrive as Object because of the Function2 signature. They must be a Composer and
     * an Integer, or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {



        switch (this.kind) {

            case 0:
                return BaseMessageThinkRunningComponentKt.restartBaseMessageThinkRunningComponent(bean, function, slot, (Composer) composer, ((Integer) changed).intValue());

            case 1:

                return MessageAssetSelectComponentKt.restartMessageAssetSelectComponent(bean, function, slot, (Composer) composer, ((Integer) changed).intValue());

            case 2:
                return MessageCoinComponentKt.restartMessageCoinComponent(bean, function, slot, (Composer) composer, ((Integer) changed).intValue());

            case 3:
                return MessageSureGenerateComponentKt.restartMessageSureGenerateComponent(bean, function, slot, (Composer) composer, ((Integer) changed).intValue());

            case 4:
                return MessageVideoConfirmComponentKt.restartMessageVideoConfirmComponent( bean, function, slot, (Composer) composer, ((Integer) changed).intValue());


            // Any kind outside 0 to 4, for example 5 or -1, goes to the VIP component.
            default:
                return MessageVipComponentKt.restartMessageVipComponent( bean, function, slot, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    public final int kind;
}
