/*
 * Compose content lambda that takes a Composer and a boxed changed-flags Integer. The id picks one
 * of five component columnContent functions, and each receives the stored column scope and content
 * callback along with the composer and the unboxed flags. One class serves all five components so
 * that each call site needs only an id.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;

import com.sg.vallator.impl.component.AiGenerateContentComponentKt;
import com.sg.vallator.impl.component.AssetCategorySelectComponentKt;
import com.sg.vallator.impl.component.AssetDetailsManageComponentKt;
import com.sg.vallator.impl.component.AssetImageStitchComponentKt;
import com.sg.vallator.impl.component.RoleSceneCreateComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColumnContentLambda implements Function2 {
    public final int id;
    public final ColumnScope scope;
    public final Function0 content;

    /**
     * The constructor takes the concrete ColumnScopeInstance, but the field keeps only the
     * ColumnScope type the component functions expect.
     */
    public ColumnContentLambda(ColumnScopeInstance columnScopeInstance, Function0 content, int id) {
        this.id = id;
        this.scope = columnScopeInstance;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // Ids 0 to 3 select the AI-generate, category-select, details-manage and image-stitch
        // components; any other id uses the role/scene-create component.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument must be a non-null Integer; a null fails when it is unboxed.
                int intValue = ((Integer) changed).intValue();
                return AiGenerateContentComponentKt.columnContent(this.scope, this.content, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) changed).intValue();
                return AssetCategorySelectComponentKt.columnContent(this.scope, this.content, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) changed).intValue();
                return AssetDetailsManageComponentKt.columnContent(this.scope, this.content, composer3, intValue3);
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) changed).intValue();
                return AssetImageStitchComponentKt.columnContent(this.scope, this.content, composer4, intValue4);
            default:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) changed).intValue();
                return RoleSceneCreateComponentKt.columnContent(this.scope, this.content, composer5, intValue5);
        }
    }
}
