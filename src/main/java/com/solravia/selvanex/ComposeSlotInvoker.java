/*
 * Packs the arguments for one of nine composable calls into an object that Compose can later run
 * as a Function2 of (Composer, Integer). Each constructor stores its arguments in shared Object
 * fields and sets kind, either fixed or passed in by the caller. invoke switches on kind, casts
 * each field back to the type that branch expects, and forwards it together with param1, param2,
 * the composer and the unboxed integer. A field's meaning therefore depends on kind, so each
 * constructor and its branch must agree on which field holds which argument.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;

import com.sg.meldario.api.bean.CreationItemBean;
import com.sg.meldario.impl.component.FeedBackVideoComponentKt;
import com.sg.meldario.impl.component.SameVideoPlayerKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeSlotInvoker implements Function2 {
    /**
     * Values 0 to 7 each select their own branch in invoke; any other value, including the 8 set
     * by the CreationItemBean constructor, reaches the default SameVideoPlayerKt branch.
     */
    public final int kind;
    public final Object modifier;
    public final Object state;
    public final Object slot;
    public final boolean enabled;
    public final Object colors;
    public final Object style;
    public final Object source;
    public final Object handler;
    /**
     * param1 and param2 are passed unchanged as the two int arguments just before the Composer in
     * every branch.
     */
    public final int param1;
    public final int param2;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
            // obj must be a Composer and obj2 an Integer; a null obj2 throws a
            // NullPointerException when it is unboxed.
            switch (this.kind) {
            case 0:
                return CardKt.autumnGold((Function0) this.state, (Modifier) this.modifier, this.enabled, (Shape) this.slot, (CardColors) this.colors, (CardElevation) this.style, (MutableInteractionSource) this.source, (Function3) this.handler, this.param1, this.param2, (Composer) obj, ((Integer) obj2).intValue());
            // This branch reads its CheckboxColors from handler and its two Stroke values from
            // colors and style, which is the layout the ToggleableState constructor writes.
            case 1:
                return CheckboxKt.afterRain((ToggleableState) this.slot, (Function0) this.state, (Stroke) this.colors, (Stroke) this.style, (Modifier) this.modifier, this.enabled, (CheckboxColors) this.handler, (MutableInteractionSource) this.source, this.param1, this.param2, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return DatePickerKt.cedarChest((DatePickerState) this.state, (Modifier) this.modifier, (DatePickerFormatter) this.slot, (DatePickerColors) this.colors, (Function2) this.style, (Function2) this.source, this.enabled, (FocusRequester) this.handler, this.param1, this.param2, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return DateRangePickerKt.autumnBreeze((DateRangePickerState) this.state, (Modifier) this.modifier, (DatePickerFormatter) this.slot, (DatePickerColors) this.colors, (Function2) this.style, (Function2) this.source, this.enabled, (FocusRequester) this.handler, this.param1, this.param2, (Composer) obj, ((Integer) obj2).intValue());
            // Here modifier and slot hold Strings rather than a Modifier and a Shape, as the
            // String constructor stores them.
            case 4:
                return FeedBackVideoComponentKt.restartFeedBackVideo((String) this.modifier, (String) this.slot, (List) this.colors, (Function1) this.style, this.enabled, (Function1) this.source, (Function0) this.state, (Function0) this.handler, this.param1, this.param2, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return IconButtonKt.birchCanoe((Function0) this.state, (Modifier) this.modifier, this.enabled, (Shape) this.slot, (IconButtonColors) this.colors, (BorderStroke) this.style, (MutableInteractionSource) this.source, (Function2) this.handler, this.param1, this.param2, (Composer) obj, ((Integer) obj2).intValue());
            // Kinds 6 and 7 read the same fields but swap the axes in the casts. Kind 6 treats
            // colors as Arrangement.Vertical and style as Alignment.Horizontal, and kind 7 does
            // the reverse, so the kind passed in decides which arrangement type the caller must
            // have supplied.
            case 6:
                return LazyDslKt.alderBark((Modifier) this.modifier, (LazyListState) this.state, (PaddingValues) this.slot, this.enabled, (Arrangement.Vertical) this.colors, (Alignment.Horizontal) this.style, (FlingBehavior) this.source, (Function1) this.handler, this.param1, this.param2, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return LazyDslKt.abloom((Modifier) this.modifier, (LazyListState) this.state, (PaddingValues) this.slot, this.enabled, (Arrangement.Horizontal) this.colors, (Alignment.Vertical) this.style, (FlingBehavior) this.source, (Function1) this.handler, this.param1, this.param2, (Composer) obj, ((Integer) obj2).intValue());
            // Reached for kind 8 from the CreationItemBean constructor and for any other value
            // outside 0 to 7.
            default:
                return SameVideoPlayerKt.restartSameVideoPlayer((CreationItemBean) this.slot, this.enabled, (Modifier) this.modifier, (Function0) this.state, (Function1) this.colors, (Function1) this.style, (Function0) this.source, (Function2) this.handler, this.param1, this.param2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * The caller supplies kind as i4; only kinds 6 and 7 read these fields. arrangement and
     * alignment are typed Object so that this one constructor can serve both orientations.
     */
    public ComposeSlotInvoker(Modifier modifier, LazyListState listState, PaddingValues padding, boolean flag, Object arrangement, Object alignment, FlingBehavior flingBehavior, Function1 content, int i2, int i3, int i4) {
        this.kind = i4;
        this.modifier = modifier;
        this.state = listState;
        this.slot = padding;
        this.enabled = flag;
        this.colors = arrangement;
        this.style = alignment;
        this.source = flingBehavior;
        this.handler = content;
        this.param1 = i2;
        this.param2 = i3;
    }

    public ComposeSlotInvoker(ToggleableState state, Function0 checkedProvider, Stroke checkedPath, Stroke borderPath, Modifier modifier, boolean enabled, CheckboxColors colors, MutableInteractionSource interactionSource, int finalMask, int i2) {
        this.kind = 1;
        this.slot = state;
        this.state = checkedProvider;
        this.colors = checkedPath;
        this.style = borderPath;
        this.modifier = modifier;
        this.enabled = enabled;
        this.handler = colors;
        this.source = interactionSource;
        this.param1 = finalMask;
        this.param2 = i2;
    }

    public ComposeSlotInvoker(CreationItemBean creationItemBean, boolean z, Modifier modifier, Function0 isDelete, Function1 onDeleteClick, Function1 onItemOwnerClick, Function0 onItemFeedbackClick, Function2 function2, int i2, int i3) {
        this.kind = 8;
        this.slot = creationItemBean;
        this.enabled = z;
        this.modifier = modifier;
        this.state = isDelete;
        this.colors = onDeleteClick;
        this.style = onItemOwnerClick;
        this.source = onItemFeedbackClick;
        this.handler = function2;
        this.param1 = i2;
        this.param2 = i3;
    }

    /**
     * Shared by kinds 2 and 3. obj must be a DatePickerState for kind 2 or a DateRangePickerState
     * for kind 3, otherwise the cast in invoke fails.
     */
    public ComposeSlotInvoker(Object obj, Modifier modifier, DatePickerFormatter dateFormatter, DatePickerColors colors, Function2 dateValidator, Function2 yearRange, boolean showModeToggle, FocusRequester initialFocusRequester, int i2, int i3, int i4) {
        this.kind = i4;
        this.state = obj;
        this.modifier = modifier;
        this.slot = dateFormatter;
        this.colors = colors;
        this.style = dateValidator;
        this.source = yearRange;
        this.enabled = showModeToggle;
        this.handler = initialFocusRequester;
        this.param1 = i2;
        this.param2 = i3;
    }

    /**
     * Fixes kind at 4; str goes into modifier, and the callbacks are spread over state, source and
     * handler in the order the kind 4 branch reads them.
     */
    public ComposeSlotInvoker(String str, String typeName, List inputCommands, Function1 onCommandClick, boolean z, Function1 onImageChange, Function0 onCloseClick, Function0 onFirstClick, int i2, int i3) {
        this.kind = 4;
        this.modifier = str;
        this.slot = typeName;
        this.colors = inputCommands;
        this.style = onCommandClick;
        this.enabled = z;
        this.source = onImageChange;
        this.state = onCloseClick;
        this.handler = onFirstClick;
        this.param1 = i2;
        this.param2 = i3;
    }

    /**
     * Shared by kinds 0 and 5. For kind 0, CardColors2 and CardElevation2 must hold a CardColors
     * and a CardElevation and error must be a Function3. For kind 5, they must hold
     * IconButtonColors and a BorderStroke and error must be a Function2.
     */
    public ComposeSlotInvoker(Function0 content, Modifier content2, boolean z, Shape shape, Object CardColors2, Object CardElevation2, MutableInteractionSource mutableInteractionSource, Function error, int i2, int i3, int info) {
        this.kind = info;
        this.state = content;
        this.modifier = content2;
        this.enabled = z;
        this.slot = shape;
        this.colors = CardColors2;
        this.style = CardElevation2;
        this.source = mutableInteractionSource;
        this.handler = error;
        this.param1 = i2;
        this.param2 = i3;
    }
}
