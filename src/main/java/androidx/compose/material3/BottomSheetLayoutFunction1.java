/*
 * A placement callback that captures four lists, three ints, a SheetState and a no-argument
 * callback at construction. When invoked, it forwards all of them, with the PlacementScope it
 * receives, to BottomSheetScaffoldKt$BottomSheetScaffoldLayout$1$1.abloom. It has no branches and
 * holds nothing beyond these final fields.
 */
package androidx.compose.material3;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BottomSheetLayoutFunction1 implements Function1 {
    public final Function0 callback;
    public final ArrayList firstList;
    public final int firstInt;
    public final ArrayList fourthList;
    public final SheetState sheetState;
    public final int thirdInt;
    public final ArrayList thirdList;
    public final ArrayList secondList;
    public final int secondInt;

    /**
     * Each list and int goes to the field with the matching ordinal (arrayList3 to thirdList, i3
     * to thirdInt), but the callback and SheetState sit between them in the parameter order.
     */
    public BottomSheetLayoutFunction1(ArrayList arrayList, int i, ArrayList arrayList2, SheetState sheetState, Function0 function0, int i2, ArrayList arrayList3, ArrayList arrayList4, int i3) {
        this.firstList = arrayList;
        this.firstInt = i;
        this.secondList = arrayList2;
        this.sheetState = sheetState;
        this.callback = function0;
        this.secondInt = i2;
        this.thirdList = arrayList3;
        this.fourthList = arrayList4;
        this.thirdInt = i3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Placeable.PlacementScope, or the cast throws ClassCastException.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // This argument order matches the constructor's parameter order, with the scope appended
        // last, so a new capture must be added at the same position in both.
        return BottomSheetScaffoldKt$BottomSheetScaffoldLayout$1$1.abloom(this.firstList, this.firstInt, this.secondList, this.sheetState, this.callback, this.secondInt, this.thirdList, this.fourthList, this.thirdInt, placementScope);
    }
}
