/*
 * Captures everything the outlined text field placement step needs: the measured Placeables, two
 * ints, a ValueHolder, the MeasureScope, a boolean flag and a float. This lets the placement code
 * in OutlinedTextFieldMeasurePolicy run later, once a placement scope is available. The placement
 * scope is the only value supplied at call time, and every other argument is set when the object
 * is built.
 */
package androidx.compose.material3;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import com.solravia.selvanex.ValueHolder;

import kotlin.jvm.functions.Function1;

public final class Fern implements Function1 {
    public final OutlinedTextFieldMeasurePolicy abloom;
    public final int acornShell;
    public final int afterRain;
    public final Placeable alderBark;
    public final Placeable autumnBreeze;
    public final Placeable autumnGold;
    public final Placeable autumnHarvest;
    public final Placeable autumnLeaf;
    public final ValueHolder autumnMoon;
    public final Placeable autumnWind;
    public final Placeable bambooGrove;
    public final Placeable bambooShoot;
    public final MeasureScope barleyField;
    public final boolean barkTexture;
    public final float basilScent;

    /**
     * Constructor parameters are stored one to one and in the same order in which they are later
     * passed to OutlinedTextFieldMeasurePolicy.afterRain. Adding or reordering a value means
     * changing the constructor, the fields and that call together.
     */
    public Fern(OutlinedTextFieldMeasurePolicy policy, int minLines, int maxLines, Placeable label, Placeable placeholder, Placeable leading, Placeable trailing, Placeable prefix, ValueHolder holder, Placeable suffix, Placeable supporting, Placeable container, MeasureScope measureScope, boolean singleLine, float labelProgress) {
        this.abloom = policy;
        this.acornShell = minLines;
        this.afterRain = maxLines;
        this.alderBark = label;
        this.autumnBreeze = placeholder;
        this.autumnGold = leading;
        this.autumnHarvest = trailing;
        this.autumnLeaf = prefix;
        this.autumnMoon = holder;
        this.autumnWind = suffix;
        this.bambooGrove = supporting;
        this.bambooShoot = container;
        this.barleyField = measureScope;
        this.barkTexture = singleLine;
        this.basilScent = labelProgress;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The float is read into a local first. Its value is the one captured at construction, so
        // later changes in the caller are not seen.
        float labelProgress = this.basilScent;
        // The cast to Placeable.PlacementScope throws if the function is invoked with any other
        // argument.
        return OutlinedTextFieldMeasurePolicy.afterRain(this.abloom, this.acornShell, this.afterRain, this.alderBark, this.autumnBreeze, this.autumnGold, this.autumnHarvest, this.autumnLeaf, this.autumnMoon, this.autumnWind, this.bambooGrove, this.bambooShoot, this.barleyField, this.barkTexture, labelProgress, (Placeable.PlacementScope) obj);
    }
}
