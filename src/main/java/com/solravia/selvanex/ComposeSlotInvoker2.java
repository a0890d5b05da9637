/*
 * Stores every argument of one composable call so that the call can be replayed later with a new
 * Composer and int from the runtime. Four constructors each fix the type tag (0 to 3) and put
 * their arguments into one shared set of loosely typed fields. invoke switches on that tag, casts
 * the fields back and passes them on with the saved changed and defaults masks. What a field holds
 * depends on the tag, so the casts in invoke must stay in step with the assignments in the
 * constructor that set that tag.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.material3.DrawerPredictiveBackState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontWeight;

import com.sg.brisarex.components.BaseItemComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* Restart lambda that re-invokes one of several composables, chosen by the constructor used. */
public final class ComposeSlotInvoker2 implements Function2 {
    /**
     * Set only by the constructors. Tag 0 calls AppBarKt.bayLaurel, 1 calls AppBarKt.abloom, 2
     * calls BaseItemComponentKt.restartBaseItemComponent, and 3 calls
     * NavigationDrawerKt.bramblePatch through the default branch.
     */
    public final int type;
    /**
     * Holds the Function2 slot lambda for tag 0, the horizontal Arrangement for tag 1, the leading
     * lambda for tag 2 and the DrawerPredictiveBackState for tag 3.
     */
    public final Object slot;
    /**
     * Holds WindowInsets for tags 0, 1 and 3, but the FontWeight for tag 2.
     */
    public final Object insets;
    public final Modifier modifier;
    /**
     * Holds PaddingValues for tags 0 and 1, the click callback for tag 2 and the Shape for tag 3.
     */
    public final Object padding;
    /**
     * color and secondColor are passed through unchanged. For tag 2, dimension sits between them
     * in both the constructor and the target call.
     */
    public final long color;
    public final long secondColor;
    public final float dimension;
    /**
     * Holds the BottomAppBarScrollBehavior for tags 0 and 1, the trailing lambda for tag 2 and the
     * FloatProducer for tag 3.
     */
    public final Object behavior;
    /**
     * Holds a Function3 content lambda for tags 0, 1 and 3, but the item's text String for tag 2.
     */
    public final Object content;
    /**
     * Compose changed-parameter mask captured at the original call and replayed verbatim on every
     * invoke.
     */
    public final int changed;
    /**
     * Compose default-argument mask captured at the original call and replayed verbatim alongside
     * the changed mask.
     */
    public final int defaults;

    /**
     * Tag 3, the navigation drawer: the Shape goes into padding and the FloatProducer into
     * behavior.
     */
    public ComposeSlotInvoker2(DrawerPredictiveBackState drawerPredictiveBackState, WindowInsets windowInsets, Modifier modifier, Shape shape, long color, long secondColor, float dimension, FloatProducer floatProducer, Function3 content, int changed, int defaults) {
        this.type = 3;
        this.slot = drawerPredictiveBackState;
        this.insets = windowInsets;
        this.modifier = modifier;
        this.padding = shape;
        this.color = color;
        this.secondColor = secondColor;
        this.dimension = dimension;
        this.behavior = floatProducer;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Tag 1: this is the only constructor that stores an Arrangement, and it keeps it in slot.
     */
    public ComposeSlotInvoker2(Modifier modifier, long color, long secondColor, PaddingValues paddingValues, Arrangement.Horizontal horizontal, float dimension, WindowInsets windowInsets, BottomAppBarScrollBehavior scrollBehavior, Function3 content, int changed, int defaults) {
        this.type = 1;
        this.modifier = modifier;
        this.color = color;
        this.secondColor = secondColor;
        this.padding = paddingValues;
        this.slot = horizontal;
        this.dimension = dimension;
        this.insets = windowInsets;
        this.behavior = scrollBehavior;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Tag 2: text goes into content and onClick into padding, so for this tag content is a String
     * rather than a lambda.
     */
    public ComposeSlotInvoker2(String text, Modifier modifier, Function0 onClick, long color, float dimension, long secondColor, FontWeight fontWeight, Function2 leading, Function2 trailing, int changed, int defaults) {
        this.type = 2;
        this.content = text;
        this.modifier = modifier;
        this.padding = onClick;
        this.color = color;
        this.dimension = dimension;
        this.secondColor = secondColor;
        this.insets = fontWeight;
        this.slot = leading;
        this.behavior = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Tag 0 keeps two lambdas: the Function3 in content and the Function2 in slot.
     */
    public ComposeSlotInvoker2(Function3 content, Modifier modifier, Function2 slotContent, long color, long secondColor, float dimension, PaddingValues contentPadding, WindowInsets windowInsets, BottomAppBarScrollBehavior scrollBehavior, int changed, int defaults) {
        this.type = 0;
        this.content = content;
        this.modifier = modifier;
        this.slot = slotContent;
        this.color = color;
        this.secondColor = secondColor;
        this.dimension = dimension;
        this.padding = contentPadding;
        this.insets = windowInsets;
        this.behavior = scrollBehavior;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * obj is the runtime's Composer and obj2 a boxed int, and unboxing obj2 throws if it is null.
     * For example, a tag-1 instance casts slot back to Arrangement.Horizontal before calling
     * abloom.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                Function3 function3 = (Function3) this.content;
                Function2 function2 = (Function2) this.slot;
                PaddingValues paddingValues = (PaddingValues) this.padding;
                WindowInsets windowInsets = (WindowInsets) this.insets;
                BottomAppBarScrollBehavior scrollBehavior = (BottomAppBarScrollBehavior) this.behavior;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                return AppBarKt.bayLaurel(function3, this.modifier, function2, this.color, this.secondColor, this.dimension, paddingValues, windowInsets, scrollBehavior, this.changed, this.defaults, composer, i);
            }
            case 1: {
                PaddingValues paddingValues = (PaddingValues) this.padding;
                Arrangement.Horizontal horizontal = (Arrangement.Horizontal) this.slot;
                WindowInsets windowInsets = (WindowInsets) this.insets;
                BottomAppBarScrollBehavior scrollBehavior = (BottomAppBarScrollBehavior) this.behavior;
                Function3 function3 = (Function3) this.content;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                return AppBarKt.abloom(this.modifier, this.color, this.secondColor, paddingValues, horizontal, this.dimension, windowInsets, scrollBehavior, function3, this.changed, this.defaults, composer, i);
            }
            case 2: {
                String text = (String) this.content;
                Function0 function0 = (Function0) this.padding;
                FontWeight fontWeight = (FontWeight) this.insets;
                Function2 leading = (Function2) this.slot;
                Function2 trailing = (Function2) this.behavior;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                return BaseItemComponentKt.restartBaseItemComponent(text, this.modifier, function0, this.color, this.dimension, this.secondColor, fontWeight, leading, trailing, this.changed, this.defaults, composer, i);
            }
            // Only tag 3 reaches this branch, since the constructors set no other value outside 0
            // to 2.
            default: {
                DrawerPredictiveBackState drawerPredictiveBackState = (DrawerPredictiveBackState) this.slot;
                WindowInsets windowInsets = (WindowInsets) this.insets;
                Shape shape = (Shape) this.padding;
                FloatProducer floatProducer = (FloatProducer) this.behavior;
                Function3 function3 = (Function3) this.content;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                return NavigationDrawerKt.bramblePatch(drawerPredictiveBackState, windowInsets, this.modifier, shape, this.color, this.secondColor, this.dimension, floatProducer, function3, this.changed, this.defaults, composer, i);
            }
        }
    }
}
