/*
 * Binds a chat view model and a variant so one class can act as several two-argument callbacks;
 * each invoke casts both arguments to the chosen handler's types and passes the view model first.
 */
package com.solravia.selvanex;

import com.drake.net.scope.AndroidScope;
import com.sg.selnedor.api.bean.MessageRootBean;
import com.sg.selnedor.impl.component.CommonAIVideoChatContentKt;
import com.sg.selnedor.impl.component.mention.MentionTarget;
import com.sg.selnedor.impl.vm.AiVideoChatViewModel;

import kotlin.jvm.functions.Function2;

public final class ChatViewModelDispatcher implements Function2 {
    public final int variant;
    public final AiVideoChatViewModel viewModel;

    public ChatViewModelDispatcher(AiVideoChatViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 and 1 both expect a scope and a throwable but reach different handlers; 2
        // expects an Integer index and a String, 3 a mention target and a Boolean, and any other
        // variant a message bean and an Integer.
        switch (this.variant) {
            case 0:
                return AiVideoChatViewModel.onScopeError(this.viewModel, (AndroidScope) obj, (Throwable) obj2);
            case 1:
                return AiVideoChatViewModel.onScopeFailure(this.viewModel, (AndroidScope) obj, (Throwable) obj2);
            case 2:
                return CommonAIVideoChatContentKt.onIndexedText(this.viewModel, ((Integer) obj).intValue(), (String) obj2);
            case 3:
                return CommonAIVideoChatContentKt.onMentionTarget(this.viewModel, (MentionTarget) obj, ((Boolean) obj2).booleanValue());
            default:
                return CommonAIVideoChatContentKt.onMessageAt(this.viewModel, (MessageRootBean) obj, ((Integer) obj2).intValue());
        }
    }
}
