/*
 * Kotlin Function0 that returns the result of one of thirty no-argument calls chosen by id,
 * covering empty UI callbacks, a couple of toolkit calls, an API manager instance and serializer
 * lists for asset beans. A single class serves all of these call sites, each built with its own
 * id.
 */
package com.solravia.selvanex;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.AppBarDslKt;
import androidx.compose.material3.AppBarKt;

import com.sg.vallator.api.bean.AssetBean;
import com.sg.vallator.api.bean.AssetCatalogsBean;
import com.sg.vallator.api.bean.AssetItemListData;
import com.sg.vallator.api.bean.AssetMapListData;
import com.sg.vallator.impl.AiGenerateActivity;
import com.sg.vallator.impl.AiResultActivity;
import com.sg.vallator.impl.component.AiGenerateContentComponentKt;
import com.sg.vallator.impl.component.AssetCategorySelectComponentKt;
import com.sg.vallator.impl.component.AssetDetailsManageComponentKt;
import com.sg.vallator.impl.component.AssetFolderManageComponentKt;
import com.sg.vallator.impl.component.AssetImageStitchComponentKt;
import com.sg.selnedor.impl.component.AssetMentionPanelKt;
import com.sg.meldario.impl.component.assess.AssetsAIVideoListComponentKt;
import com.sg.quaroro.api.ApiManager;

import kotlin.jvm.functions.Function0;

public final class DefaultActionLambda implements Function0 {
    /**
     * Selects the call made by invoke; ids run from 0 to 28, and any other value falls to the
     * default.
     */
    public final int id;

    public DefaultActionLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Each invoke calls the selected function again; nothing is cached here, so repeated calls
        // repeat the work.
        switch (this.id) {
            case 0:
                return AiGenerateActivity.emptyCallback();
            case 1:
                return AiGenerateContentComponentKt.emptyOnClick();
            case 2:
                return AiGenerateContentComponentKt.emptyOnDismiss();
            case 3:
                return AiGenerateContentComponentKt.emptyOnConfirm();
            case 4:
                return AiGenerateContentComponentKt.emptyOnBack();
            case 5:
                return AiResultActivity.emptyCallback();
            case 6:
                return AlertDialogKt.acornShell();
            case 7:
                // A new call to createInstance is made on every invoke with id 7.
                return ApiManager.createInstance();
            case 8:
                return AppBarDslKt.abloom();
            case 9:
                return AppBarKt.birchStand();
            case 10:
                return AppBarKt.barkTexture();
            case 11:
                // Ids 11, 12, 26 and 27 return the child serializers of their asset bean classes.
                return AssetBean.createChildSerializers();
            case 12:
                return AssetCatalogsBean.createChildSerializers();
            case 13:
                return AssetCategorySelectComponentKt.emptyOnClick();
            case 14:
                return AssetCategorySelectComponentKt.emptyOnDismiss();
            case 15:
                return AssetCategorySelectComponentKt.emptyOnConfirm();
            case 16:
                return AssetDetailsManageComponentKt.emptyOnClick();
            case 17:
                return AssetDetailsManageComponentKt.emptyOnDismiss();
            case 18:
                return AssetDetailsManageComponentKt.emptyOnConfirm();
            case 19:
                return AssetDetailsManageComponentKt.emptyOnBack();
            case 20:
                return AssetDetailsManageComponentKt.emptyOnCancel();
            case 21:
                return AssetDetailsManageComponentKt.emptyOnDelete();
            case 22:
                return AssetFolderManageComponentKt.emptyOnClick();
            case 23:
                return AssetFolderManageComponentKt.emptyOnDismiss();
            case 24:
                return AssetImageStitchComponentKt.emptyOnClick();
            case 25:
                return AssetImageStitchComponentKt.emptyOnDismiss();
            case 26:
                return AssetItemListData.createChildSerializers();
            case 27:
                return AssetMapListData.createChildSerializers();
            case 28:
                return AssetMentionPanelKt.emptyOnClick();
            default:
                // Id 29, and any id outside 0 to 28, returns this empty click handler.
                return AssetsAIVideoListComponentKt.emptyOnClick();
        }
    }
}
