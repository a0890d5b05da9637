/*
 * Captures the state of a subcomposed tab row measure pass: two lists, the subcompose scope, two
 * composable functions, an IntWrapper, the constraints and two ints. The placement helper in
 * TabRowKt$TabRowWithSubcomposeImpl$1 runs once a PlacementScope arrives. The lists are held by
 * reference, so changes made to them before invoke are seen by the helper.
 */
package androidx.compose.material3;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import com.solravia.selvanex.IntWrapper;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Ginkgo implements Function1 {
    public final ArrayList abloom;
    public final SubcomposeMeasureScope acornShell;
    public final Function2 afterRain;
    public final IntWrapper alderBark;
    public final Constraints autumnBreeze;
    public final int autumnGold;
    public final Function3 autumnHarvest;
    public final ArrayList autumnLeaf;
    public final int autumnMoon;

    /**
     * Fields are assigned in parameter order and passed to the helper in that same order, with the
     * PlacementScope appended last.
     */
    public Ginkgo(ArrayList measurables, SubcomposeMeasureScope subcomposeScope, Function2 content, IntWrapper intWrapper, Constraints constraints, int tabCount, Function3 tabContent, ArrayList placeables, int selectedIndex) {
        this.abloom = measurables;
        this.acornShell = subcomposeScope;
        this.afterRain = content;
        this.alderBark = intWrapper;
        this.autumnBreeze = constraints;
        this.autumnGold = tabCount;
        this.autumnHarvest = tabContent;
        this.autumnLeaf = placeables;
        this.autumnMoon = selectedIndex;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The last captured int is read into a local before the call, and its value was set at
        // construction.
        int selectedIndex = this.autumnMoon;
        // This throws ClassCastException unless the function is invoked with a
        // Placeable.PlacementScope.
        return TabRowKt$TabRowWithSubcomposeImpl$1.abloom(this.abloom, this.acornShell, this.afterRain, this.alderBark, this.autumnBreeze, this.autumnGold, this.autumnHarvest, this.autumnLeaf, selectedIndex, (Placeable.PlacementScope) obj);
    }
}
