/*
 * Defers one of four composable calls until Compose invokes it with a Composer and an Integer of
 * changed flags. Each constructor fixes kind (0 to 3) and packs its fourteen arguments into the
 * same shared fields, so a field's name does not tell what it holds. invoke switches on kind,
 * casts each field back to the type that constructor stored there, and forwards rowIndex,
 * itemCount and flags unchanged with the Composer and the unboxed int. The fields are final, so
 * one instance can be invoked repeatedly with the same captured arguments.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.MultiChoiceSegmentedButtonRowScope;
import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.sg.melberio.ach.impl.component.UserInfoComponentKt;
import com.sg.melberio.api.bean.UserInfoBean;
import com.sg.meldario.api.bean.CreationItemBean;
import com.sg.meldario.impl.SameVideoControllerKt;
import com.sg.almenex.MediaState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonRowContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 calls SameVideoControllerKt, 1 and 2 call SegmentedButtonKt
     * with a single- or multi-choice scope, and 3 calls UserInfoComponentKt; the constructors set
     * only these four values.
     */
    public final int kind;
    /**
     * Receiver or first argument of the callee: a MediaState, one of the two row scopes, or a
     * UserInfoBean, depending on kind.
     */
    public final Object target;
    public final boolean enabled;
    public final Object extra;
    /**
     * The slots from extra through contentB are reused per kind; for example, with kind 1 colors
     * holds the onClick Function0 and border holds the SegmentedButtonColors, while kind 2 keeps
     * the colors in colors.
     */
    public final Object colors;
    public final Object modifier;
    public final boolean checked;
    public final Object border;
    public final Object interactionSource;
    public final Object callbackA;
    public final Function contentA;
    public final Function contentB;
    /**
     * These three ints are handed through untouched to the callee in every branch.
     */
    public final int rowIndex;
    public final int itemCount;
    public final int flags;

    /**
     * Kind 1 stores onClick in colors, shape in extra, colors in border, border in
     * interactionSource and interactionSource in callbackA, and case 1 of invoke reads them back
     * with that mapping.
     */
    public ButtonRowContent(SingleChoiceSegmentedButtonRowScope scope, boolean enabled, Function0 onClick, Shape shape, Modifier modifier, boolean checked, SegmentedButtonColors colors, BorderStroke border, MutableInteractionSource interactionSource, Function2 icon, Function2 label, int rowIndex, int itemCount, int flags) {
        this.kind = 1;
        this.target = scope;
        this.enabled = enabled;
        this.colors = onClick;
        this.extra = shape;
        this.modifier = modifier;
        this.checked = checked;
        this.border = colors;
        this.interactionSource = border;
        this.callbackA = interactionSource;
        this.contentA = icon;
        this.contentB = label;
        this.rowIndex = rowIndex;
        this.itemCount = itemCount;
        this.flags = flags;
    }

    /**
     * Kind 0 stores item in extra, the three Function0 actions in colors, border and
     * interactionSource, itemAction in callbackA, and the two Function1 callbacks in contentA and
     * contentB.
     */
    public ButtonRowContent(MediaState mediaState, CreationItemBean item, boolean enabled, Modifier modifier, Function0 primaryAction, Function0 secondaryAction, Function1 itemAction, boolean checked, Function0 extraAction, Function1 firstCallback, Function1 secondCallback, int rowIndex, int itemCount, int flags) {
        this.kind = 0;
        this.target = mediaState;
        this.extra = item;
        this.enabled = enabled;
        this.modifier = modifier;
        this.colors = primaryAction;
        this.border = secondaryAction;
        this.callbackA = itemAction;
        this.checked = checked;
        this.interactionSource = extraAction;
        this.contentA = firstCallback;
        this.contentB = secondCallback;
        this.rowIndex = rowIndex;
        this.itemCount = itemCount;
        this.flags = flags;
    }

    /**
     * Kind 2 is the only layout whose field names match their contents, apart from
     * onCheckedChange, which sits in callbackA.
     */
    public ButtonRowContent(MultiChoiceSegmentedButtonRowScope scope, boolean enabled, Function1 onCheckedChange, Shape shape, Modifier modifier, boolean checked, SegmentedButtonColors colors, BorderStroke border, MutableInteractionSource interactionSource, Function2 icon, Function2 label, int rowIndex, int itemCount, int flags) {
        this.kind = 2;
        this.target = scope;
        this.enabled = enabled;
        this.callbackA = onCheckedChange;
        this.extra = shape;
        this.modifier = modifier;
        this.checked = checked;
        this.colors = colors;
        this.border = border;
        this.interactionSource = interactionSource;
        this.contentA = icon;
        this.contentB = label;
        this.rowIndex = rowIndex;
        this.itemCount = itemCount;
        this.flags = flags;
    }

    /**
     * Kind 3 fills colors, border, interactionSource, extra, modifier, callbackA, contentA and
     * contentB with the eight actions in that order, so modifier holds a Function0 here, not a
     * Modifier.
     */
    public ButtonRowContent(UserInfoBean userInfo, boolean enabled, Function0 firstAction, boolean checked, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction, Function0 eighthAction, int rowIndex, int itemCount, int flags) {
        this.kind = 3;
        this.target = userInfo;
        this.enabled = enabled;
        this.colors = firstAction;
        this.checked = checked;
        this.border = secondAction;
        this.interactionSource = thirdAction;
        this.extra = fourthAction;
        this.modifier = fifthAction;
        this.callbackA = sixthAction;
        this.contentA = seventhAction;
        this.contentB = eighthAction;
        this.rowIndex = rowIndex;
        this.itemCount = itemCount;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Each case's cast order must mirror its constructor's assignments, or the first
        // invocation throws ClassCastException. changed must be an Integer, or the cast before
        // unboxing fails.
        switch (this.kind) {
            case 0:
                return SameVideoControllerKt.sameVideoControllerRecompose((MediaState) this.target, (CreationItemBean) this.extra, this.enabled, (Modifier) this.modifier, (Function0) this.colors, (Function0) this.border, (Function1) this.callbackA, this.checked, (Function0) this.interactionSource, (Function1) this.contentA, (Function1) this.contentB, this.rowIndex, this.itemCount, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return SegmentedButtonKt.autumnGold((SingleChoiceSegmentedButtonRowScope) this.target, this.enabled, (Function0) this.colors, (Shape) this.extra, (Modifier) this.modifier, this.checked, (SegmentedButtonColors) this.border, (BorderStroke) this.interactionSource, (MutableInteractionSource) this.callbackA, (Function2) this.contentA, (Function2) this.contentB, this.rowIndex, this.itemCount, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return SegmentedButtonKt.abloom((MultiChoiceSegmentedButtonRowScope) this.target, this.enabled, (Function1) this.callbackA, (Shape) this.extra, (Modifier) this.modifier, this.checked, (SegmentedButtonColors) this.colors, (BorderStroke) this.border, (MutableInteractionSource) this.interactionSource, (Function2) this.contentA, (Function2) this.contentB, this.rowIndex, this.itemCount, this.flags, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Reached by kind 3, the only remaining value the constructors set.
                return UserInfoComponentKt.userInfoComponentRecompose((UserInfoBean) this.target, this.enabled, (Function0) this.colors, this.checked, (Function0) this.border, (Function0) this.interactionSource, (Function0) this.extra, (Function0) this.modifier, (Function0) this.callbackA, (Function0) this.contentA, (Function0) this.contentB, this.rowIndex, this.itemCount, this.flags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
