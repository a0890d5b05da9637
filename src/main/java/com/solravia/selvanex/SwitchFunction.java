/*
 * Routes one argument to one of thirty static targets. The selector fixed at construction picks
 * the target, and the argument is cast to that target's parameter type first. The targets span
 * Compose pointer input, lazy list, grid and staggered-grid layout, legacy text input,
 * serialization descriptors, an HTTP log interceptor and app components. The selector is the only
 * state, so a given instance always calls the same target.
 */
package com.solravia.selvanex;

import androidx.activity.compose.LocalActivityKt;
import androidx.compose.foundation.gestures.IndirectPointerInputEventSmoother;
import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.material3.ListItemKt;
import androidx.compose.ui.input.indirect.IndirectPointerInputChange;

import com.drake.net.interceptor.LogRecordInterceptor;
import com.sg.brisarex.components.InlineImageTextComponentKt;
import com.sg.brisarex.components.LottieAnimalComponentKt;
import com.sg.meldario.impl.MainActivity;
import com.sg.brivotra.api.CustomerDataBean;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.time.InstantKt;

import kotlinx.serialization.builtins.InstantComponentSerializer;

public final class SwitchFunction implements Function1 {
    public final int selector;

    public SwitchFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object o) {
        // Each case's cast must match the argument the caller passes; a mismatched selector and
        // argument fails with ClassCastException at the cast, before the target runs.
        switch (selector) {
            case 0:
                return IndirectPointerInputEventSmoother.acornShell((IndirectPointerInputChange) o);
            case 1:
                return InlineImageTextComponentKt.onTextLayout((androidx.compose.ui.text.TextLayoutResult) o);
            // Cases 2 and 9 both take a ClassSerialDescriptorBuilder, each for a different
            // serializer's descriptor.
            case 2:
                return InstantComponentSerializer.abloom((kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) o);
            // Cases 3 to 8 all take a boxed Character but call six different InstantKt targets, so
            // only the selector decides which runs; for example, selector 5 sends the character to
            // afterRain.
            case 3:
                return InstantKt.acornShell((Character) o);
            case 4:
                return InstantKt.autumnBreeze((Character) o);
            case 5:
                return InstantKt.afterRain((Character) o);
            case 6:
                return InstantKt.abloom((Character) o);
            case 7:
                return InstantKt.autumnGold((Character) o);
            case 8:
                return InstantKt.alderBark((Character) o);
            case 9:
                return kotlinx.serialization.json.JsonElementSerializer.abloom((kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) o);
            // The entry is cast to the raw Map.Entry type, so its key and value types are not
            // checked here.
            case 10:
                return kotlinx.serialization.json.JsonObject.abloom((java.util.Map.Entry) o);
            case 11:
                return LazyGridIntervalContent.autumnHarvest((LazyGridItemSpanScope) o);
            // Cases 12, 16 and 19 all take a Placeable.PlacementScope: one each for grid, list and
            // staggered-grid measuring.
            case 12:
                return androidx.compose.foundation.lazy.grid.LazyGridMeasureKt.afterRain((androidx.compose.ui.layout.Placeable.PlacementScope) o);
            // Cases 13, 18, 20 and 22 take a raw List; element types are not checked here, so a
            // wrong list only fails inside the target.
            case 13:
                return LazyGridState.alderBark((List) o);
            // Cases 14, 15 and 17 take a boxed Integer and call three different targets.
            case 14:
                return LazyGridStateKt.alderBark((Integer) o);
            case 15:
                return LazyGridStateKt.acornShell((Integer) o);
            case 16:
                return LazyListMeasureKt.afterRain((androidx.compose.ui.layout.Placeable.PlacementScope) o);
            case 17:
                return LazyListScope.abloom((Integer) o);
            case 18:
                return LazyListState.abloom((List) o);
            case 19:
                return androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt.afterRain((androidx.compose.ui.layout.Placeable.PlacementScope) o);
            case 20:
                return LazyStaggeredGridState.acornShell((List) o);
            case 21:
                return LegacyTextFieldState.alderBark((androidx.compose.ui.text.input.TextFieldValue) o);
            case 22:
                return LegacyTextInputMethodRequest.afterRain((List) o);
            case 23:
                return LegacyTextInputMethodRequest.acornShell((androidx.compose.ui.text.input.ImeAction) o);
            case 24:
                return ListItemKt.abloom((androidx.compose.ui.semantics.SemanticsPropertyReceiver) o);
            case 25:
                return LocalActivityKt.abloom((androidx.compose.runtime.CompositionLocalAccessorScope) o);
            case 26:
                return LogRecordInterceptor.abloom((okhttp3.MultipartBody.Part) o);
            // Cases 27 and 28 both take a boxed Float and pass it to two different Lottie
            // component targets.
            case 27:
                return LottieAnimalComponentKt.applyProgress((Float) o);
            case 28:
                return LottieAnimalComponentKt.updateProgress((Float) o);
            // Selector 29 and any selector outside 0 to 28, including negatives, end here, so the
            // argument must then be a CustomerDataBean.
            case 29:
            default:
                return MainActivity.onCustomerData((CustomerDataBean) o);
        }
    }
}
