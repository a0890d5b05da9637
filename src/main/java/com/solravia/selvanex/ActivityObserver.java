/*
 * Lets one lifecycle Observer class serve updates for several screens. The selector fixed at
 * construction decides, on every onChanged, which static activity handler receives the stored
 * activity. The handler also receives the new value, cast to the type it expects. Because the
 * activity is held only as a BaseActivity, the selector and activity passed in must belong
 * together. A mismatched pair is not rejected at construction and throws ClassCastException on the
 * first change.
 */
package com.solravia.selvanex;

import androidx.lifecycle.Observer;

import com.sg.melberio.ach.impl.ui.AccountSettingActivity;
import com.sg.melberio.ach.impl.ui.TaskPointsCenterActivity;
import com.sg.vallator.api.bean.AssetDetailsData;
import com.sg.vallator.api.bean.AssetStitchReplaceBean;
import com.sg.vallator.api.bean.RoleOrSceneAiResultBean;
import com.sg.vallator.impl.AiResultActivity;
import com.sg.vallator.impl.AssetCategorySelectActivity;
import com.sg.vallator.impl.AssetImageStitchActivity;
import com.sg.vallator.impl.RoleSceneCreateActivity;
import com.sg.brisarex.base.BaseActivity;
import com.sg.synerel.impl.PayProcessActivity;

import kotlin.Pair;

public final class ActivityObserver implements Observer {
    // Selects which activity callback this instance forwards to.
    public final int switching_field;
    /**
     * Kept as the common base type, and each branch downcasts it to the concrete screen that
     * branch serves.
     */
    public final BaseActivity activity;

    public ActivityObserver(BaseActivity baseActivity, int i) {
        this.switching_field = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Cases 1 and 5 both expect AssetDetailsData but go to different activities. Any selector
        // outside 0 to 5 reaches the task-points handler.
        switch (this.switching_field) {
            case 0:
                AccountSettingActivity.onSettingStateChanged((AccountSettingActivity) this.activity, (Boolean) obj);
                return;
            case 1:
                AiResultActivity.onAssetDetailsLoaded((AiResultActivity) this.activity, (AssetDetailsData) obj);
                return;
            case 2:
                AssetCategorySelectActivity.onAiResultLoaded((AssetCategorySelectActivity) this.activity, (RoleOrSceneAiResultBean) obj);
                return;
            case 3:
                AssetImageStitchActivity.onStitchReplaceLoaded((AssetImageStitchActivity) this.activity, (AssetStitchReplaceBean) obj);
                return;
            case 4:
                // The value arrives as an untyped kotlin Pair, and its element types are left for
                // the handler to interpret.
                PayProcessActivity.onPayStateChanged((PayProcessActivity) this.activity, (Pair) obj);
                return;
            case 5:
                RoleSceneCreateActivity.onAssetDetailsLoaded((RoleSceneCreateActivity) this.activity, (AssetDetailsData) obj);
                return;
            default:
                TaskPointsCenterActivity.onTaskStateChanged((TaskPointsCenterActivity) this.activity, (Boolean) obj);
                return;
        }
    }
}
