/*
 * Zero-argument function that reports one boolean from SafeActivityEmbeddingComponentProvider,
 * with the kind given at construction deciding which of thirty distinct static methods runs. The
 * kind field is final, so a given instance always runs the same check. Nothing is stored between
 * calls, so every invoke evaluates its check again. The boolean is boxed because Function0 returns
 * Object, so callers receive a Boolean.
 */
package com.solravia.selvanex;

import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import kotlin.jvm.functions.Function0;

public final class EmbeddingFeatureCheck implements Function0 {

    /**
     * Selector for the check: values 0 to 28 each name one method, and anything else maps to
     * cedarChest.
     */
    public final int kind;

    /**
     * No range check happens here; an out-of-range kind is accepted and simply reaches the default
     * branch.
     */
    public EmbeddingFeatureCheck(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Set by exactly one branch of the switch below before being boxed.
        boolean result;
        // Each case calls a single no-argument static method and breaks; no case falls through
        // into the next, so only one check runs per call.
        switch (this.kind) {
            case 0:
                // Renumbering these cases changes which check every existing kind value runs.
                result = SafeActivityEmbeddingComponentProvider.bambooGrove();
                break;
            case 1:
                result = SafeActivityEmbeddingComponentProvider.autumnLeaf();
                break;
            case 2:
                result = SafeActivityEmbeddingComponentProvider.crossVine();
                break;
            case 3:
                result = SafeActivityEmbeddingComponentProvider.daisyPetal();
                break;
            case 4:
                result = SafeActivityEmbeddingComponentProvider.emeraldGreen();
                break;
            case 5:
                result = SafeActivityEmbeddingComponentProvider.dawnMist();
                break;
            case 6:
                result = SafeActivityEmbeddingComponentProvider.climbingIvy();
                break;
            case 7:
                result = SafeActivityEmbeddingComponentProvider.autumnHarvest();
                break;
            case 8:
                result = SafeActivityEmbeddingComponentProvider.broadLeaf();
                break;
            case 9:
                result = SafeActivityEmbeddingComponentProvider.elmArch();
                break;
            case 10:
                result = SafeActivityEmbeddingComponentProvider.birchStand();
                break;
            case 11:
                result = SafeActivityEmbeddingComponentProvider.daffodilRow();
                break;
            case 12:
                result = SafeActivityEmbeddingComponentProvider.earlyBloom();
                break;
            case 13:
                result = SafeActivityEmbeddingComponentProvider.downyWood();
                break;
            case 14:
                result = SafeActivityEmbeddingComponentProvider.budBreak();
                break;
            case 15:
                result = SafeActivityEmbeddingComponentProvider.afterRain();
                break;
            case 16:
                result = SafeActivityEmbeddingComponentProvider.bloomsEarly();
                break;
            case 17:
                result = SafeActivityEmbeddingComponentProvider.eveningPrimrose();
                break;
            case 18:
                result = SafeActivityEmbeddingComponentProvider.crestHill();
                break;
            case 19:
                result = SafeActivityEmbeddingComponentProvider.crystalLake();
                break;
            case 20:
                result = SafeActivityEmbeddingComponentProvider.abloom();
                break;
            case 21:
                result = SafeActivityEmbeddingComponentProvider.bayLaurel();
                break;
            case 22:
                result = SafeActivityEmbeddingComponentProvider.burrOak();
                break;
            case 23:
                result = SafeActivityEmbeddingComponentProvider.fallingLeaves();
                break;
            case 24:
                result = SafeActivityEmbeddingComponentProvider.clearStream();
                break;
            case 25:
                result = SafeActivityEmbeddingComponentProvider.berryBush();
                break;
            case 26:
                result = SafeActivityEmbeddingComponentProvider.dewMorning();
                break;
            case 27:
                result = SafeActivityEmbeddingComponentProvider.barleyField();
                break;
            case 28:
                result = SafeActivityEmbeddingComponentProvider.dewDrops();
                break;
            // Catches 29 and above as well as negative kinds, so cedarChest is the check for every
            // value outside 0 to 28.
            default:
                result = SafeActivityEmbeddingComponentProvider.cedarChest();
                break;
        }
        // Boolean.valueOf returns the shared TRUE or FALSE instance rather than allocating a new
        // one.
        return Boolean.valueOf(result);
    }
}
