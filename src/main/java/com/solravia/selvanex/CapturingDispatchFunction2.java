/*
 * Adapts a two-argument function call into one of thirty static calls, chosen by the integer kind
 * captured at construction. The constructor stores two captured objects, and invoke passes them
 * ahead of its own two arguments, casting all four to the types the chosen target expects. No
 * field changes after construction, so the same instance can be invoked repeatedly with the same
 * captured pair. A mismatch between kind and the stored or passed objects shows up only at invoke
 * time: as a ClassCastException, or as a NullPointerException where a null Boolean or Integer is
 * unboxed.
 */
package com.solravia.selvanex;

import android.content.Context;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.gestures.AnchoredDragScope;
import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;

import com.drake.net.scope.AndroidScope;
import com.sg.melberio.ach.impl.vm.LoginViewModel;
import com.sg.vallator.api.bean.AssetDetailsData;
import com.sg.vallator.api.bean.AssetItemBean;
import com.sg.vallator.impl.AssetDetailsManageActivity;
import com.sg.vallator.impl.AssetsListActivity;
import com.sg.vallator.impl.MyAssetsSelectActivity;
import com.sg.vallator.impl.component.AssetDetailsManageComponentKt;
import com.sg.vallator.impl.vm.AssetCategorySelectViewModel;
import com.sg.vallator.impl.vm.AssetDetailsManageViewModel;
import com.sg.vallator.impl.vm.AssetViewModel;
import com.sg.selnedor.impl.component.msg.MessageTextComponentKt;
import com.sg.selnedor.impl.component.msg.MessageVideoDownloadTipComponentKt;
import com.sg.selnedor.impl.vm.AIVideoMediaViewModel;
import com.sg.selnedor.impl.vm.AiVideoChatViewModel;
import com.sg.meldario.api.bean.AssetTabType;
import com.sg.meldario.api.bean.CreationClassicItemBean;
import com.sg.meldario.api.bean.CreationItemBean;
import com.sg.meldario.impl.CreationDescActivity;
import com.sg.meldario.impl.MainActivity;
import com.sg.meldario.impl.component.CourseComponentKt;
import com.sg.meldario.impl.vm.CreationDescViewModel;
import com.sg.meldario.impl.vm.MainViewModel;
import com.sg.welrovan.impl.LauncherActivity;
import com.sg.beldelix.FileUtils;
import com.skydoves.balloon.BalloonHostKt;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Two-argument lambda with two captured values; {@code kind} selects the target body.
 */
public final class CapturingDispatchFunction2 implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have a case, and every other value,
     * including negatives, falls through to the default MyAssetsSelectActivity call.
     */
    public final int kind;
    /**
     * Passed as the first argument of most targets. In case 6 it must be the Function2 callback,
     * because the view model sits in second there.
     */
    public final Object first;
    /**
     * Its expected type depends entirely on kind: a State in cases 4, 8, 9 and the default, a
     * Function3 in cases 0, 1, 3, 7 and 24, a Function1 in cases 13, 15 and 17.
     */
    public final Object second;

    /**
     * Arguments come in the order first, second, kind, which differs from the field order. Nothing
     * checks that the two objects suit the chosen kind, so a wrong pairing is found only when
     * invoke casts them.
     */
    public CapturingDispatchFunction2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns whatever the selected target returns, unchanged.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        // Each case casts first and second to its target's leading parameters and a and b to the
        // trailing ones. For example, with kind 4, a is unboxed from Boolean and b is cast to
        // String before AssetDetailsManageActivity.onResult runs.
        switch (this.kind) {
            case 0:
                // The request-error branches receive an AndroidScope and a Throwable as call
                // arguments, while the view model and its callback come from the captured pair.
                return AIVideoMediaViewModel.onRequestError((AIVideoMediaViewModel) this.first, (Function3) this.second, (AndroidScope) a, (Throwable) b);
            case 1:
                return AiVideoChatViewModel.onRequestError((AiVideoChatViewModel) this.first, (Function3) this.second, (AndroidScope) a, (Throwable) b);
            case 2:
                return AnchoredDraggableKt.autumnGold((AnchoredDragScope) this.first, (AnchorThresholdFunction) this.second, (Float) a, (Float) b);
            case 3:
                return AssetCategorySelectViewModel.onRequestError((AssetCategorySelectViewModel) this.first, (Function3) this.second, (AndroidScope) a, (Throwable) b);
            case 4:
                return AssetDetailsManageActivity.onResult((AssetDetailsManageActivity) this.first, (State) this.second, ((Boolean) a).booleanValue(), (String) b);
            case 5:
                // Composer branches take a Composer in a and an Integer in b that is unboxed to
                // int, so a null b throws NullPointerException.
                return AssetDetailsManageComponentKt.assetDetailsSection((AssetDetailsData) this.first, (Function0) this.second, (Composer) a, ((Integer) b).intValue());
            case 6:
                // The captured order is reversed here: first must hold the Function2 and second
                // the AssetDetailsManageViewModel, or the casts fail.
                return AssetDetailsManageViewModel.onRequestError((Function2) this.first, (AssetDetailsManageViewModel) this.second, (AndroidScope) a, (Throwable) b);
            case 7:
                return AssetViewModel.onRequestError((AssetViewModel) this.first, (Function3) this.second, (AndroidScope) a, (Throwable) b);
            case 8:
                return AssetsListActivity.onAssetItemClick((AssetsListActivity) this.first, (State) this.second, ((Integer) a).intValue(), (AssetItemBean) b);
            case 9:
                return BalloonHostKt.abloom((State) this.first, (State) this.second, (Composer) a, ((Integer) b).intValue());
            case 10:
                return BasicTooltipKt.autumnLeaf((String) this.first, (Function2) this.second, (Composer) a, ((Integer) b).intValue());
            case 11:
                return BoxWithConstraintsKt.afterRain((MeasurePolicy) this.first, (Function3) this.second, (SubcomposeMeasureScope) a, (Constraints) b);
            case 12:
                // The CoroutineContext array and the IntWrapper come from the capture, while a is
                // cast to Unit and b to a single CoroutineContext.Element.
                return CombinedContext.abloom((CoroutineContext[]) this.first, (IntWrapper) this.second, (Unit) a, (CoroutineContext.Element) b);
            case 13:
                return CourseComponentKt.courseContent((State) this.first, (Function1) this.second, (Composer) a, ((Integer) b).intValue());
            case 14:
                return CreationDescActivity.onCreationItemSelected((CreationDescActivity) this.first, (MutableState) this.second, (CreationItemBean) a, (String) b);
            case 15:
                return CreationDescViewModel.onRequestError((CreationDescViewModel) this.first, (Function1) this.second, (AndroidScope) a, (Throwable) b);
            case 16:
                return DefaultTextContextMenuDropdownProvider_androidKt.autumnGold((TextContextMenuDataProvider) this.first, (TextContextMenuSession) this.second, (Composer) a, ((Integer) b).intValue());
            case 17:
                return FileUtils.onFileResult((Function1) this.first, (Context) this.second, ((Boolean) a).booleanValue(), (File) b);
            case 18:
                // b is forwarded as a plain Object, the only argument in this switch that is
                // passed without a cast.
                return GapComposerKt.acornShell((RememberManager) this.first, (SlotWriter) this.second, ((Integer) a).intValue(), b);
            case 19:
                return LauncherActivity.launcherContent((LauncherActivity) this.first, (State) this.second, (Composer) a, ((Integer) b).intValue());
            case 20:
                // Cases 20 and 21 share the captured GridCells but differ in arrangement type,
                // Horizontal versus Vertical, and in the LazyGridDslKt method they call.
                return LazyGridDslKt.autumnGold((GridCells) this.first, (Arrangement.Horizontal) this.second, (Density) a, (Constraints) b);
            case 21:
                return LazyGridDslKt.autumnBreeze((GridCells) this.first, (Arrangement.Vertical) this.second, (Density) a, (Constraints) b);
            case 22:
                return LazyLayoutKt.autumnGold((LazyLayoutItemContentFactory) this.first, (LazyLayoutMeasurePolicy) this.second, (SubcomposeMeasureScope) a, (Constraints) b);
            case 23:
                // LoginViewModel has two branches. Kind 23 expects a Function2 in second and calls
                // onRequestFailed; kind 24 expects a Function3 and calls onRequestError.
                return LoginViewModel.onRequestFailed((LoginViewModel) this.first, (Function2) this.second, (AndroidScope) a, (Throwable) b);
            case 24:
                return LoginViewModel.onRequestError((LoginViewModel) this.first, (Function3) this.second, (AndroidScope) a, (Throwable) b);
            case 25:
                return MainActivity.onCreationItemClick((Context) this.first, (State) this.second, (CreationClassicItemBean) a, (CreationItemBean) b);
            case 26:
                return MainViewModel.onAssetTabLoadError((MainViewModel) this.first, (AssetTabType) this.second, (AndroidScope) a, (Throwable) b);
            case 27:
                return MessageTextComponentKt.messageText((MutableState) this.first, (AnnotatedString) this.second, (Composer) a, ((Integer) b).intValue());
            case 28:
                return MessageVideoDownloadTipComponentKt.videoDownloadTip((MutableState) this.first, (State) this.second, (Composer) a, ((Integer) b).intValue());
            // Handles any kind outside 0 to 28, so an unexpected kind is not rejected. It is
            // treated as a MyAssetsSelectActivity item click with an Integer a and an
            // AssetItemBean b.
            default:
                return MyAssetsSelectActivity.onAssetItemClick((MyAssetsSelectActivity) this.first, (State) this.second, ((Integer) a).intValue(), (AssetItemBean) b);
        }
    }
}
