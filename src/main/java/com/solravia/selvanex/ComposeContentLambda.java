/*
 * Routes thirty composable-style callbacks through one Function2 type. Each instance captures a
 * receiver, an id that chooses the target, and an extra int that every branch passes as the second
 * argument, ahead of the two values given to invoke. For ids 0 to 28, invoke expects a Composer
 * and a boxed Integer. Any other id treats the two arguments as an AndroidScope and a Throwable
 * and sends them to MainViewModel.onRequestError. No field changes after construction, so repeated
 * calls reach the same target with the same captured values.
 */
package com.solravia.selvanex;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.CustomAppBarItem;
import androidx.compose.runtime.Composer;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import com.drake.net.scope.AndroidScope;
import com.sg.melberio.ach.impl.ui.AccountSettingActivity;
import com.sg.melberio.ach.impl.ui.LogoutActivity;
import com.sg.vallator.impl.AiGenerateActivity;
import com.sg.vallator.impl.AiResultActivity;
import com.sg.vallator.impl.AssetCategorySelectActivity;
import com.sg.vallator.impl.AssetDetailsManageActivity;
import com.sg.vallator.impl.AssetFolderManageActivity;
import com.sg.vallator.impl.AssetImageStitchActivity;
import com.sg.vallator.impl.AssetVideoDetailsActivity;
import com.sg.vallator.impl.AssetsListActivity;
import com.sg.vallator.impl.AssetsPreviewActivity;
import com.sg.vallator.impl.component.AssetVideoDetailsContentKt;
import com.sg.selnedor.impl.AIVideoChatActivity;
import com.sg.selnedor.impl.AIVideoMediaActivity;
import com.sg.meldario.impl.CourseListActivity;
import com.sg.meldario.impl.CreationDescActivity;
import com.sg.meldario.impl.CreationSearchActivity;
import com.sg.meldario.impl.FeedBackVideoActivity;
import com.sg.meldario.impl.vm.MainViewModel;
import com.sg.welrovan.impl.GuideActivity;
import com.sg.welrovan.impl.LauncherActivity;
import com.sg.brinelor.impl.BrinelorImageActivity;
import com.sg.brinelor.impl.BrinelorVideoActivity;
import com.sg.brinelor.impl.BrinelorWebActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared lambda class: lambdaId selects which captured composable body is invoked.
public final class ComposeContentLambda implements Function2 {
    /**
     * Cast differently by each branch: an Activity for the screen branches, a String for id 10, a
     * Function3 for id 24 and a MainViewModel for the default. A mismatch with lambdaId throws
     * ClassCastException.
     */
    public final Object receiver;
    public final int lambdaId;
    /**
     * Passed unchanged to every target, including the default error branch. It always sits between
     * the receiver and the two invoke arguments.
     */
    public final int changed;

    /**
     * The parameter order is receiver, changed, id, so the second int becomes lambdaId. For
     * example, new ComposeContentLambda(activity, 0, 21) calls
     * GuideActivity.screenContent(activity, 0, composer, flags).
     */
    public ComposeContentLambda(Object obj, int i, int i2) {
        this.lambdaId = i2;
        this.receiver = obj;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // In branches 0 to 28, obj2 is unboxed as an Integer, so a null second argument throws
        // NullPointerException and a non-Integer one throws ClassCastException before the target
        // runs. obj is only cast, so a null Composer passes through to the target.
        switch (this.lambdaId) {
            case 0:
                return AIVideoChatActivity.screenContent((AIVideoChatActivity) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AIVideoMediaActivity.screenContent((AIVideoMediaActivity) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return AccountSettingActivity.screenContent((AccountSettingActivity) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return AiGenerateActivity.screenContent((AiGenerateActivity) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return AiResultActivity.screenContent((AiResultActivity) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return AssetCategorySelectActivity.screenContent((AssetCategorySelectActivity) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return AssetDetailsManageActivity.screenContent((AssetDetailsManageActivity) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return AssetFolderManageActivity.screenContent((AssetFolderManageActivity) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return AssetImageStitchActivity.screenContent((AssetImageStitchActivity) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return AssetVideoDetailsActivity.screenContent((AssetVideoDetailsActivity) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                // The only branch whose receiver is a String rather than an object with behaviour;
                // it is handed to textContent as is.
                return AssetVideoDetailsContentKt.textContent((String) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return AssetsListActivity.screenContent((AssetsListActivity) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return AssetsPreviewActivity.screenContent((AssetsPreviewActivity) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return ClickableAppBarItem.abloom((ClickableAppBarItem) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return CoreTextFieldKt.autumnHarvest((TextFieldSelectionManager) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return CourseListActivity.screenContent((CourseListActivity) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return CreationDescActivity.screenContent((CreationDescActivity) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return CreationSearchActivity.screenContent((CreationSearchActivity) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return CustomAppBarItem.acornShell((CustomAppBarItem) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return DialogHostKt.acornShell((DialogNavigator) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return FeedBackVideoActivity.screenContent((FeedBackVideoActivity) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return GuideActivity.screenContent((GuideActivity) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return InfiniteTransition.abloom((InfiniteTransition) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return LauncherActivity.screenContent((LauncherActivity) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                // Here the receiver is a Function3 and not an Activity. It is handed to
                // LazySaveableStateHolderKt without being invoked in this class.
                return LazySaveableStateHolderKt.afterRain((Function3) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return LogoutActivity.screenContent((LogoutActivity) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return BrinelorImageActivity.screenContent((BrinelorImageActivity) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return BrinelorVideoActivity.screenContent((BrinelorVideoActivity) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return BrinelorWebActivity.screenContent((BrinelorWebActivity) this.receiver, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            // Reached by any id other than 0 to 28. Unlike every other branch, obj2 must be a
            // Throwable and obj an AndroidScope, and changed is still passed ahead of them.
            default:
                return MainViewModel.onRequestError((MainViewModel) this.receiver, this.changed, (AndroidScope) obj, (Throwable) obj2);
        }
    }
}
