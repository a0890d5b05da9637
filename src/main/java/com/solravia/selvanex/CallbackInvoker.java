/*
 * Wraps one Function1 callback as a no-argument function, so a holder of a Function0 can later
 * trigger a call that needs that callback. invoke reads the kind fixed at construction and passes
 * the stored callback to the single static method that kind names, returning whatever that method
 * returns. Both fields are final and set only by the constructor, so each instance runs the same
 * branch on every call.
 */
package com.solravia.selvanex;

import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.retain.RetainedEffectKt;

import com.sg.selnedor.impl.component.AIVideoChatComponentKt;
import com.sg.selnedor.impl.component.msg.MessageVideoComponentKt;
import com.sg.meldario.impl.component.AssetsComponentKt;
import com.sg.meldario.impl.component.MineComponentKt;
import com.sg.welrovan.impl.component.GuideComponentKt;
import com.sg.brivotra.impl.component.SettingComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared no-argument lambda over a captured callback; kind selects which call runs.
public final class CallbackInvoker implements Function0 {
    /**
     * Branch selector for invoke. Values 0 to 25 pick a named case, and any other value, including
     * 26 or a negative number, falls through to the default branch.
     */
    public final int kind;
    /**
     * The callback is handed unchanged to whichever target kind selects. The constructor does not
     * check it for null.
     */
    public final Function1 function;

    @Override
    public final Object invoke() {
        // Dispatch happens on every call rather than once, so each repeated invoke runs the same
        // target again.
        switch(this.kind) {
            case 0:
                return AIVideoChatComponentKt.acornShell(this.function);
            case 1:
                return AIVideoChatComponentKt.autumnWind(this.function);
            case 2:
                return AssetsComponentKt.chestnutHill(this.function);
            case 3:
                return AssetsComponentKt.berryBush(this.function);
            case 4:
                return ExposedDropdownMenuKt.autumnGold(this.function);
            case 5:
                return GuideComponentKt.autumnGold(this.function);
            case 6:
                return GuideComponentKt.barkTexture(this.function);
            case 7:
                return MessageVideoComponentKt.autumnGold(this.function);
            case 8:
                return MineComponentKt.bambooShoot(this.function);
            case 9:
                return MineComponentKt.cloverBloom(this.function);
            case 10:
                return MineComponentKt.crownFlower(this.function);
            case 11:
                return MineComponentKt.beechWood(this.function);
            case 12:
                return MineComponentKt.autumnBreeze(this.function);
            case 13:
                return MineComponentKt.basilScent(this.function);
            case 14:
                return MineComponentKt.cornField(this.function);
            case 15:
                return MineComponentKt.autumnMoon(this.function);
            case 16:
                return MineComponentKt.canopyShade(this.function);
            case 17:
                return MineComponentKt.daffodilRow(this.function);
            case 18:
                return MineComponentKt.alderBark(this.function);
            case 19:
                return MineComponentKt.birchCanoe(this.function);
            case 20:
                return RetainedEffectKt.afterRain(this.function);
            case 21:
                return RetainedEffectKt.acornShell(this.function);
            case 22:
                return RetainedEffectKt.alderBark(this.function);
            case 23:
                return RetainedEffectKt.abloom(this.function);
            case 24:
                return SearchBarKt.calmWaters(this.function);
            case 25:
                return SettingComponentKt.afterRain(this.function);
            // Reached for every kind outside 0 to 25, so a mistyped kind runs this target instead
            // of failing.
            default:
                return SettingComponentKt.acornShell(this.function);
        }
    }

    /**
     * The callback comes first and kind second. Swapping them would not compile, because the types
     * differ.
     */
    public CallbackInvoker(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }
}
