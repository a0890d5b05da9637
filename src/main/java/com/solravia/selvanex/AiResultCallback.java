/*
 * Single-argument Kotlin callback for AiResultActivity. The id picks one of six handlers, and
 * invoke casts the argument to a result bean, a String or an ActivityResult to suit that handler.
 */
package com.solravia.selvanex;

import androidx.activity.result.ActivityResult;

import com.sg.vallator.api.bean.RoleOrSceneAiResultBean;
import com.sg.vallator.impl.AiResultActivity;

import kotlin.jvm.functions.Function1;

public final class AiResultCallback implements Function1 {
    public final int id;
    public final AiResultActivity activity;

    public AiResultCallback(AiResultActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 and 1 take a result bean and ids 2 and 3 take text; id 4 takes an activity result;
        // any other id treats the argument as the description text.
        switch (this.id) {
            case 0:
                return AiResultActivity.onResultSelected(this.activity, (RoleOrSceneAiResultBean) obj);
            case 1:
                return AiResultActivity.onResultPreview(this.activity, (RoleOrSceneAiResultBean) obj);
            case 2:
                return AiResultActivity.onNameChanged(this.activity, (String) obj);
            case 3:
                return AiResultActivity.onPromptChanged(this.activity, (String) obj);
            case 4:
                // A wrong argument type for the chosen id fails at this cast with
                // ClassCastException.
                return AiResultActivity.onPickResult(this.activity, (ActivityResult) obj);
            default:
                return AiResultActivity.onDescriptionChanged(this.activity, (String) obj);
        }
    }
}
