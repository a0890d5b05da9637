/*
 * Renders a message bean through one of three composable renderers, passing along the Composer and
 * the integer argument it receives on each call.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;

import com.sg.selnedor.api.bean.MessageRootBean;
import com.sg.selnedor.impl.component.msg.BaseMessageComponentKt;
import com.sg.selnedor.impl.component.msg.MessageAssetSelectComponentKt;
import com.sg.selnedor.impl.component.msg.MessageVideoConfirmComponentKt;

import kotlin.jvm.functions.Function2;

// Shared message composable lambda; the variant selects which body runs.
public final class MessageComposableFunction implements Function2 {
    public final int variant;
    public final MessageRootBean bean;

    public MessageComposableFunction(int i, MessageRootBean messageRootBean) {
        this.variant = i;
        this.bean = messageRootBean;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        MessageRootBean messageRootBean = this.bean;
        Composer composer = (Composer) obj;
        // The second argument must be a boxed Integer; anything else fails the cast here, before
        // any renderer runs.
        int intValue = (Integer) obj2;
        switch (i) {
            case 0:
                return BaseMessageComponentKt.renderBaseMessage(messageRootBean, composer, intValue);
            case 1:
                return MessageAssetSelectComponentKt.renderAssetSelect(messageRootBean, composer, intValue);
            // Every variant other than 0 or 1, including negative values, renders the video
            // confirmation.
            default:
                return MessageVideoConfirmComponentKt.renderVideoConfirm(messageRootBean, composer, intValue);
        }
    }
}
