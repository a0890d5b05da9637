/*
 * Packs six captured values and a selector into one Kotlin Function1, so that a single class can
 * stand in for four different one-argument callbacks. invoke casts the slots to the types the
 * chosen method needs, appends its own argument as the last parameter and returns that method's
 * result. The two typed constructors write some values into slots out of parameter order. Their
 * cases read those slots back in the same order, so each target receives its arguments in
 * constructor order.
 */
package com.solravia.selvanex;

import android.content.Context;

import androidx.compose.foundation.border.BorderLogic;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.sg.vallator.api.bean.AssetItemBean;
import com.sg.selnedor.impl.AIVideoMediaActivity;
import com.sg.selnedor.impl.component.BottomInputBarKt;
import com.sg.selnedor.impl.component.mention.MentionInputState;
import com.sg.selnedor.impl.component.mention.MentionQuery;
import com.sg.meldario.impl.UserVideoTabType;
import com.sg.meldario.impl.component.UserVideoListComponentKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** One-argument callback over six captured values; {@code kind} selects which callback runs. */
public final class SixValueFunction implements Function1 {
    /**
     * Kinds 0, 1 and 2 have their own branches; any other value reaches the userVideoListContent
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Keeps all six values in argument order. Case 1 and the default branch read the slots in
     * order, so this is the constructor they fit.
     */
    public SixValueFunction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int argc) {
        this.kind = argc;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    /**
     * Puts readState in sixth and state3 in fifth. Case 0 reads fourth, sixth and then fifth,
     * which gives onBooleanResult state2, readState and state3, as listed here.
     */
    public SixValueFunction(AIVideoMediaActivity activity, Context context, MutableState state, MutableState state2, State readState, MutableState state3) {
        this.kind = 0;
        this.first = activity;
        this.second = context;
        this.third = state;
        this.fourth = state2;
        this.sixth = readState;
        this.fifth = state3;
    }

    /**
     * Sets kind 2 and stores the MutableState in third and the query in fourth. Case 2 reads
     * second, fourth, fifth, sixth and then third, so onMentionAssetSelected gets
     * mentionInputState, mentionQuery, function1, function12 and mutableState in constructor
     * order.
     */
    public SixValueFunction(BoxScopeInstance boxScopeInstance, MentionInputState mentionInputState, MentionQuery mentionQuery, Function1 function1, Function1 function12, MutableState mutableState) {
        this.kind = 2;
        this.first = boxScopeInstance;
        this.second = mentionInputState;
        this.fourth = mentionQuery;
        this.fifth = function1;
        this.sixth = function12;
        this.third = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                result = AIVideoMediaActivity.onBooleanResult((AIVideoMediaActivity) this.first, (Context) this.second, (MutableState) this.third, (MutableState) this.fourth, (State) this.sixth, (MutableState) this.fifth, (Boolean) obj);
                break;
            case 1:
                // Reads the six slots in order, so a general-constructor caller lists the values
                // in exactly the target's parameter order.
                result = BorderLogic.abloom((BorderLogic) this.first, (RoundRect) this.second, (AnchorThresholdFunction) this.third, (ValueHolder) this.fourth, (Path) this.fifth, (Brush) this.sixth, (DrawScope) obj);
                break;
            case 2:
                result = BottomInputBarKt.onMentionAssetSelected((BoxScope) this.first, (MentionInputState) this.second, (MentionQuery) this.fourth, (Function1) this.fifth, (Function1) this.sixth, (MutableState) this.third, (AssetItemBean) obj);
                break;
            default:
                // Also reads the slots in order. A UserVideoTabType must sit in fifth and a
                // CoroutineScope in second.
                result = UserVideoListComponentKt.userVideoListContent((List) this.first, (CoroutineScope) this.second, (MutableState) this.third, (Function2) this.fourth, (UserVideoTabType) this.fifth, (Function2) this.sixth, (LazyListScope) obj);
                break;
        }
        return result;
    }
}
