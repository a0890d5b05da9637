/*
 * Adapts one Kotlin Function1 to six AiGenerateActivity handlers. The id chosen at construction
 * picks the handler, and invoke casts its single argument to the type that handler expects and
 * returns that handler's result.
 */
package com.solravia.selvanex;

import androidx.activity.result.ActivityResult;

import com.sg.vallator.api.bean.AiGenerateRoleStyleBean;
import com.sg.vallator.impl.AiGenerateActivity;

import kotlin.jvm.functions.Function1;

public final class AiGenerateCallback implements Function1 {
    public final int id;
    public final AiGenerateActivity activity;

    public AiGenerateCallback(AiGenerateActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 to 4 select a specific handler; every other id, including 5 and any negative
        // value, goes to onDescriptionChanged.
        switch (this.id) {
            case 0:
                return AiGenerateActivity.onPromptChanged(this.activity, (String) obj);
            case 1:
                // A null argument here fails when the Boolean is unboxed, before the handler runs.
                return AiGenerateActivity.onLoadingChanged(this.activity, ((Boolean) obj).booleanValue());
            case 2:
                // The ActivityResult comes from a result launcher callback and is passed through
                // unchanged.
                return AiGenerateActivity.onPickResult(this.activity, (ActivityResult) obj);
            case 3:
                return AiGenerateActivity.onRoleStyleSelected(this.activity, (AiGenerateRoleStyleBean) obj);
            case 4:
                return AiGenerateActivity.onNameChanged(this.activity, (String) obj);
            default:
                return AiGenerateActivity.onDescriptionChanged(this.activity, (String) obj);
        }
    }
}
