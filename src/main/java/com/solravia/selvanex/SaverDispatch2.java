/*
 * Two-argument function that casts its arguments to the types one target expects and forwards
 * them, with the target fixed by variant. Branches 0 to 4, 10, 28 and default take a SaverScope
 * and a state object; 24 and 27 take a Composer and an Integer. The rest pass callback arguments
 * such as integers, strings, option items and lists to component functions.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;

import com.sg.melberio.ach.impl.component.PhoneLoginComponentKt;
import com.sg.melberio.api.bean.StrategyDataBean;
import com.sg.vallator.api.bean.AssetItemBean;
import com.sg.vallator.impl.vm.MyAssetsListComponentKt;
import com.sg.vallator.impl.vm.MyAssetsSelectComponentKt;
import com.sg.selnedor.api.bean.ChooseResultBean;
import com.sg.selnedor.api.bean.MessageRootBean;
import com.sg.selnedor.api.bean.OptionItemBean;
import com.sg.selnedor.api.bean.VideoItemBean;
import com.sg.selnedor.impl.component.PublishWorkComponentKt;
import com.sg.selnedor.impl.component.mention.MentionDocument;
import com.sg.selnedor.impl.component.mention.MentionInputState;
import com.sg.selnedor.impl.component.mention.MentionTarget;
import com.sg.selnedor.impl.component.msg.MessageMyAiComponentKt;
import com.sg.selnedor.impl.component.msg.MessageRootComponentKt;
import com.sg.selnedor.impl.component.msg.MessageScriptChooseComponentKt;
import com.sg.selnedor.impl.component.msg.MessageStoryboardComponentKt;
import com.sg.meldario.impl.MainActivity;
import com.sg.meldario.impl.UserVideoTabType;
import com.sg.meldario.impl.component.MineComponentKt;
import com.sg.welrovan.impl.component.PrivacyAgreementPageKt;
import com.sg.synerel.impl.component.MembershipContentPageKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SaverDispatch2 implements Function2 {

    /**
     * Fixed at construction; every call on one instance takes the same branch, so one instance
     * serves exactly one target.
     */
    public final int variant;

    public SaverDispatch2(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Each cast checks only the type: a wrong type throws ClassCastException, while null
        // passes the cast and reaches the target as is.
        int i = this.variant;
        // Values above 28 or below 0 fall to the default branch.
        switch (i) {
            case 0:
                return ((LazyGridState.Companion) null).abloom((SaverScope) first, (LazyGridState) second);
            case 1:
                return LazyListState.acornShell((SaverScope) first, (LazyListState) second);
            case 2:
                return ((LazyListState.Companion) null).afterRain((SaverScope) first, (LazyListState) second);
            case 3:
                return ((LazyListState.Companion) null).abloom((SaverScope) first, (LazyListState) second);
            case 4:
                return LazyStaggeredGridState.abloom((SaverScope) first, (LazyStaggeredGridState) second);
            case 5:
                Integer num = (Integer) first;
                // Both arguments stay boxed; the target receives the Integer objects, not int
                // values.
                return MainActivity.onIntPair(num, (Integer) second);
            case 6:
                return MainActivity.onStrategyData((Boolean) first, (StrategyDataBean) second);
            case 7:
                return MembershipContentPageKt.onStringPair((String) first, (String) second);
            // Cases 8 and 9 take the same pair of types and differ only in the function they
            // reach.
            case 8:
                return MentionDocument.mapMentionTarget((String) first, (MentionTarget) second);
            case 9:
                return MentionDocument.matchMentionTarget((String) first, (MentionTarget) second);
            case 10:
                return MentionInputState.saveState((SaverScope) first, (MentionInputState) second);
            case 11:
                return MessageMyAiComponentKt.onChooseResult((Boolean) first, (ChooseResultBean) second);
            case 12:
                return MessageRootComponentKt.onOptionsChosen((OptionItemBean) first, (List) second);
            case 13:
                // Argument order is swapped here: the message comes first in invoke but second in
                // the call, after the Integer.
                MessageRootBean messageRootBean = (MessageRootBean) first;
                return MessageRootComponentKt.onMessageAt((Integer) second, messageRootBean);
            case 14:
                return MessageRootComponentKt.onOptionsConfirmed((OptionItemBean) first, (List) second);
            case 15:
                return MessageRootComponentKt.onListAt((Integer) first, (List) second);
            // Same argument types as case 13 but already in call order, so no swap is needed.
            case 16:
                return MessageRootComponentKt.onMessageItemAt((Integer) first, (MessageRootBean) second);
            case 17:
                // The Boolean is passed boxed, so a null second argument reaches the target
                // unconverted.
                return MessageScriptChooseComponentKt.onScriptOptionToggle((OptionItemBean) first, (Boolean) second);
            case 18:
                return MessageScriptChooseComponentKt.onScriptOptionsChosen((OptionItemBean) first, (List) second);
            case 19:
                return MessageStoryboardComponentKt.onStoryboardOptionsChosen((OptionItemBean) first, (List) second);
            // Cases 20 and 21 share argument types; the chosen variant alone decides which of the
            // two is called.
            case 20:
                return MineComponentKt.onTabVideo((UserVideoTabType) first, (VideoItemBean) second);
            case 21:
                return MineComponentKt.onTabVideoAction((UserVideoTabType) first, (VideoItemBean) second);
            case 22:
                return MyAssetsListComponentKt.onAssetItem((Integer) first, (AssetItemBean) second);
            case 23:
                return MyAssetsSelectComponentKt.onAssetsSelected((Integer) first, (List) second);
            case 24:
                // Composer first, Integer second, the same order the target takes; case 27 follows
                // the same shape.
                Composer composer = (Composer) first;
                return PhoneLoginComponentKt.restartPhoneLogin(composer, (Integer) second);
            case 25:
                return PrivacyAgreementPageKt.onAgreementLink((String) first, (String) second);
            case 26:
                return PublishWorkComponentKt.onPublishTexts((String) first, (String) second);
            case 27:
                Composer composer2 = (Composer) first;
                return PublishWorkComponentKt.restartPublishWork(composer2, (Integer) second);
            // Like cases 0 to 4 and 10, takes the SaverScope first and the state object second.
            case 28:
                return PullToRefreshStateImpl.abloom((SaverScope) first, (PullToRefreshStateImpl) second);
            default:
                return ((RangeSliderState.Companion) null).acornShell((SaverScope) first, (RangeSliderState) second);
        }
    }
}
