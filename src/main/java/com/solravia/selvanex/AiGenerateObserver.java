/*
 * Lifecycle Observer that sends each new value to one of two AiGenerateActivity handlers chosen by
 * id, after casting the value to that handler's bean type.
 */
package com.solravia.selvanex;

import androidx.lifecycle.Observer;

import com.sg.vallator.api.bean.AssetDetailsData;
import com.sg.vallator.api.bean.RoleOrSceneAiResultBean;
import com.sg.vallator.impl.AiGenerateActivity;

public final class AiGenerateObserver implements Observer {
    public final int id;
    public final AiGenerateActivity activity;

    public AiGenerateObserver(AiGenerateActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Id 0 handles asset details; any other id treats the value as an AI result bean.
        switch (this.id) {
            case 0:
                AiGenerateActivity.onAssetDetailsChanged(this.activity, (AssetDetailsData) obj);
                return;
            default:
                AiGenerateActivity.onAiResultChanged(this.activity, (RoleOrSceneAiResultBean) obj);
                return;
        }
    }
}
