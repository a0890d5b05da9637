/*
 * Packs many different one-argument callbacks into a single Function1 class. Each instance stores
 * a kind number and two captured objects, and invoke uses kind to pick a static helper that
 * receives both captures plus the invocation argument. The captures are untyped and only cast when
 * invoke runs, so a mismatched kind or argument type shows up as ClassCastException at call time,
 * not at construction. The kinds cover search list updates, Compose drawing and disposable
 * effects, login, logout, web and asset screens, and other framework callbacks.
 */
package com.solravia.selvanex;

import android.view.View;
import android.webkit.WebView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResult;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.FocusableNode;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.IndicatorLineNode;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SelectedRangeInfo;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptionsBuilder;
import androidx.window.embedding.EmbeddingCompat;
import androidx.window.embedding.EmbeddingInterfaceCompat;

import com.drake.net.time.Interval;
import com.sg.melberio.ach.impl.ui.LoginActivity;
import com.sg.melberio.ach.impl.ui.LogoutActivity;
import com.sg.melberio.ach.impl.vm.LoginViewModel;
import com.sg.vallator.api.bean.AssetCatalogItemBean;
import com.sg.vallator.impl.MyAssetsSelectActivity;
import com.sg.selnedor.impl.component.msg.MessageScriptChooseComponentKt;
import com.sg.selnedor.impl.component.msg.MessageVideoComponentKt;
import com.sg.brisarex.components.EmojiWebViewComponentKt;
import com.sg.brisarex.components.EmojiWebViewState;
import com.sg.brisarex.components.media.MediaContentKt;
import com.sg.brisarex.components.media.MediaContentKt$MediaContent$onBackPressedCallback$1$1;
import com.sg.meldario.api.bean.BrowseDataBean;
import com.sg.meldario.api.bean.ClassicMapListData;
import com.sg.meldario.api.bean.LikeDataBean;
import com.sg.meldario.impl.MainActivity;
import com.sg.meldario.impl.vm.CreationSearchViewModel;
import com.sg.brinelor.impl.BrinelorWebActivity;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.future.FutureKt;

import okhttp3.internal.cache.DiskLruCache;

public final class SwitchingFunction1 implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have dedicated cases, and any other value falls
     * into the default NavController branch.
     */
    public final int kind;
    /**
     * Passed to the helper as its first parameter for every kind except 20, which reads it as the
     * second.
     */
    public final Object first;
    /**
     * Passed to the helper as its second parameter for every kind except 20, which reads it as the
     * first.
     */
    public final Object second;

    /**
     * Fixes kind 20 and stores the activity in second and the string in first, matching the
     * swapped order that case 20 reads.
     */
    public SwitchingFunction1(LogoutActivity logoutActivity, String str) {
        this.kind = 20;
        this.second = logoutActivity;
        this.first = str;
    }

    /**
     * General constructor. The caller must supply first and second in the order the chosen case
     * casts them.
     */
    public SwitchingFunction1(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case returns whatever its helper returns, and the argument obj is always passed as
        // the helper's last parameter.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 pair a string with a browse or like bean and apply both to the
                // incoming ClassicMapListData.
                return CreationSearchViewModel.applyBrowseData((String) this.first, (BrowseDataBean) this.second, (ClassicMapListData) obj);
            case 1:
                return CreationSearchViewModel.applyLikeData((String) this.first, (LikeDataBean) this.second, (ClassicMapListData) obj);
            case 2:
                // Kinds 2 and 13 receive a ContentDrawScope and kind 26 a GraphicsLayerScope, so
                // they run as drawing or graphics-layer callbacks.
                return DatePickerKt.calmWaters((SelectedRangeInfo) this.first, (DatePickerColors) this.second, (ContentDrawScope) obj);
            case 3:
                return DefaultModalWideNavigationRailOverride.afterRain((CoroutineScope) this.first, (Animatable) this.second, (Float) obj);
            case 4:
                // Kinds 4, 9, 11 and 12 receive an exception-typed argument (IOException or
                // Throwable) together with their captured pair.
                return DiskLruCache.Editor.abloom((DiskLruCache) this.first, (DiskLruCache.Editor) this.second, (IOException) obj);
            case 5:
                return EditProcessor.abloom((EditCommand) this.first, (EditProcessor) this.second, (EditCommand) obj);
            case 6:
                return EmbeddingCompat.abloom((EmbeddingInterfaceCompat.EmbeddingCallbackInterface) this.first, (EmbeddingCompat) this.second, (List) obj);
            case 7:
                // Kinds 7, 8, 14, 23 and 25 receive a DisposableEffectScope, so they serve as
                // Compose DisposableEffect bodies over their captured objects.
                return EmojiWebViewComponentKt.webViewDisposableEffect((EmojiWebViewState) this.first, (WebView) this.second, (DisposableEffectScope) obj);
            case 8:
                return ExposedDropdownMenu_androidKt.acornShell((View) this.first, (Function0) this.second, (DisposableEffectScope) obj);
            case 9:
                return FocusableNode.abloom((MutableInteractionSource) this.first, (Interaction) this.second, (Throwable) obj);
            case 10:
                return FontFamilyResolverImpl.afterRain((FontFamilyResolverImpl) this.first, (TypefaceRequest) this.second, (Function1) obj);
            case 11:
                return FutureKt.acornShell((CompletableFuture) this.first, (Deferred) this.second, (Throwable) obj);
            case 12:
                return HandlerContext.afterRain((HandlerContext) this.first, (DispatchRunnable2) this.second, (Throwable) obj);
            case 13:
                return IndicatorLineNode.acornShell((Path) this.first, (IndicatorLineNode) this.second, (ContentDrawScope) obj);
            case 14:
                return InfiniteTransitionKt.acornShell((InfiniteTransition) this.first, (InfiniteTransition.TransitionAnimationState) this.second, (DisposableEffectScope) obj);
            case 15:
                // Kind 15 receives the LifecycleOwner as its argument, with a Lifecycle.Event
                // captured in first.
                return Interval.abloom((Lifecycle.Event) this.first, (Interval) this.second, (LifecycleOwner) obj);
            case 16:
                // Kinds 16, 22 and 24 receive a boxed Integer argument.
                return LazyGridMeasureKt.alderBark((LazyGridMeasuredLineProvider) this.first, (LazyGridMeasuredItemProvider) this.second, (Integer) obj);
            case 17:
                return ((LazySaveableStateHolder.Companion) null).abloom((SaveableStateRegistry) this.first, (SaveableStateHolder) this.second, (Map) obj);
            case 18:
                // Kinds 18, 19 and 21 pass the incoming string to a screen or view model, together
                // with the captured state or Function3.
                return LoginActivity.onInputChanged((LoginActivity) this.first, (MutableState) this.second, (String) obj);
            case 19:
                return LoginViewModel.handleResult((LoginViewModel) this.first, (Function3) this.second, (String) obj);
            case 20:
                // Reads second as the activity and first as the string, the reverse of the other
                // cases, to match the dedicated constructor.
                return LogoutActivity.handleLogoutResult((LogoutActivity) this.second, (String) this.first, (Boolean) obj);
            case 21:
                return BrinelorWebActivity.updateWebState((BrinelorWebActivity) this.first, (MutableState) this.second, (String) obj);
            case 22:
                return MainActivity.onIndexSelected((MainActivity) this.first, (State) this.second, (Integer) obj);
            case 23:
                return MediaContentKt.backPressedEffect((OnBackPressedDispatcher) this.first, (MediaContentKt$MediaContent$onBackPressedCallback$1$1) this.second, (DisposableEffectScope) obj);
            case 24:
                return MessageScriptChooseComponentKt.onIndexChosen((Function1) this.first, (MutableIntState) this.second, (Integer) obj);
            case 25:
                return MessageVideoComponentKt.playerLifecycleEffect((LifecycleOwner) this.first, (ExoPlayer) this.second, (DisposableEffectScope) obj);
            case 26:
                return ModalBottomSheetKt.berryBush((SheetState) this.first, (Animatable) this.second, (GraphicsLayerScope) obj);
            case 27:
                // Kinds 27 and 28 both use the asset selection activity: one handles an
                // ActivityResult, the other a chosen AssetCatalogItemBean.
                return MyAssetsSelectActivity.handleActivityResult((MyAssetsSelectActivity) this.first, (State) this.second, (ActivityResult) obj);
            case 28:
                return MyAssetsSelectActivity.onCatalogItemSelected((MyAssetsSelectActivity) this.first, (MutableState) this.second, (AssetCatalogItemBean) obj);
            default:
                // Handles every kind not listed above, passing the NavOptionsBuilder argument to
                // NavController.afterRain with the captured destination and controller.
                return NavController.afterRain((NavDestination) this.first, (NavController) this.second, (NavOptionsBuilder) obj);
        }
    }
}
