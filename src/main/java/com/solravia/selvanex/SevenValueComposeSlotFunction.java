/*
 * Two-argument callback that stores the arguments of one of six composable calls and calls that
 * composable again when invoked with a Composer and an int. Each constructor sets variant to a
 * fixed value from 0 to 5 and spreads its arguments over the generic fields first to seventh, with
 * the two trailing ints in eighth and ninth. invoke casts the fields back and passes them in each
 * callee's own parameter order. A field holds a different kind of value in each variant, so a
 * constructor and its switch case must be changed together.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.sg.selnedor.api.bean.ChatListData;
import com.sg.selnedor.api.bean.MessageRootBean;
import com.sg.selnedor.impl.component.msg.MessageAttributeComponentKt;
import com.sg.selnedor.impl.component.msg.MessageScriptChooseComponentKt;
import com.sg.meldario.impl.component.assess.CreateHistoryComponentKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Recomposition callback; variant selects which composable is restarted with the captured arguments.
public final class SevenValueComposeSlotFunction implements Function2 {
    /**
     * Set only by the constructors, 0 to 5. invoke treats any value outside 0 to 4 as variant 5.
     */
    public final int variant;
    /**
     * Holds the ContextMenuState, ChatListData, MessageRootBean (variants 2 and 3),
     * PullToRefreshState or SliderState.
     */
    public final Object first;
    /**
     * A Function0 in variants 0, 1, 2 and 4, a Function1 in 3, and the SliderColors in 5.
     */
    public final Object second;
    /**
     * A Function1 in variants 0 to 3 and a Function3 in 4 and 5.
     */
    public final Function third;
    /**
     * The Modifier in variants 0, 3, 4 and 5, a Function1 in 1, and the String text in 2.
     */
    public final Object fourth;
    /**
     * The only boolean field, passed in every variant.
     */
    public final boolean fifth;
    /**
     * A Function0 in variants 0 and 1, the List in 2, a Function2 in 3, the Alignment in 4, and
     * the MutableInteractionSource in 5.
     */
    public final Object sixth;
    /**
     * A Function2 in variants 0 and 3, a Function0 in 1, a Function1 in 2, and a Function3 in 4
     * and 5.
     */
    public final Function seventh;
    /**
     * eighth and ninth come from the constructors' changed and defaults parameters and are passed
     * unchanged as the two ints ahead of the Composer in every call.
     */
    public final int eighth;
    public final int ninth;

    /**
     * Variant 0 stores its arguments in fields in the same order as its parameters.
     */
    public SevenValueComposeSlotFunction(ContextMenuState contextMenuState, Function0 action, Function1 builder, Modifier modifier, boolean flag, Function0 secondAction, Function2 content, int changed, int defaults) {
        this.variant = 0;
        this.first = contextMenuState;
        this.second = action;
        this.third = builder;
        this.fourth = modifier;
        this.fifth = flag;
        this.sixth = secondAction;
        this.seventh = content;
        this.eighth = changed;
        this.ninth = defaults;
    }

    /**
     * Variant 1 stores flag in fifth, secondAction in sixth, the two Function1 callbacks in third
     * and fourth, and thirdAction in seventh.
     */
    public SevenValueComposeSlotFunction(ChatListData chatListData, boolean flag, Function0 action, Function0 secondAction, Function1 callback, Function1 secondCallback, Function0 thirdAction, int changed, int defaults) {
        this.variant = 1;
        this.first = chatListData;
        this.fifth = flag;
        this.second = action;
        this.sixth = secondAction;
        this.third = callback;
        this.fourth = secondCallback;
        this.seventh = thirdAction;
        this.eighth = changed;
        this.ninth = defaults;
    }

    /**
     * Variant 2 places list in sixth, text in fourth, secondCallback in seventh and action in
     * second. Case 2 passes them back in parameter order.
     */
    public SevenValueComposeSlotFunction(MessageRootBean message, List list, String text, boolean flag, Function1 callback, Function1 secondCallback, Function0 action, int changed, int defaults) {
        this.variant = 2;
        this.first = message;
        this.sixth = list;
        this.fourth = text;
        this.fifth = flag;
        this.third = callback;
        this.seventh = secondCallback;
        this.second = action;
        this.eighth = changed;
        this.ninth = defaults;
    }

    /**
     * Variant 3 puts modifier in fourth, message in first, secondCallback in second and
     * secondContent in sixth.
     */
    public SevenValueComposeSlotFunction(Modifier modifier, MessageRootBean message, boolean flag, Function1 callback, Function1 secondCallback, Function2 content, Function2 secondContent, int changed, int defaults) {
        this.variant = 3;
        this.fourth = modifier;
        this.first = message;
        this.fifth = flag;
        this.third = callback;
        this.second = secondCallback;
        this.seventh = content;
        this.sixth = secondContent;
        this.eighth = changed;
        this.ninth = defaults;
    }

    /**
     * Variant 4 puts the leading flag in fifth, the PullToRefreshState in first and alignment in
     * sixth.
     */
    public SevenValueComposeSlotFunction(boolean flag, Function0 action, Modifier modifier, PullToRefreshState pullToRefreshState, Alignment alignment, Function3 slot, Function3 content, int changed, int defaults) {
        this.variant = 4;
        this.fifth = flag;
        this.second = action;
        this.fourth = modifier;
        this.first = pullToRefreshState;
        this.sixth = alignment;
        this.third = slot;
        this.seventh = content;
        this.eighth = changed;
        this.ninth = defaults;
    }

    /**
     * Variant 5 puts sliderColors in second and the interaction source in sixth.
     */
    public SevenValueComposeSlotFunction(SliderState sliderState, Modifier modifier, boolean flag, SliderColors sliderColors, MutableInteractionSource mutableInteractionSource, Function3 slot, Function3 secondSlot, int changed, int defaults) {
        this.variant = 5;
        this.first = sliderState;
        this.fourth = modifier;
        this.fifth = flag;
        this.second = sliderColors;
        this.sixth = mutableInteractionSource;
        this.third = slot;
        this.seventh = secondSlot;
        this.eighth = changed;
        this.ninth = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer and obj2 an Integer; both are cast and appended after the
        // stored ints. Each case returns the callee's result.
        switch (this.variant) {
            case 0:
                return ContextMenuAreaKt.autumnBreeze((ContextMenuState) this.first, (Function0) this.second, (Function1) this.third, (Modifier) this.fourth, this.fifth, (Function0) this.sixth, (Function2) this.seventh, this.eighth, this.ninth, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return CreateHistoryComponentKt.recomposeHistoryItem((ChatListData) this.first, this.fifth, (Function0) this.second, (Function0) this.sixth, (Function1) this.third, (Function1) this.fourth, (Function0) this.seventh, this.eighth, this.ninth, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return MessageAttributeComponentKt.recomposeMessageAttribute((MessageRootBean) this.first, (List) this.sixth, (String) this.fourth, this.fifth, (Function1) this.third, (Function1) this.seventh, (Function0) this.second, this.eighth, this.ninth, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return MessageScriptChooseComponentKt.recomposeScriptChoose((Modifier) this.fourth, (MessageRootBean) this.first, this.fifth, (Function1) this.third, (Function1) this.second, (Function2) this.seventh, (Function2) this.sixth, this.eighth, this.ninth, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return PullToRefreshKt.abloom(this.fifth, (Function0) this.second, (Modifier) this.fourth, (PullToRefreshState) this.first, (Alignment) this.sixth, (Function3) this.third, (Function3) this.seventh, this.eighth, this.ninth, (Composer) obj, ((Integer) obj2).intValue());
            // Reached by variant 5 and by any value not handled above.
            default:
                return SliderKt.afterRain((SliderState) this.first, (Modifier) this.fourth, this.fifth, (SliderColors) this.second, (MutableInteractionSource) this.sixth, (Function3) this.third, (Function3) this.seventh, this.eighth, this.ninth, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
