/*
 * Routes a single argument to one of thirty static functions spread across several component
 * classes, choosing the target by an index fixed at construction. One instance fills one role, so
 * the same class can serve as many different one-argument callbacks depending on the index it is
 * given. Each case casts the argument to the type its target expects, and the target's return
 * value is passed back unchanged.
 */
package com.solravia.selvanex;

import android.content.Context;

import androidx.compose.foundation.gestures.AnchoredDraggableDefaults;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.ActivityNavigator;

import com.sg.vallator.api.bean.AiGenerateRoleStyleBean;
import com.sg.vallator.api.bean.AssetItemBean;
import com.sg.vallator.api.bean.RoleOrSceneAiResultBean;
import com.sg.vallator.impl.component.AIRoleOrSceneDescComponentKt;
import com.sg.vallator.impl.component.AiGenerateContentComponentKt;
import com.sg.vallator.impl.component.AiResultComponentKt;
import com.sg.selnedor.api.bean.AIModelBean;
import com.sg.selnedor.api.bean.MessageRootBean;
import com.sg.selnedor.api.bean.NotSatisfiedItemBean;
import com.sg.selnedor.api.bean.VideoErrorItemBean;
import com.sg.selnedor.impl.component.AIVideoChatComponentKt;
import com.sg.selnedor.impl.component.mention.MentionSendResult;
import com.sg.meldario.impl.component.AIModelSelectComponentKt;
import com.sg.brivotra.impl.component.AboutUsRootComponentKt;
import com.skydoves.balloon.Balloon;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComponentMapper implements Function1 {
    /**
     * Fixed when constructed. Values 0 to 28 pick a listed case, and any other value, whether
     * negative or above 28, falls through to AnchoredDraggableDefaults.abloom.
     */
    public final int index;

    public ComponentMapper(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // No check comes before the casts, so an index paired with the wrong argument type fails
        // with ClassCastException; for example, index 7 with a String argument fails at the
        // Integer cast. A null argument passes every cast and reaches the chosen target as null.
        switch (this.index) {
            // Cases 0 and 1 both call a method named modelItemKey, in same-named classes from two
            // packages. Case 0 uses the imported meldario class and case 1 the fully qualified
            // selnedor one, so changing the import changes which package index 0 reaches.
            case 0:
                return AIModelSelectComponentKt.modelItemKey((AIModelBean) obj);
            case 1:
                return com.sg.selnedor.impl.component.AIModelSelectComponentKt.modelItemKey((AIModelBean) obj);
            case 2:
                return AIRoleOrSceneDescComponentKt.onTextChange((String) obj);
            case 3:
                return AIRoleOrSceneDescComponentKt.onTextConfirm((String) obj);
            case 4:
                return AIRoleOrSceneDescComponentKt.onTextClear((String) obj);
            case 5:
                return AIRoleOrSceneDescComponentKt.configureBalloon((Balloon.Builder) obj);
            case 6:
                return AIVideoChatComponentKt.checkMentionAsset((AssetItemBean) obj);
            case 7:
                return AIVideoChatComponentKt.onIndexChange((Integer) obj);
            case 8:
                return AIVideoChatComponentKt.runPending((Function0) obj);
            case 9:
                return AIVideoChatComponentKt.filterMessage((MessageRootBean) obj);
            case 10:
                return AIVideoChatComponentKt.notSatisfiedKey((NotSatisfiedItemBean) obj);
            case 11:
                return AIVideoChatComponentKt.onMentionSent((MentionSendResult) obj);
            case 12:
                return AIVideoChatComponentKt.matchMessage((MessageRootBean) obj);
            case 13:
                return AIVideoChatComponentKt.onSelectModeChange((Boolean) obj);
            case 14:
                return AIVideoChatComponentKt.videoErrorKey((VideoErrorItemBean) obj);
            case 15:
                return AIVideoChatComponentKt.onLoginChange((Boolean) obj);
            case 16:
                return AboutUsRootComponentKt.onToggle((Boolean) obj);
            case 17:
                return AccessibilityServiceStateProvider_androidKt.afterRain((Lifecycle.Event) obj);
            case 18:
                return AccessibilityUtilKt.afterRain((SemanticsPropertyReceiver) obj);
            case 19:
                return AccessibilityUtilKt.abloom((SemanticsPropertyReceiver) obj);
            case 20:
                return ActivityNavigator.afterRain((Context) obj);
            case 21:
                return AiGenerateContentComponentKt.styleKey((AiGenerateRoleStyleBean) obj);
            case 22:
                return AiGenerateContentComponentKt.onImageChange((String) obj);
            case 23:
                return AiGenerateContentComponentKt.onTextChange((String) obj);
            case 24:
                return AiGenerateContentComponentKt.onTextConfirm((String) obj);
            case 25:
                return AiResultComponentKt.resultKey((RoleOrSceneAiResultBean) obj);
            case 26:
                return AiResultComponentKt.resultContentType((RoleOrSceneAiResultBean) obj);
            case 27:
                return AiResultComponentKt.onResultClick((RoleOrSceneAiResultBean) obj);
            case 28:
                return AiResultComponentKt.onResultLongClick((RoleOrSceneAiResultBean) obj);
            // Reached by every index outside 0 to 28. The argument must be a Float here, so an
            // unexpected index with a non-Float argument throws ClassCastException instead of
            // being ignored.
            default:
                return AnchoredDraggableDefaults.abloom((Float) obj);
        }
    }
}
