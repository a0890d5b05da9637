/*
 * Defers a call that turns one captured list into a derived value. The constructor stores the list
 * and a variant, and invoke passes the list as the sole argument to the static function that
 * variant selects, returning its result unchanged. One class therefore backs many zero-argument
 * provider lambdas across unrelated screens.
 */
package com.solravia.selvanex;

import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;

import com.sg.melberio.ach.impl.component.TaskPointsComponentKt;
import com.sg.melberio.ach.impl.ui.TaskPointsCenterActivity;
import com.sg.vallator.impl.component.AiResultComponentKt;
import com.sg.vallator.impl.component.AssetCategorySelectComponentKt;
import com.sg.vallator.impl.component.AssetsPreviewComponentKt;
import com.sg.vallator.impl.vm.MyAssetsSelectComponentKt;
import com.sg.vallator.impl.vm.RecentAssetListComponentKt;
import com.sg.meldario.impl.component.AssetsComponentKt;
import com.sg.meldario.impl.component.CourseComponentKt;
import com.sg.meldario.impl.component.CreationDescComponentKt;
import com.sg.meldario.impl.component.CreationScreenKt;
import com.sg.meldario.impl.component.MineComponentKt;
import com.sg.brinelor.impl.component.ImagePreviewComponentKt;
import com.sg.synerel.impl.component.VipRootComponentKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.SerializersCacheKt;

import okhttp3.Handshake;

public final class ListProviderDispatcher implements Function0 {
    public final int variant;
    /**
     * The same reference is handed to the selected function on every invoke, so changes made to
     * the list between calls are visible to later calls.
     */
    public final List items;

    public ListProviderDispatcher(List items, int variant) {
        this.variant = variant;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 to 19 each map onto one target, and any other value, negative ones included,
        // reaches the VIP items provider. Every call reruns the target, because this class caches
        // no result.
        switch (this.variant) {
            case 0:
                return AiResultComponentKt.aiResultItemsProvider(this.items);
            case 1:
                return AssetCategorySelectComponentKt.categoryItemsProvider(this.items);
            case 2:
                return AssetsComponentKt.assetsItemsProvider(this.items);
            case 3:
                return AssetsPreviewComponentKt.previewItemsProvider(this.items);
            case 4:
                return CarouselPagerState.autumnGold(this.items);
            case 5:
                return CarouselState.acornShell(this.items);
            case 6:
                return CourseComponentKt.courseItemsProvider(this.items);
            case 7:
                return CreationDescComponentKt.creationDescItemsProvider(this.items);
            case 8:
                return CreationScreenKt.creationItemsProvider(this.items);
            case 9:
                // companion member called through a null-typed receiver
                return ((Handshake.Companion) null).acornShell(this.items);
            case 10:
                return ((Handshake.Companion) null).abloom(this.items);
            case 11:
                return ImagePreviewComponentKt.imagePreviewItemsProvider(this.items);
            case 12:
                return MineComponentKt.mineItemsProvider(this.items);
            // Variants 12 and 13 both go to the mine component but to different functions, so
            // swapping the numbers changes which provider runs.
            case 13:
                return MineComponentKt.mineEntriesProvider(this.items);
            case 14:
                return MyAssetsSelectComponentKt.myAssetsItemsProvider(this.items);
            case 15:
                return RecentAssetListComponentKt.recentAssetsItemsProvider(this.items);
            case 16:
                return SerializersCacheKt.alderBark(this.items);
            case 17:
                return SerializersCacheKt.acornShell(this.items);
            // Variant 18 calls a static function on an activity class rather than on a component
            // file, with the same single-list call shape.
            case 18:
                return TaskPointsCenterActivity.taskItemsProvider(this.items);
            case 19:
                return TaskPointsComponentKt.taskPointsItemsProvider(this.items);
            default:
                return VipRootComponentKt.vipItemsProvider(this.items);
        }
    }
}
