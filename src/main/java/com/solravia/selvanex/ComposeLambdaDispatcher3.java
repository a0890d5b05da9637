/*
 * Packs sixteen different two-argument callbacks into one Function2 class, and an integer id fixed
 * at construction picks the target. Each call casts the stored target to the type its id expects.
 * It then passes the target, the stored changed value, the first argument as a Composer and the
 * second argument unboxed as an int to one static method. Ids 0 through 14 each have their own
 * case. Every other id, negative ones included, falls through to the VipActivity call.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.runtime.Composer;

import com.sg.melberio.ach.impl.component.PointsDetailsComponentKt;
import com.sg.melberio.ach.impl.ui.TaskPointsCenterActivity;
import com.sg.melberio.ach.impl.ui.UserInfoActivity;
import com.sg.melberio.api.bean.RecordBean;
import com.sg.vallator.impl.MyAssetsSelectActivity;
import com.sg.vallator.impl.RoleSceneCreateActivity;
import com.sg.selnedor.api.bean.MessageRootBean;
import com.sg.selnedor.impl.PublishVideoActivity;
import com.sg.selnedor.impl.SameVideoCreateActivity;
import com.sg.selnedor.impl.VideoHistoryRecordChatActivity;
import com.sg.selnedor.impl.component.msg.MessageAssetImageComponentKt;
import com.sg.brivotra.impl.RefundRulesActivity;
import com.sg.brivotra.impl.SettingsActivity;
import com.sg.synerel.impl.VipActivity;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatcher3 implements Function2 {
    /**
     * Selects the case in invoke; it comes from the third constructor argument, not the second.
     */
    public final int classId;
    /**
     * Must be an instance of the type the chosen case casts to, or every call to invoke throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Passed unchanged as the second argument of whichever static method the id selects.
     */
    public final int changed;

    /**
     * Argument order differs from field order: new ComposeLambdaDispatcher3(activity, 1, 9) stores
     * classId 9 and changed 1, so invoke(composer, 0) calls
     * SettingsActivity.recomposeContent(activity, 1, composer, 0).
     */
    public ComposeLambdaDispatcher3(Object obj, int i, int i2) {
        this.classId = i2;
        this.target = obj;
        this.changed = i;
    }

    /**
     * The first argument must be a Composer and the second a non-null Integer; a null second
     * argument fails with NullPointerException when unboxed, before any target runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return MessageAssetImageComponentKt.recomposeMessageAssetImage((MessageRootBean) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return MyAssetsSelectActivity.recomposeContent((MyAssetsSelectActivity) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return PagerLazyLayoutItemProvider.abloom((PagerLazyLayoutItemProvider) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return PointsDetailsComponentKt.recomposePointsRecord((RecordBean) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return PublishVideoActivity.recomposeContent((PublishVideoActivity) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return RefundRulesActivity.recomposeContent((RefundRulesActivity) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return RoleSceneCreateActivity.recomposeContent((RoleSceneCreateActivity) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return SameVideoCreateActivity.recomposeContent((SameVideoCreateActivity) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return SegmentedButtonDefaults.acornShell((SegmentedButtonDefaults) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return SettingsActivity.recomposeContent((SettingsActivity) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return TaskPointsCenterActivity.recomposeContent((TaskPointsCenterActivity) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return TextLinkScope.barleyField((TextLinkScope) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return ToggleableAppBarItem.acornShell((ToggleableAppBarItem) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return UserInfoActivity.recomposeContent((UserInfoActivity) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return VideoHistoryRecordChatActivity.recomposeContent((VideoHistoryRecordChatActivity) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            // Reached for 15 and for any id outside 0 to 14, so such an id routes here and then
            // fails the cast unless the target is a VipActivity.
            default:
                return VipActivity.recomposeContent((VipActivity) this.target, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
