/*
 * Two-argument function whose id, fixed at construction, picks one static lambda body from several
 * component singleton holders to run. Most targets take a Composer and an int flag word, so invoke
 * casts the first argument to Composer and unboxes the second from Integer before delegating. A
 * few ids instead expect two Strings and cast both arguments that way. The chosen target's result
 * is returned as is, letting a single class serve as every one of these lambdas.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;

import com.sg.melberio.ach.impl.component.ComposableSingletons$OneKeyLoginComponentKt;
import com.sg.melberio.ach.impl.component.ComposableSingletons$PhoneLoginComponentKt;
import com.sg.vallator.impl.vm.ComposableSingletons$MyAssetsSelectComponentKt;
import com.sg.selnedor.impl.component.msg.ComposableSingletons$NotSatisfiedComponentKt;
import com.sg.selnedor.impl.component.msg.ComposableSingletons$NotSatisfiedReasonComponentKt;
import com.sg.selnedor.impl.component.msg.ComposableSingletons$OptionItemComponentKt;
import com.sg.brisarex.components.media.ComposableSingletons$MediaContentKt;
import com.sg.meldario.impl.component.ComposableSingletons$MineComponentKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsDispatcher implements Function2 {
    /**
     * Read on each invoke; 0 to 28 select a listed case, and every other value, negative ones
     * included, lands on the default branch.
     */
    public final int id;

    public ComposableSingletonsDispatcher(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Casts are unchecked, so arguments of the wrong type for the current id raise
        // ClassCastException. A null second argument raises NullPointerException wherever it is
        // unboxed.
        switch (this.id) {
            case 0:
                return ComposableSingletons$MediaContentKt.lambda_1$lambda$0((Composer) object, ((Integer) object2).intValue());
            case 1:
                // Ids 1 through 17 all route to the same singleton holder, each id picking the
                // lambda whose two numbers sit one apart; for example, id 5 calls
                // lambda_5$lambda$4.
                return ComposableSingletons$MineComponentKt.lambda_1$lambda$0((Composer) object, ((Integer) object2).intValue());
            case 2:
                return ComposableSingletons$MineComponentKt.lambda_2$lambda$1((Composer) object, ((Integer) object2).intValue());
            case 3:
                return ComposableSingletons$MineComponentKt.lambda_3$lambda$2((Composer) object, ((Integer) object2).intValue());
            case 4:
                return ComposableSingletons$MineComponentKt.lambda_4$lambda$3((Composer) object, ((Integer) object2).intValue());
            case 5:
                return ComposableSingletons$MineComponentKt.lambda_5$lambda$4((Composer) object, ((Integer) object2).intValue());
            case 6:
                return ComposableSingletons$MineComponentKt.lambda_6$lambda$5((Composer) object, ((Integer) object2).intValue());
            case 7:
                return ComposableSingletons$MineComponentKt.lambda_7$lambda$6((Composer) object, ((Integer) object2).intValue());
            case 8:
                return ComposableSingletons$MineComponentKt.lambda_8$lambda$7((Composer) object, ((Integer) object2).intValue());
            case 9:
                return ComposableSingletons$MineComponentKt.lambda_9$lambda$8((Composer) object, ((Integer) object2).intValue());
            case 10:
                return ComposableSingletons$MineComponentKt.lambda_10$lambda$9((Composer) object, ((Integer) object2).intValue());
            case 11:
                return ComposableSingletons$MineComponentKt.lambda_11$lambda$10((Composer) object, ((Integer) object2).intValue());
            case 12:
                return ComposableSingletons$MineComponentKt.lambda_12$lambda$11((Composer) object, ((Integer) object2).intValue());
            case 13:
                return ComposableSingletons$MineComponentKt.lambda_13$lambda$12((Composer) object, ((Integer) object2).intValue());
            case 14:
                return ComposableSingletons$MineComponentKt.lambda_14$lambda$13((Composer) object, ((Integer) object2).intValue());
            case 15:
                return ComposableSingletons$MineComponentKt.lambda_15$lambda$14((Composer) object, ((Integer) object2).intValue());
            case 16:
                return ComposableSingletons$MineComponentKt.lambda_16$lambda$15((Composer) object, ((Integer) object2).intValue());
            case 17:
                return ComposableSingletons$MineComponentKt.lambda_17$lambda$16((Composer) object, ((Integer) object2).intValue());
            case 18:
                // From id 18 onward the ids step through the other holders, one id per lambda.
                return ComposableSingletons$MyAssetsSelectComponentKt.lambda_1$lambda$0((Composer) object, ((Integer) object2).intValue());
            case 19:
                return ComposableSingletons$NotSatisfiedComponentKt.lambda_1$lambda$0((Composer) object, ((Integer) object2).intValue());
            case 20:
                return ComposableSingletons$NotSatisfiedReasonComponentKt.lambda_1$lambda$0((Composer) object, ((Integer) object2).intValue());
            case 21:
                return ComposableSingletons$NotSatisfiedReasonComponentKt.lambda_2$lambda$1((Composer) object, ((Integer) object2).intValue());
            case 22:
                return ComposableSingletons$OneKeyLoginComponentKt.lambda_1$lambda$0((Composer) object, ((Integer) object2).intValue());
            case 23:
                // Unlike its neighbours, this target takes two Strings, so both arguments are cast
                // to String and nothing is unboxed.
                return ComposableSingletons$OneKeyLoginComponentKt.lambda_2$lambda$1((String) object, (String) object2);
            case 24:
                return ComposableSingletons$OptionItemComponentKt.lambda_1$lambda$0((Composer) object, ((Integer) object2).intValue());
            case 25:
                return ComposableSingletons$PhoneLoginComponentKt.lambda_1$lambda$0((Composer) object, ((Integer) object2).intValue());
            case 26:
                return ComposableSingletons$PhoneLoginComponentKt.lambda_2$lambda$1((Composer) object, ((Integer) object2).intValue());
            case 27:
                return ComposableSingletons$PhoneLoginComponentKt.lambda_3$lambda$2((Composer) object, ((Integer) object2).intValue());
            case 28:
                // Another String-pair target; id 28 and the default branch both pass two Strings
                // to the same holder.
                return ComposableSingletons$PhoneLoginComponentKt.lambda_4$lambda$3((String) object, (String) object2);
            // Any id above 28 or below 0 reaches this String target, so a Composer passed with
            // such an id fails the String cast.
            default:
                return ComposableSingletons$PhoneLoginComponentKt.lambda_5$lambda$4((String) object, (String) object2);
        }
    }
}
