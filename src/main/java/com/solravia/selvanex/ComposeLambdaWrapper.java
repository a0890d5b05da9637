/*
 * Packs one of twenty-six composable calls into a single Function2 that takes a Composer and an
 * Integer flag set, so a caller can hold any of them as the same object type and run it again
 * later. Three captured values, an int of captured flags and a kind number are fixed at
 * construction. invoke switches on the kind, casts the captured values to the parameter types of
 * the chosen callee, and passes them on with the captured flags and both invoke arguments. No
 * field changes after construction, so repeated calls hand the callee the same captured values.
 */
package com.solravia.selvanex;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistry;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntRect;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.sg.selnedor.api.bean.MessageRootBean;
import com.sg.selnedor.api.bean.VideoItemBean;
import com.sg.selnedor.impl.AIVideoSourceEnum;
import com.sg.selnedor.impl.component.msg.MessageSaveVideoNextTipComponentKt;
import com.sg.selnedor.impl.component.msg.MessageVideoDownloadTipComponentKt;
import com.sg.brisarex.components.media.MediaContentKt;
import com.sg.meldario.api.bean.CreationItemBean;
import com.sg.meldario.impl.UserVideoTabType;
import com.sg.meldario.impl.component.CourseComponentKt;
import com.sg.meldario.impl.component.CreationScreenKt;
import com.sg.meldario.impl.component.EmptyCreationContentKt;
import com.sg.meldario.impl.component.MineComponentKt;
import com.sg.meldario.impl.component.VideoInfoLandscapeKt;
import com.sg.welrovan.impl.component.PrivacyAgreementPageKt;
import com.sg.welrovan.impl.component.SplashHotAdPageKt;
import com.sg.brivotra.impl.component.ConfimgComponentKt;
import com.skydoves.balloon.BalloonPopupKt;
import com.skydoves.balloon.BalloonState;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

/**
 * Shared (Composer, changed) restart lambda; {@code $kind} selects which composable gets re-invoked
 * with the three captured values.
 */
public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 24 each name one callee, and every other
     * value, including 25 and negatives, falls to the default branch.
     */
    public final int $kind;
    /**
     * Captured arguments are cast only inside invoke. A value of the wrong type for the selected
     * kind is accepted here and fails with ClassCastException when invoke runs.
     */
    public final Object $first;
    public final Object $second;
    public final Object $third;
    /**
     * Flag bits captured at construction. They reach the callee unchanged as a separate int
     * argument, next to the flags given to invoke.
     */
    public final int $changed;

    /**
     * Keeps the three values in the slot order given, for kinds whose callee takes them as first,
     * second, third.
     */
    public ComposeLambdaWrapper(Object first, Object second, Object third, int changed, int kind) {
        this.$kind = kind;
        this.$first = first;
        this.$second = second;
        this.$third = third;
        this.$changed = changed;
    }

    /**
     * Rotates the slots: content goes to $third, function2 to $first and obj to $second. Cases 19,
     * 21 and 24 pass $third as the callee's first argument, so an object built here for those
     * kinds hands over content first, then function2, then obj.
     */
    public ComposeLambdaWrapper(Function2 content, Function function2, Object obj, int changed, int kind) {
        this.$kind = kind;
        this.$third = content;
        this.$first = function2;
        this.$second = obj;
        this.$changed = changed;
    }

    /**
     * composer must be a Composer and changedFlags an Integer, or the casts throw
     * ClassCastException; a null changedFlags still passes the Integer cast. Whatever the callee
     * returns is returned as is.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.$kind) {
            case 0:
                return AndroidSelectionHandles_androidKt.afterRain((OffsetProvider) this.$first, (Alignment) this.$second, (Function2) this.$third, this.$changed, (Composer) composer, (Integer) changedFlags);
            case 1:
                return BalloonPopupKt.alderBark((BalloonState) this.$first, (IntRect) this.$second, (Function2) this.$third, this.$changed, (Composer) composer, (Integer) changedFlags);
            case 2:
                return BasicTextContextMenuProviderKt.autumnGold((ProvidableCompositionLocal) this.$first, (Function5) this.$second, (Function2) this.$third, this.$changed, (Composer) composer, (Integer) changedFlags);
            case 3:
                return CanvasKt.abloom((Modifier) this.$first, (String) this.$second, (Function1) this.$third, this.$changed, (Composer) composer, (Integer) changedFlags);
            case 4:
                // $second and $third are passed without a cast, so this kind accepts values of any
                // type in those slots.
                return ComposableLambdaImpl.bambooShoot((ComposableLambdaImpl) this.$first, this.$second, this.$third, this.$changed, (Composer) composer, (Integer) changedFlags);
            case 5:
                return ConfimgComponentKt.recomposeConfirmComponent((MutableState) this.$first, (Function0) this.$second, (Function0) this.$third, this.$changed, (Composer) composer, (Integer) changedFlags);
            case 6:
                return CoreTextFieldKt.barkTexture((Modifier) this.$first, (TextFieldSelectionManager) this.$second, (Function2) this.$third, this.$changed, (Composer) composer, (Integer) changedFlags);
            case 7:
                return CourseComponentKt.recomposeCourseList((ColumnScope) this.$first, (List) this.$second, (Function1) this.$third, this.$changed, (Composer) composer, (Integer) changedFlags);
            case 8:
                return CreationScreenKt.recomposeCreationPager((List) this.$first, (PagerState) this.$second, (Function1) this.$third, this.$changed, (Composer) composer, (Integer) changedFlags);
            case 9:
                return DefaultTextContextMenuDropdownProvider_androidKt.alderBark((TextContextMenuSession) this.$first, (TextContextMenuDataProvider) this.$second, (Function0) this.$third, this.$changed, (Composer) composer, (Integer) changedFlags);
            case 10:
                return EmptyCreationContentKt.recomposeEmptyCreationContent((String) this.$first, (String) this.$second, (Function0) this.$third, this.$changed, (Composer) composer, (Integer) changedFlags);
            case 11:
                return ExposedDropdownMenu_androidKt.abloom((View) this.$first, (Density) this.$second, (Function0) this.$third, this.$changed, (Composer) composer, (Integer) changedFlags);
            case 12:
                // Kinds 12 and 13 both take a LifecycleOwner first but cast $second to different
                // scope types. Building an object with one kind and the other kind's scope fails
                // with ClassCastException.
                return LifecycleEffectKt.abloom((LifecycleOwner) this.$first, (LifecycleResumePauseEffectScope) this.$second, (Function1) this.$third, this.$changed, (Composer) composer, (Integer) changedFlags);
            case 13:
                return LifecycleEffectKt.autumnGold((LifecycleOwner) this.$first, (LifecycleStartStopEffectScope) this.$second, (Function1) this.$third, this.$changed, (Composer) composer, (Integer) changedFlags);
            case 14:
                return MediaContentKt.recomposeMediaContent((ComponentActivity) this.$first, (String) this.$second, (Function2) this.$third, this.$changed, (Composer) composer, (Integer) changedFlags);
            case 15:
                return MessageSaveVideoNextTipComponentKt.recomposeSaveVideoNextTip((AIVideoSourceEnum) this.$first, (MessageRootBean) this.$second, (Function1) this.$third, this.$changed, (Composer) composer, (Integer) changedFlags);
            case 16:
                return MessageVideoDownloadTipComponentKt.recomposeVideoDownloadTip((MessageRootBean) this.$first, (Function0) this.$second, (Function1) this.$third, this.$changed, (Composer) composer, (Integer) changedFlags);
            case 17:
                return MineComponentKt.recomposeUserVideoItem((UserVideoTabType) this.$first, (VideoItemBean) this.$second, (Function1) this.$third, this.$changed, (Composer) composer, (Integer) changedFlags);
            case 18:
                return NavBackStackEntryProviderKt.afterRain((NavBackStackEntry) this.$first, (SaveableStateHolder) this.$second, (Function2) this.$third, this.$changed, (Composer) composer, (Integer) changedFlags);
            case 19:
                // Slot order differs here: $third leads, then $first and $second, which matches
                // the layout the second constructor produces.
                return PrivacyAgreementPageKt.recomposePrivacyAgreementPage((Function2) this.$third, (Function0) this.$first, (Function0) this.$second, this.$changed, (Composer) composer, (Integer) changedFlags);
            case 20:
                // As in case 4, $second goes through uncast, so any object is accepted in that
                // slot.
                return RetainedValuesStoreRegistry.acornShell((RetainedValuesStoreRegistry) this.$first, this.$second, (Function2) this.$third, this.$changed, (Composer) composer, (Integer) changedFlags);
            case 21:
                // $third again comes first, followed by $first and the PaddingValues in $second.
                return SegmentedButtonKt.autumnMoon((Function2) this.$third, (Function2) this.$first, (PaddingValues) this.$second, this.$changed, (Composer) composer, (Integer) changedFlags);
            case 22:
                return SplashHotAdPageKt.recomposeSplashHotAdPage((AppCompatActivity) this.$first, (String) this.$second, (Function0) this.$third, this.$changed, (Composer) composer, (Integer) changedFlags);
            case 23:
                // $second must be an Object array; a List or another collection fails the cast.
                return TextLinkScope.autumnLeaf((TextLinkScope) this.$first, (Object[]) this.$second, (Function1) this.$third, this.$changed, (Composer) composer, (Integer) changedFlags);
            case 24:
                // Same rotated order as cases 19 and 21, with a Function3 expected in $second.
                return TimePickerDialogKt.afterRain((Function2) this.$third, (Function2) this.$first, (Function3) this.$second, this.$changed, (Composer) composer, (Integer) changedFlags);
            // Reached for kind 25 and for any kind outside 0 to 24, so an unexpected kind runs
            // this callee instead of throwing.
            default:
                return VideoInfoLandscapeKt.recomposeVideoInfoLandscape((CreationItemBean) this.$first, (Function1) this.$second, (Function0) this.$third, this.$changed, (Composer) composer, (Integer) changedFlags);
        }
    }
}
