/*
 * Captures two values as a no-argument function and, on invoke, forwards them to one of thirty
 * static targets chosen by kind. Each branch casts first and second to the parameter types its
 * target declares. The single untyped constructor therefore relies on the caller passing values
 * that fit the kind, and a mismatch shows up only when invoke runs, as a ClassCastException.
 * Activities, app components and library classes all share this one dispatch, so a new target
 * needs a new case number and instances built with that number.
 */
package com.solravia.selvanex;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.ModalWideNavigationRailOverrideScope;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.material3.internal.AnimatedShapeKt;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.tooling.CompositionErrorContextImpl;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;

import coil3.ComponentRegistry;
import coil3.fetch.Fetcher;
import coil3.network.DeDupeConcurrentRequestStrategy;

import com.king.ultraswiperefresh.UltraSwipeRefreshState;
import com.sg.vallator.api.bean.AiGenerateRoleStyleBean;
import com.sg.vallator.api.bean.RoleOrSceneVisibleBean;
import com.sg.vallator.impl.AiResultActivity;
import com.sg.vallator.impl.AssetCategorySelectActivity;
import com.sg.vallator.impl.AssetFolderManageActivity;
import com.sg.vallator.impl.AssetsListActivity;
import com.sg.vallator.impl.component.AiGenerateContentComponentKt;
import com.sg.vallator.impl.component.AssetDetailsManageComponentKt;
import com.sg.selnedor.api.bean.MessageRootBean;
import com.sg.selnedor.impl.AIVideoMediaActivity;
import com.sg.selnedor.impl.component.AIVideoChatComponentKt;
import com.sg.selnedor.impl.component.BottomInputBarKt;
import com.sg.selnedor.impl.component.mention.MentionQuery;
import com.sg.selnedor.impl.component.msg.BaseMessageThinkRunningComponentKt;
import com.sg.meldario.impl.CreationDescActivity;
import com.sg.meldario.impl.component.CreationDescComponentKt;
import com.skydoves.balloon.BalloonPopupKt;
import com.skydoves.balloon.BalloonState;
import com.skydoves.balloon.BalloonStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

// Shared no-argument lambda over two captured values; kind selects which call runs.
public final class PairInvoker implements Function0 {
    /**
     * Values 0 to 28 select a named case. Any other value runs the default branch with a
     * CoroutineScope and an Animatable.
     */
    public final int kind;
    /**
     * Declared before first, but passed after it in every branch except kind 17.
     */
    public final Object second;
    /**
     * Cases 4, 5, 10, 11, 14 and 24 cast this to the activity type whose static method runs. Cases
     * 1 and 13 take the activity from second instead.
     */
    public final Object first;

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return AIVideoChatComponentKt.berryBush((FocusManager)this.first, (SoftwareKeyboardController)this.second);
            case 1:
                // Here the activity arrives in second and a State in first, the reverse of cases 4
                // and 5.
                return AIVideoMediaActivity.clearStream((State)this.first, (AIVideoMediaActivity)this.second);
            case 2:
                return AIVideoMediaActivity.birchStand((State)this.first, (Context)this.second);
            case 3:
                return AiGenerateContentComponentKt.bloomsEarly((Function1)this.first, (AiGenerateRoleStyleBean)this.second);
            case 4:
                return AiResultActivity.clearStream((AiResultActivity)this.first, (State)this.second);
            case 5:
                return AiResultActivity.birchCanoe((AiResultActivity)this.first, (MutableState)this.second);
            case 6:
                // second goes through uncast, as in cases 8 and 23, so any object is accepted for
                // it.
                return AnchoredDraggableState.autumnBreeze((AnchoredDraggableState)this.first, this.second);
            case 7:
                // first is cast to ValueHolder, a type from this package, rather than to the
                // provider class that owns the method.
                return AndroidTextContextMenuToolbarProvider.abloom((ValueHolder)this.first, (Function0)this.second);
            case 8:
                return AnimateAsStateKt.abloom((Channel)this.first, this.second);
            case 9:
                return AnimatedShapeKt.abloom((Channel)this.first, (RoundedCornerShape)this.second);
            case 10:
                return AssetCategorySelectActivity.canopyShade((AssetCategorySelectActivity)this.first, (MutableState)this.second);
            case 11:
                return AssetCategorySelectActivity.cedarChest((AssetCategorySelectActivity)this.first, (ManagedActivityResultLauncher)this.second);
            case 12:
                return AssetDetailsManageComponentKt.barleyField((Function1)this.first, (RoleOrSceneVisibleBean)this.second);
            case 13:
                return AssetFolderManageActivity.bloomsEarly((MutableState)this.first, (AssetFolderManageActivity)this.second);
            case 14:
                return AssetsListActivity.dawnMist((AssetsListActivity)this.first, (MutableState)this.second);
            case 15:
                return BalloonPopupKt.bambooGrove((BalloonState)this.first, (BalloonStyle)this.second);
            case 16:
                return BaseMessageThinkRunningComponentKt.afterRain((MessageRootBean)this.first, (MutableState)this.second);
            case 17:
                // The arguments are passed as second, then first. Here second must be the
                // MutableState and first the TextFieldValue.
                return BasicTextFieldKt.birchCanoe((MutableState)this.second, (TextFieldValue)this.first);
            case 18:
                return BasicTextKt.birchCanoe((TextLinkScope)this.first, (AnnotatedString)this.second);
            case 19:
                return BasicTooltipKt.afterRain((CoroutineScope)this.first, (TooltipState)this.second);
            case 20:
                return BottomInputBarKt.autumnBreeze((MentionQuery)this.first, (MutableState)this.second);
            case 21:
                return ClickableAppBarItem.afterRain((ClickableAppBarItem)this.first, (AppBarMenuState)this.second);
            case 22:
                // Builder is the class nested in ComponentRegistry. first supplies the
                // Fetcher.Factory and second the KClass.
                return ComponentRegistry.Builder.alderBark((Fetcher.Factory)this.first, (KClass)this.second);
            case 23:
                return CompositionErrorContextImpl.abloom((CompositionErrorContextImpl)this.first, this.second);
            case 24:
                return CreationDescActivity.cloverBloom((CreationDescActivity)this.first, (MutableState)this.second);
            case 25:
                return CreationDescComponentKt.afterRain((UltraSwipeRefreshState)this.first, (Function0)this.second);
            case 26:
                // second must be a String or null, since a null reference passes the cast.
                return DeDupeConcurrentRequestStrategy.abloom((DeDupeConcurrentRequestStrategy)this.first, (String)this.second);
            case 27:
                return DefaultModalWideNavigationRailOverride.autumnGold((Channel)this.first, (ModalWideNavigationRailOverrideScope)this.second);
            case 28:
                return DefaultModalWideNavigationRailOverride.autumnHarvest((CoroutineScope)this.first, (ModalWideNavigationRailOverrideScope)this.second);
            // Reached for kind 29 and for any value not matched above, including negatives.
            default:
                return DefaultModalWideNavigationRailOverride.autumnBreeze((CoroutineScope)this.first, (Animatable)this.second);
        }
    }

    /**
     * Arguments are stored without checks, so nulls or mismatched types pass here and fail, if at
     * all, inside invoke or its target.
     */
    public PairInvoker(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
