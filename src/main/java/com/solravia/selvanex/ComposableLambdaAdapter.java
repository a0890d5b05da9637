/*
 * Packs one of eleven composable calls into a single Function2 object. The constructor captures
 * two arguments, a flags int and a kind. invoke is called with a Composer and an int, casts the
 * captured arguments to the types the chosen call expects, and returns that call's result. Kinds 0
 * to 9 each pick their own call, and every other value falls to the user nickname edit call. The
 * captured objects must match the kind, because each case casts them directly.
 */
package com.solravia.selvanex;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.TabKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import com.sg.melberio.ach.impl.component.TaskCenterComponentKt;
import com.sg.melberio.api.bean.SignInfoTaskBean;
import com.sg.melberio.api.bean.TaskBean;
import com.sg.melberio.api.bean.UserInfoBean;
import com.sg.vallator.api.bean.AssetItemBean;
import com.sg.vallator.impl.component.SelectedAssetChipComponentKt;
import com.sg.brivotra.impl.component.UserNicknameEditComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaAdapter implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke; it is set from the constructor's last argument, not its third.
     */
    public final int kind;
    /**
     * First argument of the chosen call; its type depends on kind, for example an
     * InteractionSource for 0 or a TaskBean for 5.
     */
    public final Object first;
    /**
     * Second argument of the chosen call, cast per kind; for kind 9 it is passed on as a plain
     * Object.
     */
    public final Object second;
    /**
     * Passed unchanged as the third argument of every branch, ahead of the Composer.
     */
    public final int flags;

    /**
     * Argument order differs from field order: obj and obj2 become first and second, i becomes
     * flags and i2 becomes kind, so new ComposableLambdaAdapter(a, b, 7, 4) calls
     * TabKt.acornShell(a, b, 7, ...).
     */
    public ComposableLambdaAdapter(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object c) {
        // kind selects which composable call this lambda restarts
        switch (this.kind) {
            // Kinds 0 and 1 both take an InteractionSource first and differ in the second
            // argument: a Shape for NavigationItemKt, a Function0 for SearchBarKt.
            case 0:
                InteractionSource interactionSource = (InteractionSource) this.first;
                Shape shape = (Shape) this.second;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                // c must be a boxed Integer; a null or any other type fails at this unboxing,
                // before the call is made.
                int intValue = ((Integer) c).intValue();
                return NavigationItemKt.autumnGold(interactionSource, shape, this.flags, composer2, intValue);
            case 1:
                InteractionSource interactionSource2 = (InteractionSource) this.first;
                Function0 function0 = (Function0) this.second;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                int intValue2 = ((Integer) c).intValue();
                return SearchBarKt.afterRain(interactionSource2, function0, this.flags, composer3, intValue2);
            case 2:
                AssetItemBean assetItemBean = (AssetItemBean) this.first;
                Function0 function02 = (Function0) this.second;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composer;
                int intValue3 = ((Integer) c).intValue();
                return SelectedAssetChipComponentKt.recomposeSelectedAssetChip(assetItemBean, function02, this.flags, composer4, intValue3);
            // Kind 3 casts first to ColumnScope and second to a Function2, and unboxes c inline.
            case 3:
                Function2 function2 = (Function2) this.second;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composer;
                return SheetDefaultsKt.alderBark((ColumnScope) this.first, function2, this.flags, composer5, ((Integer) c).intValue());
            // Kind 4 holds two Function2 values, both handed to TabKt.acornShell in stored order.
            case 4:
                Function2 function22 = (Function2) this.first;
                Function2 function23 = (Function2) this.second;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composer;
                int intValue4 = ((Integer) c).intValue();
                return TabKt.acornShell(function22, function23, this.flags, composer6, intValue4);
            // Kinds 5 and 6 both call into TaskCenterComponentKt, one with a TaskBean plus a
            // Function1, the other with a SignInfoTaskBean plus a Function0.
            case 5:
                TaskBean taskBean = (TaskBean) this.first;
                Function1 function1 = (Function1) this.second;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) composer;
                int intValue5 = ((Integer) c).intValue();
                return TaskCenterComponentKt.recomposeTaskItem(taskBean, function1, this.flags, composer7, intValue5);
            case 6:
                SignInfoTaskBean signInfoTaskBean = (SignInfoTaskBean) this.first;
                Function0 function03 = (Function0) this.second;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) composer;
                int intValue6 = ((Integer) c).intValue();
                return TaskCenterComponentKt.recomposeSignInfoTask(signInfoTaskBean, function03, this.flags, composer8, intValue6);
            case 7:
                TextStyle textStyle = (TextStyle) this.first;
                Function2 function24 = (Function2) this.second;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) composer;
                int intValue7 = ((Integer) c).intValue();
                return TextKt.alderBark(textStyle, function24, this.flags, composer9, intValue7);
            case 8:
                ToggleableAppBarItem toggleableAppBarItem = (ToggleableAppBarItem) this.first;
                AppBarMenuState appBarMenuState = (AppBarMenuState) this.second;
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) composer;
                int intValue8 = ((Integer) c).intValue();
                return ToggleableAppBarItem.abloom(toggleableAppBarItem, appBarMenuState, this.flags, composer10, intValue8);
            // Kind 9 casts only first, to Transition; second goes through untyped.
            case 9:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) composer;
                return Transition.abloom((Transition) this.first, this.second, this.flags, composer11, ((Integer) c).intValue());
            // Any kind outside 0 to 9 lands here, so an unexpected kind still casts first to
            // UserInfoBean and second to Function1.
            default:
                Function1 function12 = (Function1) this.second;
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) composer;
                int intValue9 = ((Integer) c).intValue();
                return UserNicknameEditComponentKt.recomposeUserNicknameEdit((UserInfoBean) this.first, function12, this.flags, composer12, intValue9);
        }
    }
}
