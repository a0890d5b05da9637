/*
 * One Kotlin Function1 class stands in for many single-argument lambdas across caching, Compose
 * layout and drawing, media player state and app screens. The type fixed at construction selects a
 * static handler. invoke passes that handler the stored receiver and the call argument, each cast
 * to that case's types, and returns the handler's result unchanged.
 */
package com.solravia.selvanex;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider;
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.IndicatorLineNode;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.state.ErrorState;
import androidx.media3.ui.compose.state.MuteButtonState;
import androidx.media3.ui.compose.state.NextButtonState;

import coil3.request.ImageRequestsKt;
import coil3.transform.Transformation;

import com.drake.net.scope.NetCoroutineScope;
import com.sg.vallator.api.bean.AssetCatalogItemBean;
import com.sg.vallator.api.bean.AssetMapListData;
import com.sg.brisarex.components.NinePathImageComponentKt;
import com.sg.meldario.impl.FeedBackVideoActivity;
import com.sg.meldario.impl.vm.MainViewModel;
import com.sg.brinelor.impl.BrinelorWebActivity;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatcherMatchResult$groups$1;

import kotlinx.coroutines.future.FutureKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.ObjectSerializer;

import okhttp3.internal.cache.DiskLruCache;

import okio.ForwardingFileSystem;
import okio.Path;

public final class SwitchFunction1 implements Function1 {
    public final int type;
    public final Object receiver;

    /**
     * The receiver comes first and the type second; both stay fixed for the life of the instance.
     */
    public SwitchFunction1(Object receiver, int type) {
        this.type = type;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Types are checked only here, so a wrong receiver or argument surfaces as
        // ClassCastException on the first invoke, not at construction. Any type other than 0 to
        // 28, negatives included, falls to the default.
        switch (this.type) {
            case 0:
                // Cases 0 and 1 both take an IOException. Their receivers are the OkHttp cache
                // class and Coil's separate class with the same simple name, hence the qualified
                // name in case 1.
                return DiskLruCache.abloom((DiskLruCache) this.receiver, (IOException) obj);
            case 1:
                return coil3.disk.DiskLruCache.abloom((coil3.disk.DiskLruCache) this.receiver, (IOException) obj);
            case 2:
                return DragGestureNode.abloom((DragGestureNode) this.receiver, (PointerType) obj);
            case 3:
                // Cases 3, 23 and 26 share the argument type: each passes a media3 Player to its
                // own button or error state holder.
                return ErrorState.abloom((ErrorState) this.receiver, (Player) obj);
            case 4:
                return FeedBackVideoActivity.onFeedbackText((FeedBackVideoActivity) this.receiver, (String) obj);
            case 5:
                // Here the receiver is a MutableVector, not a layout node, and the argument is the
                // placement scope.
                return FlowLayoutKt.autumnBreeze((MutableVector) this.receiver, (Placeable.PlacementScope) obj);
            case 6:
                return ForwardingFileSystem.abloom((ForwardingFileSystem) this.receiver, (Path) obj);
            case 7:
                // Cases 7 and 25 take a Throwable argument, the first with a CompletableFuture
                // receiver and the second with a NetCoroutineScope.
                return FutureKt.abloom((CompletableFuture) this.receiver, (Throwable) obj);
            case 8:
                // Cases 8 and 9 both call IconKt but differ in receiver and scope: case 8 pairs a
                // ColorProducer with a CacheDrawScope, and case 9 a GraphicsLayer with a
                // ContentDrawScope.
                return IconKt.abloom((ColorProducer) this.receiver, (CacheDrawScope) obj);
            case 9:
                return IconKt.afterRain((GraphicsLayer) this.receiver, (ContentDrawScope) obj);
            case 10:
                return ImageRequestsKt.abloom((IntWrapper) this.receiver, (Transformation) obj);
            case 11:
                return IndicatorLineNode.abloom((IndicatorLineNode) this.receiver, (CacheDrawScope) obj);
            case 12:
                // Cases 12, 15 and 18 take a boxed Float argument, one each for the lazy grid,
                // list and staggered grid states.
                return LazyGridState.afterRain((LazyGridState) this.receiver, (Float) obj);
            case 13:
                return ((LazyGridState.Companion) null).afterRain((LazyGridPrefetchStrategy) this.receiver, (List) obj);
            case 14:
                // Cases 14, 17 and 22 take a boxed Integer argument, each with a different
                // receiver type.
                return LazyListMeasureKt.acornShell((LazyListMeasuredItemProvider) this.receiver, (Integer) obj);
            case 15:
                return LazyListState.afterRain((LazyListState) this.receiver, (Float) obj);
            case 16:
                return ((LazyListState.Companion) null).alderBark((LazyListPrefetchStrategy) this.receiver, (List) obj);
            case 17:
                return LazyStaggeredGridIntervalContent.autumnGold((StaggeredGridItemSpan) this.receiver, (Integer) obj);
            case 18:
                return LazyStaggeredGridState.afterRain((LazyStaggeredGridState) this.receiver, (Float) obj);
            case 19:
                // The argument must be a WebView and the receiver the BrinelorWebActivity
                // instance.
                return BrinelorWebActivity.onWebViewCreated((BrinelorWebActivity) this.receiver, (WebView) obj);
            case 20:
                // Unlike case 21, the receiver here is an AssetCatalogItemBean rather than the
                // view model, with AssetMapListData as the argument.
                return MainViewModel.onAssetMapData((AssetCatalogItemBean) this.receiver, (AssetMapListData) obj);
            case 21:
                return MainViewModel.onBooleanResult((MainViewModel) this.receiver, (Boolean) obj);
            case 22:
                return MatcherMatchResult$groups$1.acornShell((MatcherMatchResult$groups$1) this.receiver, (Integer) obj);
            case 23:
                return MuteButtonState.abloom((MuteButtonState) this.receiver, (Player) obj);
            case 24:
                return NavigationDrawerKt.canopyShade((DrawerState) this.receiver, (Density) obj);
            case 25:
                return NetCoroutineScope.autumnBreeze((NetCoroutineScope) this.receiver, (Throwable) obj);
            case 26:
                return NextButtonState.abloom((NextButtonState) this.receiver, (Player) obj);
            case 27:
                // Cases 27 and 28 reverse the usual pattern: the receiver is a plain value, a
                // ScaleType or a Drawable, and the argument is the Context or the ImageView.
                return NinePathImageComponentKt.createImageView((ImageView.ScaleType) this.receiver, (Context) obj);
            case 28:
                return NinePathImageComponentKt.updateImageView((Drawable) this.receiver, (ImageView) obj);
            default:
                // Every type other than 0 to 28 reaches this ObjectSerializer call.
                return ObjectSerializer.acornShell((ObjectSerializer) this.receiver, (ClassSerialDescriptorBuilder) obj);
        }
    }
}
