/*
 * Zero-argument function that uses kind to pick one of thirty static suppliers across many classes
 * and returns the selected supplier's value. Kinds 0 to 7 and kind 17 call methods that return
 * primitive booleans, so they break out of the switch and are boxed at the end. All other cases
 * return their supplier's result directly. Any kind outside 0 to 28 falls to
 * SignInfoTaskBean.acornShell.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.ShortNavigationBarKt;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.savedstate.internal.SavedStateRegistryImpl;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import coil3.util.ServiceLoaderComponentRegistry;

import com.sg.melberio.api.bean.SignInfoTaskBean;
import com.sg.vallator.impl.component.SelectedAssetChipComponentKt;
import com.sg.selnedor.impl.SameVideoCreateActivity;
import com.sg.meldario.impl.SameVideoControllerKt;
import com.sg.meldario.impl.component.SameVideoPlayerKt;
import com.sg.brivotra.impl.SettingsActivity;
import com.valentinilk.shimmer.ShimmerThemeKt;

import kotlin.jvm.functions.Function0;

public final class SupplierDispatcher implements Function0 {
    public final int kind;

    public SupplierDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only the boolean branches set this. Every other branch returns before the boxing step at
        // the end.
        boolean result;
        switch (kind) {
            // Kinds 0 to 7 each map to one SafeActivityEmbeddingComponentProvider method, so kind
            // 3 calls cornField and yields Boolean.TRUE or Boolean.FALSE.
            case 0:
                result = SafeActivityEmbeddingComponentProvider.beechWood();
                break;
            case 1:
                result = SafeActivityEmbeddingComponentProvider.canopyShade();
                break;
            case 2:
                result = SafeActivityEmbeddingComponentProvider.fairWeather();
                break;
            case 3:
                result = SafeActivityEmbeddingComponentProvider.cornField();
                break;
            case 4:
                result = SafeActivityEmbeddingComponentProvider.autumnGold();
                break;
            case 5:
                result = SafeActivityEmbeddingComponentProvider.bluebellWood();
                break;
            case 6:
                result = SafeActivityEmbeddingComponentProvider.deepRoot();
                break;
            case 7:
                result = SafeActivityEmbeddingComponentProvider.dogwoodTree();
                break;
            case 8:
                // Kinds 8 to 16 and 18 onward return the callee's object as it is, with no boxing
                // or conversion.
                return SameVideoControllerKt.alderBark();
            case 9:
                return SameVideoControllerKt.barleyField();
            case 10:
                return SameVideoControllerKt.bambooShoot();
            case 11:
                return SameVideoCreateActivity.cascadeFall();
            case 12:
                return SameVideoPlayerKt.autumnLeaf();
            case 13:
                return SameVideoPlayerKt.acornShell();
            case 14:
                return SaveableStateHolderKt.abloom();
            case 15:
                return SaveableStateRegistryKt.abloom();
            case 16:
                return SavedStateRegistryImpl.acornShell();
            case 17:
                // This is the only boolean branch outside 0 to 7, so it must break rather than
                // return to reach the boxing step.
                result = SearchBarDefaults.autumnMoon();
                break;
            case 18:
                return SelectedAssetChipComponentKt.acornShell();
            case 19:
                return SelectionContainerKt.autumnBreeze();
            case 20:
                return SelectionRegistrarKt.abloom();
            case 21:
                return ServiceLoaderComponentRegistry.acornShell();
            case 22:
                return ServiceLoaderComponentRegistry.abloom();
            case 23:
                return SettingsActivity.clearStream();
            case 24:
                return SettingsActivity.birchCanoe();
            case 25:
                return ShapesKt.abloom();
            case 26:
                return ShimmerThemeKt.abloom();
            case 27:
                return ShortNavigationBarKt.abloom();
            case 28:
                return SignInfoTaskBean.abloom();
            // Any unlisted kind, such as -1 or 29, lands here, so a wrong index yields
            // SignInfoTaskBean.acornShell rather than an error.
            default:
                return SignInfoTaskBean.acornShell();
        }
        // Boolean.valueOf returns the shared Boolean.TRUE or Boolean.FALSE instance instead of
        // allocating a new one.
        return Boolean.valueOf(result);
    }
}
