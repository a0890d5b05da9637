/*
 * Captures the arguments of one of seven composable calls and replays that call when invoked with
 * a Composer and an int. Each constructor sets a fixed selector and spreads its parameters over
 * the same nine untyped slots, the flag and two int masks. invoke switches on the selector, casts
 * each slot back to the type that constructor stored, and forwards everything in the target's
 * parameter order. All fields are final, so one instance replays the same captured values on every
 * call. Any change to a constructor's slot assignments must be mirrored in the matching case of
 * invoke, or a cast there fails.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.NavigationDrawerItemColors;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.sg.melberio.ach.impl.component.OneKeyLoginComponentKt;
import com.sg.vallator.api.bean.AssetMapListData;
import com.sg.selnedor.api.bean.VideoListData;
import com.sg.meldario.api.bean.AssetTab;
import com.sg.meldario.api.bean.ClassicMapListData;
import com.sg.meldario.impl.component.CreationGridListKt;
import com.sg.meldario.impl.component.assess.AssetsAIVideoListComponentKt;
import com.sg.meldario.impl.component.assess.AssetsCatalogListComponentKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared (Composer, Int) callback for several composables; {@code selector} picks which one is
 * invoked again with the captured arguments.
 */
public final class ComposeSlotFunction implements Function2 {
    /**
     * Fixed per constructor and never reassigned; the constructors set only 0 through 6, and
     * invoke relies on that range.
     */
    public final int selector;
    public final Object firstArg;
    /**
     * Slot contents depend on the selector: a Modifier for 0, 4 and 6, a Function1 for 1 and 2, a
     * Function0 for 3 and a String for 5.
     */
    public final Object fourthArg;
    /**
     * The single boolean each target takes, forwarded as-is; its position in the target's
     * parameter list differs between cases.
     */
    public final boolean flag;
    public final Object secondArg;
    public final Object eighthArg;
    public final Object thirdArg;
    /**
     * Declared as kotlin.Function rather than a fixed arity because it holds a Function0 for
     * selectors 0 through 5 and a Function3 for selector 6.
     */
    public final Function sixthArg;
    public final Object fifthArg;
    public final Object seventhArg;
    /**
     * changedBits and defaultBits are captured at construction and passed unchanged to every
     * target, just before the Composer and the int given to invoke.
     */
    public final int changedBits;
    public final int defaultBits;

    /**
     * Selector 0, replayed through AndroidMenu_androidKt.alderBark; the Modifier lands in
     * fourthArg, the colors in fifthArg and the padding in seventhArg, so parameter order and slot
     * names do not line up.
     */
    public ComposeSlotFunction(Function2 firstArg, Function0 sixthArg, Modifier modifier, Function2 secondArg, Function2 thirdArg, boolean flag, MenuItemColors menuItemColors, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, int changedBits, int defaultBits) {
        this.selector = 0;
        this.firstArg = firstArg;
        this.sixthArg = sixthArg;
        this.fourthArg = modifier;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
        this.fifthArg = menuItemColors;
        this.seventhArg = paddingValues;
        this.eighthArg = mutableInteractionSource;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Selector 1, replayed through restartAssetsAIVideoList; the video data goes in firstArg, and
     * the nine captured values are a Function0 in sixthArg, secondArg and eighthArg, and a
     * Function1 in thirdArg, fourthArg, fifthArg and seventhArg.
     */
    public ComposeSlotFunction(VideoListData videoListData, boolean flag, Function0 sixthArg, Function0 secondArg, Function1 thirdArg, Function1 fourthArg, Function1 fifthArg, Function1 seventhArg, Function0 eighthArg, int changedBits, int defaultBits) {
        this.selector = 1;
        this.firstArg = videoListData;
        this.flag = flag;
        this.sixthArg = sixthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.seventhArg = seventhArg;
        this.eighthArg = eighthArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Selector 3 (not 2), replayed through restartCreationGridList; the list and map data take the
     * first two slots, and invoke casts thirdArg and fourthArg back to Function0.
     */
    public ComposeSlotFunction(List list, ClassicMapListData classicMapListData, boolean flag, Function0 sixthArg, Function0 thirdArg, Function0 fourthArg, Function1 fifthArg, Function1 seventhArg, Function0 eighthArg, int changedBits, int defaultBits) {
        this.selector = 3;
        this.firstArg = list;
        this.secondArg = classicMapListData;
        this.flag = flag;
        this.sixthArg = sixthArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.seventhArg = seventhArg;
        this.eighthArg = eighthArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Selector 4, replayed through NavigationDrawerKt.barkTexture; same Modifier and
     * interaction-source slots as selector 0, but the Shape sits in fifthArg and the item colors
     * in seventhArg.
     */
    public ComposeSlotFunction(Function2 firstArg, boolean flag, Function0 sixthArg, Modifier modifier, Function2 secondArg, Function2 thirdArg, Shape shape, NavigationDrawerItemColors navigationDrawerItemColors, MutableInteractionSource mutableInteractionSource, int changedBits, int defaultBits) {
        this.selector = 4;
        this.firstArg = firstArg;
        this.flag = flag;
        this.sixthArg = sixthArg;
        this.fourthArg = modifier;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = shape;
        this.seventhArg = navigationDrawerItemColors;
        this.eighthArg = mutableInteractionSource;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Selector 6, the one case invoke handles in its default branch; it holds two interaction
     * sources, eighthArg before thirdArg in the target call, and three Function3 values.
     */
    public ComposeSlotFunction(RangeSliderState rangeSliderState, Modifier modifier, boolean flag, SliderColors sliderColors, MutableInteractionSource eighthArg, MutableInteractionSource thirdArg, Function3 sixthArg, Function3 fifthArg, Function3 seventhArg, int changedBits, int defaultBits) {
        this.selector = 6;
        this.firstArg = rangeSliderState;
        this.fourthArg = modifier;
        this.flag = flag;
        this.secondArg = sliderColors;
        this.eighthArg = eighthArg;
        this.thirdArg = thirdArg;
        this.sixthArg = sixthArg;
        this.fifthArg = fifthArg;
        this.seventhArg = seventhArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Selector 2, replayed through restartAssetsCatalogList; the slots are filled in plain order,
     * with three Function1 values followed by three Function0 values.
     */
    public ComposeSlotFunction(AssetTab assetTab, AssetMapListData assetMapListData, boolean flag, Function1 thirdArg, Function1 fourthArg, Function1 fifthArg, Function0 sixthArg, Function0 seventhArg, Function0 eighthArg, int changedBits, int defaultBits) {
        this.selector = 2;
        this.firstArg = assetTab;
        this.secondArg = assetMapListData;
        this.flag = flag;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.eighthArg = eighthArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Selector 5, replayed through restartOneKeyLogin; the four strings fill secondArg to
     * fifthArg, and the trailing Function2 is stored in firstArg but passed last among the
     * captured values.
     */
    public ComposeSlotFunction(String secondArg, String thirdArg, String fourthArg, String fifthArg, boolean flag, Function0 sixthArg, Function0 seventhArg, Function0 eighthArg, Function2 firstArg, int changedBits, int defaultBits) {
        this.selector = 5;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.flag = flag;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.eighthArg = eighthArg;
        this.firstArg = firstArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Expects composerArg to be a Composer and changedArg a boxed Integer; another type throws
     * ClassCastException, and a null changedArg throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case unpacks slots in the order its target declares parameters, not in slot-name
        // order; for example, case 0 passes sixthArg second and fourthArg third.
        switch (this.selector) {
            case 0: {
                Function2 firstArg = (Function2) this.firstArg;
                Function0 sixthArg = (Function0) this.sixthArg;
                Modifier modifier = (Modifier) this.fourthArg;
                Function2 secondArg = (Function2) this.secondArg;
                Function2 thirdArg = (Function2) this.thirdArg;
                MenuItemColors menuItemColors = (MenuItemColors) this.fifthArg;
                PaddingValues paddingValues = (PaddingValues) this.seventhArg;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.eighthArg;
                Composer composer = (Composer) composerArg;
                // The int supplied by the caller goes in the last parameter position, separate
                // from the captured changedBits and defaultBits.
                int intValue = ((Integer) changedArg).intValue();
                return AndroidMenu_androidKt.alderBark(firstArg, sixthArg, modifier, secondArg, thirdArg, this.flag, menuItemColors, paddingValues, mutableInteractionSource, this.changedBits, this.defaultBits, composer, intValue);
            }
            case 1: {
                VideoListData videoListData = (VideoListData) this.firstArg;
                Function0 sixthArg = (Function0) this.sixthArg;
                Function0 secondArg = (Function0) this.secondArg;
                Function1 thirdArg = (Function1) this.thirdArg;
                Function1 fourthArg = (Function1) this.fourthArg;
                Function1 fifthArg = (Function1) this.fifthArg;
                Function1 seventhArg = (Function1) this.seventhArg;
                Function0 eighthArg = (Function0) this.eighthArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return AssetsAIVideoListComponentKt.restartAssetsAIVideoList(videoListData, this.flag, sixthArg, secondArg, thirdArg, fourthArg, fifthArg, seventhArg, eighthArg, this.changedBits, this.defaultBits, composer, intValue);
            }
            case 2: {
                AssetTab assetTab = (AssetTab) this.firstArg;
                AssetMapListData assetMapListData = (AssetMapListData) this.secondArg;
                Function1 thirdArg = (Function1) this.thirdArg;
                Function1 fourthArg = (Function1) this.fourthArg;
                Function1 fifthArg = (Function1) this.fifthArg;
                Function0 sixthArg = (Function0) this.sixthArg;
                Function0 seventhArg = (Function0) this.seventhArg;
                Function0 eighthArg = (Function0) this.eighthArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return AssetsCatalogListComponentKt.restartAssetsCatalogList(assetTab, assetMapListData, this.flag, thirdArg, fourthArg, fifthArg, sixthArg, seventhArg, eighthArg, this.changedBits, this.defaultBits, composer, intValue);
            }
            case 3: {
                List list = (List) this.firstArg;
                ClassicMapListData classicMapListData = (ClassicMapListData) this.secondArg;
                Function0 sixthArg = (Function0) this.sixthArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                Function0 fourthArg = (Function0) this.fourthArg;
                Function1 fifthArg = (Function1) this.fifthArg;
                Function1 seventhArg = (Function1) this.seventhArg;
                Function0 eighthArg = (Function0) this.eighthArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return CreationGridListKt.restartCreationGridList(list, classicMapListData, this.flag, sixthArg, thirdArg, fourthArg, fifthArg, seventhArg, eighthArg, this.changedBits, this.defaultBits, composer, intValue);
            }
            case 4:
                // Same casts as the other cases, written inline; the order follows barkTexture's
                // signature, with the flag second and the Modifier fourth.
                return NavigationDrawerKt.barkTexture((Function2) this.firstArg, this.flag, (Function0) this.sixthArg, (Modifier) this.fourthArg, (Function2) this.secondArg, (Function2) this.thirdArg, (Shape) this.fifthArg, (NavigationDrawerItemColors) this.seventhArg, (MutableInteractionSource) this.eighthArg, this.changedBits, this.defaultBits, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 5: {
                String secondArg = (String) this.secondArg;
                String thirdArg = (String) this.thirdArg;
                String fourthArg = (String) this.fourthArg;
                String fifthArg = (String) this.fifthArg;
                Function0 sixthArg = (Function0) this.sixthArg;
                Function0 seventhArg = (Function0) this.seventhArg;
                Function0 eighthArg = (Function0) this.eighthArg;
                // Read from firstArg but passed after the three Function0 values, matching where
                // the selector-5 constructor put its last parameter.
                Function2 firstArg = (Function2) this.firstArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return OneKeyLoginComponentKt.restartOneKeyLogin(secondArg, thirdArg, fourthArg, fifthArg, this.flag, sixthArg, seventhArg, eighthArg, firstArg, this.changedBits, this.defaultBits, composer, intValue);
            }
            // Reached only by selector 6 among the values the constructors set; secondArg holds
            // SliderColors here and fourthArg holds the Modifier.
            default:
                return SliderKt.autumnHarvest((RangeSliderState) this.firstArg, (Modifier) this.fourthArg, this.flag, (SliderColors) this.secondArg, (MutableInteractionSource) this.eighthArg, (MutableInteractionSource) this.thirdArg, (Function3) this.sixthArg, (Function3) this.fifthArg, (Function3) this.seventhArg, this.changedBits, this.defaultBits, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
