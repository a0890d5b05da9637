/*
 * Adapts five unrelated four-argument calls to one Function4 type. The constructor stores a single
 * target object and a variant, and invoke casts that target to the type the selected function
 * expects and passes it ahead of the four call arguments. The target's type therefore depends on
 * the variant: a list, a paragraph intrinsics object, a string, a selection manager or a state.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.gestures.TransformableStateKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;

import coil3.compose.AsyncImagePainter;
import coil3.compose.SubcomposeAsyncImageScope;

import com.sg.vallator.impl.component.AiResultComponentKt;
import com.sg.selnedor.impl.component.PublishWorkComponentKt;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final class TargetCallDispatcher implements Function4 {
    public final int variant;
    /**
     * Untyped so it can hold any of the five receiver types; a target that does not match its
     * variant fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object target;

    public TargetCallDispatcher(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Variants 0 and 2 end with a Composer and an Integer, as composable content does; variant
        // 3 unboxes a Boolean and the default branch unboxes two Floats, so a null in those
        // positions throws NullPointerException.
        switch (this.variant) {
            case 0:
                return AiResultComponentKt.resultPageContent((List) this.target, (PagerScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            case 1:
                return AndroidParagraphIntrinsics.abloom((AndroidParagraphIntrinsics) this.target, (FontFamily) obj, (FontWeight) obj2, (FontStyle) obj3, (FontSynthesis) obj4);
            case 2:
                return PublishWorkComponentKt.publishImageSuccessContent((String) this.target, (SubcomposeAsyncImageScope) obj, (AsyncImagePainter.State.Success) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            case 3:
                return SelectionManager.afterRain((SelectionManager) this.target, ((Boolean) obj).booleanValue(), (LayoutCoordinates) obj2, (Offset) obj3, (SelectionAdjustment) obj4);
            default:
                return TransformableStateKt.afterRain((State) this.target, (Offset) obj, ((Float) obj2).floatValue(), (Offset) obj3, ((Float) obj4).floatValue());
        }
    }
}
