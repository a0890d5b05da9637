/*
 * A one-argument Kotlin function whose only state is kind, which selects which of thirty static
 * callbacks receives the argument, cast to the type that callback expects. The same class serves
 * carousel, semantics, chip, text layout, coroutine, countdown, chat, course and creation
 * callbacks. Any kind outside 0 to 28 falls to the default branch.
 */
package com.solravia.selvanex;

import android.view.View;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$8$1$1$2;
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager_androidKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.internal.ChildParentSemanticsKt;
import androidx.compose.material3.internal.ChildSemanticsNode;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.media3.common.Timeline;

import com.sg.melberio.ach.impl.component.ComposableSingletons$PhoneLoginComponentKt;
import com.sg.selnedor.api.bean.ChatItemBean;
import com.sg.selnedor.api.bean.MessagePictureBean;
import com.sg.selnedor.impl.component.CommonAIVideoChatContentKt;
import com.sg.selnedor.impl.component.msg.ChooseResultComponentKt;
import com.sg.brisarex.components.CountdownTimerComponentKt;
import com.sg.meldario.api.bean.CourseItemBean;
import com.sg.meldario.api.bean.CreationItemBean;
import com.sg.meldario.impl.CourseListActivity;
import com.sg.meldario.impl.component.CourseComponentKt;
import com.sg.meldario.impl.component.CreationContentSheetKt;
import com.sg.meldario.impl.component.CreationDescComponentKt;
import com.sg.meldario.impl.component.assess.ChatItemComponentKt;
import com.sg.meldario.impl.component.assess.CreateHistoryComponentKt;
import com.sg.almenex.ControllerState;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UiCallbackDispatcher implements Function1 {
    public final int kind;

    /**
     * kind must match the type of the value later passed to invoke; a mismatch fails the cast with
     * ClassCastException.
     */
    public UiCallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch only casts and delegates, so the returned object is whatever the chosen
        // callback returns.
        switch (this.kind) {
            case 0:
                return CarouselState.abloom((List) obj);
            case 1:
                // Kinds 1, 2, 22 and 23 all take a ChatItemBean, split between two components.
                return ChatItemComponentKt.abloom((ChatItemBean) obj);
            case 2:
                return ChatItemComponentKt.afterRain((ChatItemBean) obj);
            case 3:
                // Kinds 3, 5 and 6 all take a SemanticsPropertyReceiver but reach different
                // callbacks.
                return ChildParentSemanticsKt.abloom((SemanticsPropertyReceiver) obj);
            case 4:
                return ChildSemanticsNode.acornShell((TraversableNode) obj);
            case 5:
                return ChipKt.autumnGold((SemanticsPropertyReceiver) obj);
            case 6:
                return ChipKt.bayLaurel((SemanticsPropertyReceiver) obj);
            case 7:
                return ChooseResultComponentKt.alderBark((Boolean) obj);
            case 8:
                // Kinds 8 and 13 both take a TextLayoutResult but go to different callbacks, so
                // the kind, not the value's type, decides the target.
                return ClickableTextKt.abloom((TextLayoutResult) obj);
            case 9:
                return CommonAIVideoChatContentKt.bloomsEarly((Function0) obj);
            case 10:
                return ComposableSingletons$PhoneLoginComponentKt.afterRain((String) obj);
            case 11:
                return ComposeInputMethodManager_androidKt.abloom((View) obj);
            case 12:
                return ControllerState.autumnBreeze((Timeline.Window) obj);
            case 13:
                return CoreTextFieldKt.berryBush((TextLayoutResult) obj);
            case 14:
                return CoreTextFieldKt$CoreTextField$8$1$1$2.abloom((Placeable.PlacementScope) obj);
            case 15:
                return ((CoroutineDispatcher.Key) null).abloom((CoroutineContext.Element) obj);
            case 16:
                // Kinds 16 to 18 all reach the countdown component: 16 takes an animated content
                // scope, and 17 and 18 take an Integer.
                return CountdownTimerComponentKt.autumnMoon((AnimatedContentTransitionScope) obj);
            case 17:
                return CountdownTimerComponentKt.autumnHarvest((Integer) obj);
            case 18:
                return CountdownTimerComponentKt.autumnBreeze((Integer) obj);
            case 19:
                // Kinds 19 to 21 all take a CourseItemBean; two go to the course component and one
                // to the course list activity.
                return CourseComponentKt.bayLaurel((CourseItemBean) obj);
            case 20:
                return CourseComponentKt.barleyField((CourseItemBean) obj);
            case 21:
                return CourseListActivity.birchStand((CourseItemBean) obj);
            case 22:
                return CreateHistoryComponentKt.autumnLeaf((ChatItemBean) obj);
            case 23:
                return CreateHistoryComponentKt.afterRain((ChatItemBean) obj);
            case 24:
                // Kinds 24 to 26 serve the creation content sheet: 24 and 26 take a
                // MessagePictureBean, and 25 takes a String.
                return CreationContentSheetKt.autumnLeaf((MessagePictureBean) obj);
            case 25:
                return CreationContentSheetKt.alderBark((String) obj);
            case 26:
                return CreationContentSheetKt.birchCanoe((MessagePictureBean) obj);
            case 27:
                return CreationDescComponentKt.alderBark((CreationItemBean) obj);
            case 28:
                return CreationDescComponentKt.autumnLeaf((CreationItemBean) obj);
            default:
                // Together with kinds 27 and 28, this default branch sends a CreationItemBean to
                // the creation description component.
                return CreationDescComponentKt.basilScent((CreationItemBean) obj);
        }
    }
}
