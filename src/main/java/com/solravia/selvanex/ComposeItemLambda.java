/*
 * Stores the arguments of one of eleven composable calls and replays them when invoked with a
 * Composer and an int. Five constructors set a fixed kind (0, 1, 4, 6, 7), and two generic ones
 * take the kind from their last parameter. Every constructor scatters its arguments over the same
 * four Object slots plus flag and two ints in its own order, and invoke reads them back with the
 * casts of the chosen call. The slot a constructor fills and the cast in its branch must therefore
 * agree; a mismatch shows up only as a ClassCastException when invoke runs.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderPositions;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.sg.vallator.api.bean.AssetCatalogItemBean;
import com.sg.vallator.api.bean.AssetItemBean;
import com.sg.vallator.impl.component.AssetsListComponentKt;
import com.sg.selnedor.api.bean.MessageRootBean;
import com.sg.selnedor.api.bean.OptionItemBean;
import com.sg.selnedor.impl.component.msg.MessageAttributeComponentKt;
import com.sg.selnedor.impl.component.msg.OptionItemComponentKt;
import com.sg.brisarex.components.media.SimpleControllerKt;
import com.sg.meldario.impl.component.assess.AssetCatalogItemComponentKt;
import com.sg.almenex.ControllerState;
import com.sg.almenex.MediaState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeItemLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int intA;
    public final int intB;

    /**
     * Kind 6: the slot order here matches recomposeOptionItem's parameter order directly:
     * modifier, flag, label, item, callback.
     */
    public ComposeItemLambda(Modifier modifier, boolean z, String str, OptionItemBean optionItemBean, Function1 function1, int i, int i2) {
        this.kind = 6;
        this.first = modifier;
        this.flag = z;
        this.second = str;
        this.third = optionItemBean;
        this.fourth = function1;
        this.intA = i;
        this.intB = i2;
    }

    /**
     * Kind 0: the first callback goes into fourth and the next two into second and third, and the
     * case 0 branch reads them back in that same order.
     */
    public ComposeItemLambda(AssetCatalogItemBean assetCatalogItemBean, boolean z, Function1 function1, Function1 function12, Function1 function13, int i, int i2) {
        this.kind = 0;
        this.first = assetCatalogItemBean;
        this.flag = z;
        this.fourth = function1;
        this.second = function12;
        this.third = function13;
        this.intA = i;
        this.intB = i2;
    }

    /**
     * Kind 1: intA holds the int passed second, and only the trailing int becomes intB, because
     * recomposeAssetItem takes them in separate positions.
     */
    public ComposeItemLambda(AssetItemBean assetItemBean, int i, boolean z, Function1 function1, Function1 function12, Function1 function13, int i2) {
        this.kind = 1;
        this.first = assetItemBean;
        this.intA = i;
        this.flag = z;
        this.fourth = function1;
        this.second = function12;
        this.third = function13;
        this.intB = i2;
    }

    /**
     * Kind 4: the String is kept in third and the second callback in second, which the case 4
     * branch passes in parameter order.
     */
    public ComposeItemLambda(MessageRootBean messageRootBean, String str, boolean z, Function1 function1, Function1 function12, int i, int i2) {
        this.kind = 4;
        this.first = messageRootBean;
        this.third = str;
        this.flag = z;
        this.fourth = function1;
        this.second = function12;
        this.intA = i;
        this.intB = i2;
    }

    /**
     * Kind 7: the controller state sits in fourth and the dismiss-style Function0 in third,
     * matching the casts in case 7.
     */
    public ComposeItemLambda(MediaState mediaState, ControllerState controllerState, boolean z, Modifier modifier, Function0 function0, int i, int i2) {
        this.kind = 7;
        this.first = mediaState;
        this.fourth = controllerState;
        this.flag = z;
        this.second = modifier;
        this.third = function0;
        this.intA = i;
        this.intB = i2;
    }

    /**
     * Generic form whose layout (Function first, Modifier fourth, Function2 third) fits the casts
     * of kinds 3 and 5; the caller supplies the kind as i3.
     */
    public ComposeItemLambda(Function function, Modifier modifier, Object obj, boolean z, Function2 function2, int i, int i2, int i3) {
        this.kind = i3;
        this.first = function;
        this.fourth = modifier;
        this.second = obj;
        this.flag = z;
        this.third = function2;
        this.intA = i;
        this.intB = i2;
    }

    /**
     * Generic form with four untyped slots, whose order fits the casts of kinds 2, 8, 9 and 10;
     * the caller supplies the kind as i3.
     */
    public ComposeItemLambda(Object obj, Object obj2, Object obj3, Object obj4, boolean z, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.fourth = obj2;
        this.second = obj3;
        this.third = obj4;
        this.flag = z;
        this.intA = i;
        this.intB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to Composer and obj2 is unboxed as the final int argument in every branch.
        switch (this.kind) {
            case 0:
                return AssetCatalogItemComponentKt.recomposeAssetCatalogItem((AssetCatalogItemBean) first, flag, (Function1) fourth, (Function1) second, (Function1) third, intA, intB, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AssetsListComponentKt.recomposeAssetItem((AssetItemBean) first, intA, flag, (Function1) fourth, (Function1) second, (Function1) third, intB, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return DatePickerKt.autumnBreeze((Function0) first, (ImageVector) fourth, (String) second, (Modifier) third, flag, intA, intB, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return LabelKt.abloom((Function3) first, (Modifier) fourth, (MutableInteractionSource) second, flag, (Function2) third, intA, intB, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return MessageAttributeComponentKt.recomposeMessageAttribute((MessageRootBean) first, (String) third, flag, (Function1) fourth, (Function1) second, intA, intB, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return NavigationDrawerKt.autumnHarvest((Function2) first, (Modifier) fourth, (DrawerState) second, flag, (Function2) third, intA, intB, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return OptionItemComponentKt.recomposeOptionItem((Modifier) first, flag, (String) second, (OptionItemBean) third, (Function1) fourth, intA, intB, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return SimpleControllerKt.recomposeSimpleController((MediaState) first, (ControllerState) fourth, flag, (Modifier) second, (Function0) third, intA, intB, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return SliderDefaults.autumnGold((SliderDefaults) first, (SliderState) fourth, (Modifier) second, (SliderColors) third, flag, intA, intB, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return SliderDefaults.bramblePatch((SliderDefaults) first, (SliderPositions) fourth, (Modifier) second, (SliderColors) third, flag, intA, intB, (Composer) obj, ((Integer) obj2).intValue());
            // Reached for kind 10 and for any kind not listed above.
            default:
                return SliderDefaults.bloomsEarly((SliderDefaults) first, (RangeSliderState) fourth, (Modifier) second, (SliderColors) third, flag, intA, intB, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
