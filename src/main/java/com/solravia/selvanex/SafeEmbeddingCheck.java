/*
 * Wraps one of twenty-one static boolean checks on a SafeActivityEmbeddingComponentProvider as a
 * no-argument Kotlin function. The index fixed at construction picks which check invoke runs, and
 * the boolean comes back boxed as the function's Object value. Because it holds only the index and
 * the provider, one class stands in for many separate lambdas.
 */
package com.solravia.selvanex;

import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import kotlin.jvm.functions.Function0;

public final class SafeEmbeddingCheck implements Function0 {

    /**
     * Values 0 to 19 map to the named cases in order, for example 7 to birchCanoe and 19 to
     * basilScent; any other value, including negative ones and 20 or more, runs cascadeFall.
     */
    public final int index;
    /**
     * Passed to whichever check is selected; the wrapper itself never reads its state.
     */
    public final SafeActivityEmbeddingComponentProvider provider;

    public SafeEmbeddingCheck(SafeActivityEmbeddingComponentProvider safeActivityEmbeddingComponentProvider, int i) {
        this.index = i;
        this.provider = safeActivityEmbeddingComponentProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch only assigns this; the single return after the switch boxes it into a
        // Boolean, as Function0 returns Object.
        boolean result;
        switch (this.index) {
            case 0:
                result = SafeActivityEmbeddingComponentProvider.bramblePatch(this.provider);
                break;
            case 1:
                result = SafeActivityEmbeddingComponentProvider.cherryPetal(this.provider);
                break;
            case 2:
                result = SafeActivityEmbeddingComponentProvider.cypressSwamp(this.provider);
                break;
            case 3:
                result = SafeActivityEmbeddingComponentProvider.barkTexture(this.provider);
                break;
            case 4:
                result = SafeActivityEmbeddingComponentProvider.cottonBoll(this.provider);
                break;
            case 5:
                result = SafeActivityEmbeddingComponentProvider.calmWaters(this.provider);
                break;
            case 6:
                result = SafeActivityEmbeddingComponentProvider.dogBark(this.provider);
                break;
            case 7:
                result = SafeActivityEmbeddingComponentProvider.birchCanoe(this.provider);
                break;
            case 8:
                result = SafeActivityEmbeddingComponentProvider.alderBark(this.provider);
                break;
            case 9:
                result = SafeActivityEmbeddingComponentProvider.fernBank(this.provider);
                break;
            case 10:
                result = SafeActivityEmbeddingComponentProvider.bambooShoot(this.provider);
                break;
            case 11:
                result = SafeActivityEmbeddingComponentProvider.chestnutHill(this.provider);
                break;
            case 12:
                result = SafeActivityEmbeddingComponentProvider.dandelionSeed(this.provider);
                break;
            case 13:
                result = SafeActivityEmbeddingComponentProvider.dustyPath(this.provider);
                break;
            case 14:
                result = SafeActivityEmbeddingComponentProvider.creekBed(this.provider);
                break;
            case 15:
                result = SafeActivityEmbeddingComponentProvider.acornShell(this.provider);
                break;
            case 16:
                result = SafeActivityEmbeddingComponentProvider.fallowLand(this.provider);
                break;
            case 17:
                result = SafeActivityEmbeddingComponentProvider.autumnBreeze(this.provider);
                break;
            case 18:
                result = SafeActivityEmbeddingComponentProvider.dampMoss(this.provider);
                break;
            case 19:
                result = SafeActivityEmbeddingComponentProvider.basilScent(this.provider);
                break;
            default:
                result = SafeActivityEmbeddingComponentProvider.cascadeFall(this.provider);
                break;
        }
        return result;
    }
}
