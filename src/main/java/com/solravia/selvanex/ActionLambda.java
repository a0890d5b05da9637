/*
 * Bundles up to three captured objects and a variant number into one zero-argument Kotlin
 * function, so many unrelated callbacks share a single class. A caller builds it with the captures
 * and the variant. invoke() then switches on the variant, casts each capture to the types that
 * branch expects, and returns whatever the chosen static method returns. Nothing is checked at
 * construction: a capture of the wrong type for its variant only fails with ClassCastException
 * when invoke() runs. All fields are final, so an instance runs the same branch with the same
 * captures on every call.
 */
package com.solravia.selvanex;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.LazyListItemProviderKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.AwaiterQueue;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.DropUnlessLifecycleKt;

import com.drake.net.scope.AndroidScope;
import com.drake.net.time.Interval;
import com.king.ultraswiperefresh.UltraSwipeRefreshState;
import com.sg.vallator.api.bean.AssetItemBean;
import com.sg.vallator.impl.AiGenerateActivity;
import com.sg.vallator.impl.AiResultActivity;
import com.sg.vallator.impl.AssetDetailsManageActivity;
import com.sg.vallator.impl.AssetImageStitchActivity;
import com.sg.vallator.impl.AssetsListActivity;
import com.sg.vallator.impl.component.AIRoleOrSceneDescComponentKt;
import com.sg.vallator.impl.component.AssetImageStitchComponentKt;
import com.sg.selnedor.impl.component.AIVideoChatComponentKt;
import com.sg.selnedor.impl.component.mention.MentionInputState;
import com.sg.selnedor.impl.component.msg.MessageRootComponentKt;
import com.sg.selnedor.impl.component.msg.MessageScriptChooseComponentKt;
import com.sg.selnedor.impl.vm.AiVideoChatViewModel;
import com.sg.brisarex.bean.ImageMenuTypeEnum;
import com.sg.brisarex.components.BottomImageMenuSelectComponentKt;
import com.sg.meldario.api.bean.TabItem;
import com.sg.meldario.impl.FeedBackVideoActivity;
import com.sg.meldario.impl.MainActivity;
import com.skydoves.balloon.BalloonState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;

public final class ActionLambda implements Function0 {
    /**
     * Fields are typed only by use. For example, variant 2 reads first as an AiGenerateActivity
     * and variant 12 reads it as an AwaiterQueue.Awaiter. A caller must therefore fill each field
     * with the type its variant casts to.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    // Selects which body invoke() runs.
    public final int variant;

    /**
     * Stores the arguments in the fields of the same names, in order: the value passed second goes
     * to second and the value passed third goes to third.
     */
    public ActionLambda(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Here the String parameter in the middle is stored into third, and the last object goes into
     * second. So new ActionLambda(vm, text, other, 5) puts text in third and other in second,
     * which is what variant 5 reads when it casts third and second to String. When the middle
     * argument is statically a String, Java picks this overload over the Object one as the more
     * specific.
     */
    public ActionLambda(Object first, String third, Object second, int variant) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch passes the fields in the order the target method declares its parameters,
        // not in field order; variant 6, for instance, passes second, third, then first. Swapping
        // fields within a branch would make its casts fail at run time.
        switch (this.variant) {
            case 0:
                return AIRoleOrSceneDescComponentKt.balloonSelectAction((BalloonState) this.first, (Function1) this.second, (String) this.third);
            case 1:
                return AIVideoChatComponentKt.mentionAction((Function2) this.first, (String) this.third, (MentionInputState) this.second);
            case 2:
                return AiGenerateActivity.launchForResult((AiGenerateActivity) this.first, (ManagedActivityResultLauncher) this.second, (State) this.third);
            case 3:
                return AiResultActivity.onStatesAction((AiResultActivity) this.first, (State) this.second, (State) this.third);
            case 4:
                return AiResultActivity.launchForResult((AiResultActivity) this.first, (ManagedActivityResultLauncher) this.second, (State) this.third);
            case 5:
                return AiVideoChatViewModel.onTextAction((AiVideoChatViewModel) this.first, (String) this.third, (String) this.second);
            case 6:
                // Variants 6 and 22 share one layout: the Lifecycle.Event in second, the receiving
                // object in third and the LifecycleOwner in first.
                return AndroidScope.acornShell((Lifecycle.Event) this.second, (AndroidScope) this.third, (LifecycleOwner) this.first);
            case 7:
                return AssetDetailsManageActivity.onStateChange((AssetDetailsManageActivity) this.first, (MutableState) this.second, (State) this.third);
            case 8:
                return AssetDetailsManageActivity.onStatesAction((AssetDetailsManageActivity) this.first, (State) this.second, (State) this.third);
            case 9:
                return AssetImageStitchActivity.launchInScope((AssetImageStitchActivity) this.first, (CoroutineScope) this.second, (MutableState) this.third);
            case 10:
                return AssetImageStitchComponentKt.assetItemAction((AssetItemBean) this.first, (Function0) this.second, (Function0) this.third);
            case 11:
                return AssetsListActivity.onStatesAction((AssetsListActivity) this.first, (State) this.second, (State) this.third);
            case 12:
                return AwaiterQueue.abloom((AwaiterQueue.Awaiter) this.first, (AwaiterQueue) this.second, (IntWrapper) this.third);
            case 13:
                return BottomImageMenuSelectComponentKt.onMenuTypeSelected((Function0) this.first, (Function1) this.second, (ImageMenuTypeEnum) this.third);
            case 14:
                return BringIntoViewResponderNode.abloom((BringIntoViewResponderNode) this.first, (LayoutCoordinates) this.second, (Function0) this.third);
            case 15:
                return CertificatePinner.abloom((CertificatePinner) this.first, (List) this.second, (String) this.third);
            case 16:
                return CommonContextMenuAreaKt.afterRain((CoroutineScope) this.first, (MutableState) this.second, (TextFieldSelectionManager) this.third);
            case 17:
                return CommonContextMenuAreaKt.autumnMoon((CoroutineScope) this.first, (MutableState) this.second, (TextFieldSelectionState) this.third);
            case 18:
                // Reads a CertificatePinner from first just as variant 15 does, but pairs it with
                // a Handshake and an Address instead of a List and a String.
                return ConnectPlan.abloom((CertificatePinner) this.first, (Handshake) this.second, (Address) this.third);
            case 19:
                return DropUnlessLifecycleKt.abloom((LifecycleOwner) this.first, (Lifecycle.State) this.second, (Function0) this.third);
            case 20:
                return ExposedDropdownMenuKt.autumnHarvest((Function0) this.first, (String) this.third, (SoftwareKeyboardController) this.second);
            case 21:
                return FeedBackVideoActivity.onStateChange((FeedBackVideoActivity) this.first, (State) this.second, (MutableState) this.third);
            case 22:
                return Interval.acornShell((Lifecycle.Event) this.second, (Interval) this.third, (LifecycleOwner) this.first);
            case 23:
                return LazyLayoutPagerKt.autumnBreeze((State) this.first, (State) this.second, (Function0) this.third);
            case 24:
                return LazyListItemProviderKt.acornShell((State) this.first, (LazyListState) this.second, (LazyItemScopeImpl) this.third);
            case 25:
                // The activity sits in second and the TabItem in first here. Every other activity
                // branch puts the activity in first.
                return MainActivity.onTabClick((TabItem) this.first, (MainActivity) this.second, (Context) this.third);
            case 26:
                return MainActivity.onTimeStateAction((MainActivity) this.first, (State) this.second, (MutableLongState) this.third);
            case 27:
                return MessageRootComponentKt.onRefreshAction((State) this.first, (UltraSwipeRefreshState) this.second, (State) this.third);
            case 28:
                return MessageScriptChooseComponentKt.onScriptChoose((List) this.first, (Function2) this.second, (MutableIntState) this.third);
            // Runs for every variant other than 0 to 28, negatives included, so an out-of-range
            // number is not rejected. Unlike variant 0, this branch casts third, not second, to
            // Function0.
            default:
                return ModalBottomSheetKt.autumnMoon((SheetState) this.first, (Function0) this.third, (CoroutineScope) this.second);
        }
    }
}
