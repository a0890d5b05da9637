/*
 * Zero-argument function whose invoke returns the result of one static factory call, chosen by the
 * index fixed at construction. A single class can therefore serve as many distinct Function0
 * suppliers, one per index. Indices 0 through 28 each name their own call, and every other value
 * uses the default branch.
 */
package com.solravia.selvanex;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.material3.RippleKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistryKt;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import coil3.RealImageLoaderKt;

import com.sg.melberio.api.bean.ResourcesUrlBean;
import com.sg.vallator.api.bean.RoleStyleListBean;
import com.sg.vallator.impl.component.RoleOrSceneFolderSelectComponentKt;
import com.sg.vallator.impl.component.RoleSceneCreateComponentKt;
import com.sg.selnedor.api.bean.QuestionBean;
import com.sg.selnedor.api.bean.RefInfoBean;
import com.sg.selnedor.impl.PublishVideoActivity;
import com.sg.selnedor.impl.component.PublishWorkComponentKt;

import kotlin.jvm.functions.Function0;

public final class FactoryLambda implements Function0 {
    public final int index;

    /**
     * The index is not range-checked. For example, 29, 100 and -1 all resolve to
     * SafeActivityEmbeddingComponentProvider.crownFlower.
     */
    public FactoryLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // The result is returned as a plain Object, so the caller must cast it to the type its
        // chosen factory produces.
        switch (this.index) {
            case 0:
                return PublishVideoActivity.defaultValue();
            case 1:
                // Indices 1 through 4 all come from PublishWorkComponentKt, each a different
                // method.
                return PublishWorkComponentKt.defaultValue();
            case 2:
                return PublishWorkComponentKt.initialValue();
            case 3:
                return PublishWorkComponentKt.emptyValue();
            case 4:
                return PublishWorkComponentKt.startValue();
            case 5:
                return PullToRefreshKt.acornShell();
            case 6:
                return QuestionBean.defaultValue();
            case 7:
                // Indices 7 and 8 use two different RealImageLoaderKt calls.
                return RealImageLoaderKt.abloom();
            case 8:
                return RealImageLoaderKt.acornShell();
            case 9:
                return ReceiveContentConfigurationKt.abloom();
            case 10:
                // Indices 10 and 11 come from RefInfoBean, and 13 and 14 from ResourcesUrlBean.
                return RefInfoBean.defaultValue();
            case 11:
                return RefInfoBean.initialValue();
            case 12:
                return ReportDrawnKt.autumnGold();
            case 13:
                return ResourcesUrlBean.defaultValue();
            case 14:
                return ResourcesUrlBean.initialValue();
            case 15:
                return RetainedValuesStoreRegistryKt.abloom();
            case 16:
                return RippleKt.abloom();
            case 17:
                return RippleThemeKt.abloom();
            case 18:
                // Indices 18 to 24 cover two RoleOrSceneFolderSelectComponentKt factories followed
                // by five RoleSceneCreateComponentKt factories.
                return RoleOrSceneFolderSelectComponentKt.defaultValue();
            case 19:
                return RoleOrSceneFolderSelectComponentKt.initialValue();
            case 20:
                return RoleSceneCreateComponentKt.defaultValue();
            case 21:
                return RoleSceneCreateComponentKt.initialValue();
            case 22:
                return RoleSceneCreateComponentKt.emptyValue();
            case 23:
                return RoleSceneCreateComponentKt.startValue();
            case 24:
                return RoleSceneCreateComponentKt.resetValue();
            case 25:
                return RoleStyleListBean.defaultValue();
            case 26:
                // Indices 26 to 28, together with the default, all call
                // SafeActivityEmbeddingComponentProvider, each through a different method.
                return SafeActivityEmbeddingComponentProvider.cloverBloom();
            case 27:
                return SafeActivityEmbeddingComponentProvider.autumnMoon();
            case 28:
                return SafeActivityEmbeddingComponentProvider.autumnWind();
            default:
                return SafeActivityEmbeddingComponentProvider.crownFlower();
        }
    }
}
