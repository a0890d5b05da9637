/*
 * Lets one class serve as several single-argument callbacks bound to the same chat view model. The
 * constructor fixes a variant and the view model; each invoke casts its argument to the type that
 * variant expects and forwards it, after the view model, to a static handler, returning that
 * handler's result unchanged.
 */
package com.solravia.selvanex;

import com.sg.vallator.api.bean.AssetItemBean;
import com.sg.selnedor.api.bean.NotSatisfiedItemBean;
import com.sg.selnedor.api.bean.VideoErrorItemBean;
import com.sg.selnedor.api.bean.VideoExampleBean;
import com.sg.selnedor.impl.component.CommonAIVideoChatContentKt;
import com.sg.selnedor.impl.component.mention.MentionSendResult;
import com.sg.selnedor.impl.vm.AiVideoChatViewModel;

import kotlin.jvm.functions.Function1;

public final class ChatViewModelCallbackDispatcher implements Function1 {
    public final int variant;
    public final AiVideoChatViewModel viewModel;

    public ChatViewModelCallbackDispatcher(AiVideoChatViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variants 0 to 7 each select one handler, and any other value, negative ones included,
        // reaches the video example handler. The argument must match the variant, for example a
        // Boolean for 0, 4 or 6 and an Integer for 7; otherwise the cast throws
        // ClassCastException, and a null where a Boolean or Integer is expected throws
        // NullPointerException on unboxing.
        switch (this.variant) {
            case 0:
                return AiVideoChatViewModel.onFlagChanged(this.viewModel, ((Boolean) obj).booleanValue());
            case 1:
                return CommonAIVideoChatContentKt.onAssetItem(this.viewModel, (AssetItemBean) obj);
            case 2:
                return CommonAIVideoChatContentKt.onMentionSend(this.viewModel, (MentionSendResult) obj);
            case 3:
                return CommonAIVideoChatContentKt.onNotSatisfiedItem(this.viewModel, (NotSatisfiedItemBean) obj);
            case 4:
                return CommonAIVideoChatContentKt.onToggle(this.viewModel, ((Boolean) obj).booleanValue());
            case 5:
                return CommonAIVideoChatContentKt.onVideoErrorItem(this.viewModel, (VideoErrorItemBean) obj);
            case 6:
                return CommonAIVideoChatContentKt.onSwitchChanged(this.viewModel, ((Boolean) obj).booleanValue());
            case 7:
                return CommonAIVideoChatContentKt.onIndexSelected(this.viewModel, ((Integer) obj).intValue());
            default:
                return CommonAIVideoChatContentKt.onVideoExample(this.viewModel, (VideoExampleBean) obj);
        }
    }
}
