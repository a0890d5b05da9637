/*
 * Bundles thirty single-argument adapters behind one Function1 so that any of them can be passed
 * where a one-argument function is expected. The int given at construction picks the adapter.
 * invoke casts its Object input to the type that adapter takes and returns whatever the static
 * target returns. Because kind is final, a given instance always runs the same adapter.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.Draggable2DElement;
import androidx.compose.foundation.gestures.Draggable2DKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.lifecycle.viewmodel.CreationExtrasKt;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import com.sg.meldario.api.bean.ClassicMapListData;
import com.sg.meldario.api.bean.CreationClassicItemBean;
import com.sg.meldario.api.bean.CreationItemBean;
import com.sg.meldario.impl.component.CreationDescComponentKt;
import com.sg.meldario.impl.component.CreationGridListKt;
import com.sg.meldario.impl.component.CreationItemKt;
import com.sg.meldario.impl.component.CreationScreenKt;
import com.sg.meldario.impl.vm.CreationDescViewModel;
import com.sg.meldario.impl.vm.CreationSearchViewModel;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

public final class ComponentDispatcher implements Function1 {
    /**
     * Values 0 to 28 map to explicit cases, and every other value, negatives included, falls to
     * the default.
     */
    public final int kind;

    /**
     * No range check is done here, so an unexpected kind only shows up as the default branch's
     * cast at call time.
     */
    public ComponentDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        // The caller must pass the input type its kind expects; a mismatched input throws
        // ClassCastException.
        switch (this.kind) {
            // Kinds 0 to 14 take a CreationItemBean, ClassicMapListData or CreationClassicItemBean
            // and forward it to helpers in the creation component and view-model classes.
            case 0:
                return CreationDescComponentKt.descItemKey((CreationItemBean) input);
            case 1:
                return CreationDescComponentKt.descItemContentType((CreationItemBean) input);
            case 2:
                return CreationDescComponentKt.descItemMapper((CreationItemBean) input);
            case 3:
                return CreationDescViewModel.classicMapListMapper((ClassicMapListData) input);
            case 4:
                // Kind 4 is the only one that takes MutableCreationExtras.
                return CreationExtrasKt.abloom((MutableCreationExtras) input);
            case 5:
                return CreationGridListKt.gridItemKey((CreationItemBean) input);
            case 6:
                return CreationGridListKt.gridItemContentType((CreationItemBean) input);
            case 7:
                return CreationItemKt.itemKey((CreationItemBean) input);
            case 8:
                return CreationItemKt.itemContentType((CreationItemBean) input);
            case 9:
                return CreationScreenKt.classicItemKey((CreationClassicItemBean) input);
            case 10:
                return CreationScreenKt.classicItemContentType((CreationClassicItemBean) input);
            case 11:
                return CreationScreenKt.classicItemSelector((CreationClassicItemBean) input);
            case 12:
                return CreationScreenKt.classicItemMapper((CreationClassicItemBean) input);
            case 13:
                return CreationScreenKt.screenItemKey((CreationItemBean) input);
            case 14:
                return CreationSearchViewModel.searchClassicMapListMapper((ClassicMapListData) input);
            case 15:
                // Kinds 15 and 16 take an Integer. Kinds 17 to 22 take a
                // SemanticsPropertyReceiver, except 20, which takes a
                // DebugProbesImpl.CoroutineOwner.
                return DatePickerKt.abloom((Integer) input);
            case 16:
                return DatePickerKt.bambooGrove((Integer) input);
            case 17:
                return DatePickerKt.budBreak((SemanticsPropertyReceiver) input);
            case 18:
                return DatePickerKt.alderBark((SemanticsPropertyReceiver) input);
            case 19:
                return DateRangePickerKt.autumnHarvest((SemanticsPropertyReceiver) input);
            case 20:
                return DebugProbesImpl.acornShell((DebugProbesImpl.CoroutineOwner) input);
            case 21:
                return DefaultSingleRowTopAppBarOverride.alderBark((SemanticsPropertyReceiver) input);
            case 22:
                return DefaultTwoRowsTopAppBarOverride.alderBark((SemanticsPropertyReceiver) input);
            case 23:
                // Kinds 23 to 26 and the default take an Offset; 27 takes a PointerInputChange and
                // 28 a PointerType.
                return DragGestureDetectorKt.berryBush((Offset) input);
            case 24:
                return DragGestureDetectorKt.beechWood((Offset) input);
            case 25:
                return DragGestureDetectorKt.autumnHarvest((Offset) input);
            case 26:
                return DragGestureDetectorKt.autumnWind((Offset) input);
            case 27:
                return DragGestureDetectorKt.barleyField((PointerInputChange) input);
            case 28:
                return Draggable2DElement.abloom((PointerType) input);
            default:
                // Catches kind 29 and any other value outside 0 to 28.
                return Draggable2DKt.abloom((Offset) input);
        }
    }
}
