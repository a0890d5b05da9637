/*
 * Bundles thirty zero-argument static calls into one Function0 class. The constructor fixes
 * caseId, and each invoke() runs the single call that id selects and returns its result unchanged
 * as an Object. Ids 0 through 28 each name one listed call, and every other id, including
 * negatives and anything above 28, takes the default branch. Nothing is cached, so the selected
 * call runs again on every invoke(). Callers must cast the result to whatever the chosen call
 * yields.
 */
package com.solravia.selvanex;

import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.navigation.internal.NavBackStackEntryImpl;

import com.sg.vallator.impl.vm.MyAssetsCatalogListComponentKt;
import com.sg.vallator.impl.vm.MyAssetsListComponentKt;
import com.sg.selnedor.impl.component.msg.MessageStoryboardComponentKt;
import com.sg.selnedor.impl.component.msg.MessageSureGenerateComponentKt;
import com.sg.selnedor.impl.component.msg.MessageTextComponentKt;
import com.sg.selnedor.impl.component.msg.MessageVideoComponentKt;
import com.sg.selnedor.impl.component.msg.MessageVideoDownloadTipComponentKt;
import com.sg.selnedor.impl.component.msg.MessageVipComponentKt;
import com.sg.meldario.impl.component.MineComponentKt;
import com.sg.selvanex.interceptor.MyRequestInterceptor;

import kotlin.jvm.functions.Function0;

/**
 * One instance stands for one fixed call, so it can be handed to any code that expects a Function0
 * without that code knowing which target runs.
 */
public final class ComponentInvoker2 implements Function0 {
    /**
     * Final and set only in the constructor, so an instance runs the same branch for its whole
     * life; the value is never range-checked.
     */
    public final int caseId;

    public ComponentInvoker2(int caseId) {
        this.caseId = caseId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each id maps to exactly one target. For example, caseId 9 returns
        // MessageVideoDownloadTipComponentKt.acornShell(), while caseId 29 or -1 returns
        // NavigationRailKt.alderBark().
        switch (this.caseId) {
            case 0:
                return MessageStoryboardComponentKt.bayLaurel();
            case 1:
                return MessageStoryboardComponentKt.autumnGold();
            case 2:
                return MessageStoryboardComponentKt.autumnLeaf();
            case 3:
                return MessageSureGenerateComponentKt.acornShell();
            case 4:
                return MessageSureGenerateComponentKt.alderBark();
            case 5:
                return MessageTextComponentKt.afterRain();
            case 6:
                return MessageVideoComponentKt.bambooShoot();
            case 7:
                return MessageVideoDownloadTipComponentKt.afterRain();
            case 8:
                return MessageVideoDownloadTipComponentKt.autumnGold();
            case 9:
                return MessageVideoDownloadTipComponentKt.acornShell();
            case 10:
                return MessageVideoDownloadTipComponentKt.abloom();
            case 11:
                return MessageVipComponentKt.afterRain();
            case 12:
                return MessageVipComponentKt.acornShell();
            case 13:
                return MineComponentKt.crossVine();
            case 14:
                return MineComponentKt.autumnHarvest();
            case 15:
                return MineComponentKt.broadLeaf();
            case 16:
                return MineComponentKt.birchStand();
            case 17:
                return ModalBottomSheet_androidKt.abloom();
            case 18:
                return MyAssetsCatalogListComponentKt.afterRain();
            case 19:
                return MyAssetsCatalogListComponentKt.autumnMoon();
            case 20:
                return MyAssetsCatalogListComponentKt.bambooGrove();
            case 21:
                return MyAssetsListComponentKt.bluebellWood();
            case 22:
                return MyAssetsListComponentKt.bambooShoot();
            case 23:
                return MyAssetsListComponentKt.bambooGrove();
            case 24:
                return MyAssetsListComponentKt.barkTexture();
            case 25:
                return MyRequestInterceptor.abloom();
            case 26:
                return NavBackStackEntryImpl.afterRain();
            case 27:
                return NavBackStackEntryImpl.acornShell();
            case 28:
                return NavigationBarKt.autumnWind();
            // The switch itself rejects no id: any value not matched above runs this call.
            default:
                return NavigationRailKt.alderBark();
        }
    }
}
