/*
 * Adapts many unrelated one-argument callbacks from the main screen, mention editor, message
 * components and profile screen to one Function1 type. An integer code given at construction
 * selects the target. invoke casts its argument to the type that target expects and returns the
 * target's result unchanged. The caller must therefore pair each code with an argument of the
 * matching type, or the cast throws ClassCastException. The code is the only state an instance
 * holds.
 */
package com.solravia.selvanex;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.sg.vallator.api.bean.AssetMapListData;
import com.sg.selnedor.api.bean.ChooseResultBean;
import com.sg.selnedor.api.bean.MessageRootBean;
import com.sg.selnedor.api.bean.OptionItemBean;
import com.sg.selnedor.impl.component.mention.MentionDocument;
import com.sg.selnedor.impl.component.mention.MentionInputState;
import com.sg.selnedor.impl.component.msg.MessageAssetSelectComponentKt;
import com.sg.selnedor.impl.component.msg.MessageAttributeComponentKt;
import com.sg.selnedor.impl.component.msg.MessageCoinComponentKt;
import com.sg.selnedor.impl.component.msg.MessageRootComponentKt;
import com.sg.selnedor.impl.component.msg.MessageSaveVideoNextTipComponentKt;
import com.sg.selnedor.impl.component.msg.MessageScriptChooseComponentKt;
import com.sg.selnedor.impl.component.msg.MessageStoryboardComponentKt;
import com.sg.selnedor.impl.component.msg.MessageSureGenerateComponentKt;
import com.sg.selnedor.impl.component.msg.MessageVideoComponentKt;
import com.sg.selnedor.impl.component.msg.MessageVideoConfirmComponentKt;
import com.sg.selnedor.impl.component.msg.MessageVideoDownloadTipComponentKt;
import com.sg.selnedor.impl.component.msg.MessageVipComponentKt;
import com.sg.meldario.api.bean.ClassicMapListData;
import com.sg.meldario.api.bean.ProfileClickType;
import com.sg.meldario.impl.MainActivity;
import com.sg.meldario.impl.component.MineComponentKt;
import com.sg.meldario.impl.vm.MainViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComponentDispatcher2 implements Function1 {
    public final int action;

    public ComponentDispatcher2(int i) {
        this.action = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Codes 0 to 28 map one-to-one to the cases below, so adding a case means adding a code
        // that callers must use consistently.
        switch (this.action) {
            // Code 0 expects a String and passes it to MainActivity.handleLink.
            case 0:
                return MainActivity.handleLink((String) obj);
            // Codes 1 and 2 hand asset and classic map list entries to assetMapKey and
            // classicMapKey in MainViewModel.
            case 1:
                return MainViewModel.assetMapKey((AssetMapListData) obj);
            case 2:
                return MainViewModel.classicMapKey((ClassicMapListData) obj);
            // Codes 3 to 5 go to the mention editor: codes 3 and 4 take a String, and code 5 takes
            // a List.
            case 3:
                return MentionDocument.formatMention((String) obj);
            case 4:
                return MentionDocument.parseMention((String) obj);
            case 5:
                return MentionInputState.onMentionsChanged((List) obj);
            // Codes 6, 8, 9, 15, 19, 22, 25, 26, 27 and 28 all take a ChooseResultBean, so
            // swapping two of them still runs without a cast error; only the code decides which
            // component receives the choice.
            case 6:
                return MessageAssetSelectComponentKt.onAssetChosen((ChooseResultBean) obj);
            // Codes 7 and 16 are the two cases whose argument is an Integer.
            case 7:
                return MessageAttributeComponentKt.onAttributeIndexChanged((Integer) obj);
            case 8:
                return MessageAttributeComponentKt.onAttributeChosen((ChooseResultBean) obj);
            case 9:
                return MessageCoinComponentKt.onCoinChosen((ChooseResultBean) obj);
            // Code 10 is the only case whose argument is itself a Function0 rather than a data
            // value.
            case 10:
                return MessageRootComponentKt.invokeCallback((Function0) obj);
            // Codes 11, 14 and 24 take a Boolean, and codes 12, 13 and 23 take a MessageRootBean.
            case 11:
                return MessageRootComponentKt.onExpandedChanged((Boolean) obj);
            case 12:
                return MessageRootComponentKt.onMessageClick((MessageRootBean) obj);
            case 13:
                return MessageRootComponentKt.onMessageLongClick((MessageRootBean) obj);
            case 14:
                return MessageRootComponentKt.onVisibleChanged((Boolean) obj);
            case 15:
                return MessageSaveVideoNextTipComponentKt.onSaveVideoChosen((ChooseResultBean) obj);
            case 16:
                return MessageScriptChooseComponentKt.onScriptIndexChanged((Integer) obj);
            // Codes 17 and 18 take an OptionItemBean, one for the script chooser and one for the
            // storyboard.
            case 17:
                return MessageScriptChooseComponentKt.onScriptOptionClick((OptionItemBean) obj);
            case 18:
                return MessageStoryboardComponentKt.onStoryboardOptionClick((OptionItemBean) obj);
            case 19:
                return MessageStoryboardComponentKt.onStoryboardChosen((ChooseResultBean) obj);
            // Codes 20 and 21 receive the DrawScope of a draw pass rather than an event value.
            case 20:
                return MessageStoryboardComponentKt.drawStoryboardBackground((DrawScope) obj);
            case 21:
                return MessageStoryboardComponentKt.drawStoryboardBorder((DrawScope) obj);
            case 22:
                return MessageSureGenerateComponentKt.onGenerateChosen((ChooseResultBean) obj);
            case 23:
                return MessageVideoComponentKt.onVideoMessageClick((MessageRootBean) obj);
            case 24:
                return MessageVideoComponentKt.onPlayingChanged((Boolean) obj);
            case 25:
                return MessageVideoComponentKt.onVideoChosen((ChooseResultBean) obj);
            case 26:
                return MessageVideoConfirmComponentKt.onConfirmChosen((ChooseResultBean) obj);
            case 27:
                return MessageVideoDownloadTipComponentKt.onDownloadTipChosen((ChooseResultBean) obj);
            case 28:
                return MessageVipComponentKt.onVipChosen((ChooseResultBean) obj);
            // The default covers code 29 and every unlisted value. An out-of-range code therefore
            // does not fail here; it fails only when its argument is not a ProfileClickType.
            default:
                return MineComponentKt.onProfileClick((ProfileClickType) obj);
        }
    }
}
