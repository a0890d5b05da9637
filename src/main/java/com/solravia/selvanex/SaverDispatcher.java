/*
 * Routes a single argument to one of thirty fixed functions chosen by an index set at
 * construction. It holds no other state, so one instance per index can be reused. The targets are
 * the SaversKt and Savers_androidKt save and restore helpers, plus several scroll, selection,
 * semantics and serial-descriptor callbacks.
 */
package com.solravia.selvanex;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class SaverDispatcher implements Function1 {
    public final int index;

    public SaverDispatcher(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 to 15 hand the untyped argument straight to SaversKt, so any type checking
        // happens inside the callee.
        switch (this.index) {
            case 0:
                return SaversKt.alderBark(obj);
            case 1:
                return SaversKt.daisyPetal(obj);
            case 2:
                return SaversKt.dampMoss(obj);
            case 3:
                return SaversKt.beechWood(obj);
            case 4:
                return SaversKt.basilScent(obj);
            case 5:
                return SaversKt.autumnGold(obj);
            case 6:
                return SaversKt.fallingLeaves(obj);
            case 7:
                return SaversKt.burrOak(obj);
            case 8:
                return SaversKt.chestnutHill(obj);
            case 9:
                return SaversKt.crystalLake(obj);
            case 10:
                return SaversKt.calmWaters(obj);
            case 11:
                return SaversKt.cherryPetal(obj);
            case 12:
                return SaversKt.abloom(obj);
            case 13:
                return SaversKt.budBreak(obj);
            case 14:
                return SaversKt.earlyBloom(obj);
            case 15:
                return SaversKt.dandelionSeed(obj);
            case 16:
                // Indices 16 to 20 go to the Android-side Savers_androidKt helpers, again with the
                // argument uncast.
                return Savers_androidKt.autumnGold(obj);
            case 17:
                return Savers_androidKt.acornShell(obj);
            case 18:
                return Savers_androidKt.autumnWind(obj);
            case 19:
                return Savers_androidKt.abloom(obj);
            case 20:
                return Savers_androidKt.autumnLeaf(obj);
            case 21:
                // From here on, the argument is cast before the call. A wrong type throws
                // ClassCastException in this method rather than in the target.
                return ScrollState.alderBark((Integer) obj);
            case 22:
                return ScrollableKt.abloom((PointerType) obj);
            case 23:
                return SegmentedButtonKt.autumnWind((SemanticsPropertyReceiver) obj);
            case 24:
                return SelectableGroupKt.abloom((SemanticsPropertyReceiver) obj);
            case 25:
                return SelectionMagnifierKt.acornShell((Offset) obj);
            case 26:
                return SelectionMagnifierKt.alderBark((AnimationVector2D) obj);
            case 27:
                // A boxed Long is expected here; the same cast style applies to the Integer in
                // case 21.
                return SelectionRegistrarImpl.afterRain((Long) obj);
            case 28:
                return SerialDescriptorsKt.acornShell((ClassSerialDescriptorBuilder) obj);
            default:
                // Index 29 and any value outside 0 to 28, negatives included, build a class
                // descriptor through this branch.
                return SerialDescriptorsKt.abloom((ClassSerialDescriptorBuilder) obj);
        }
    }
}
