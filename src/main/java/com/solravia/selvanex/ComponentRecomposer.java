/*
 * Calls one of thirty component functions with a stored integer plus the Composer and int supplied
 * at call time, choosing the target by an index fixed at construction. Each target is a recompose
 * method in a different component class, and all of them take the same three arguments in the same
 * order. That shared signature lets invoke unpack its two parameters once, before the switch. The
 * chosen target's return value is passed back as the result, so one class serves all thirty
 * components.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;

import com.sg.melberio.ach.impl.component.AccountSettingComponentKt;
import com.sg.melberio.ach.impl.component.BaseLoginPageKt;
import com.sg.vallator.impl.component.AIRoleOrSceneDescComponentKt;
import com.sg.vallator.impl.component.AiGenerateContentComponentKt;
import com.sg.vallator.impl.component.AiResultComponentKt;
import com.sg.vallator.impl.component.AssetCategorySelectComponentKt;
import com.sg.vallator.impl.component.AssetDetailsManageComponentKt;
import com.sg.vallator.impl.component.AssetFolderManageComponentKt;
import com.sg.vallator.impl.component.AssetImageStitchComponentKt;
import com.sg.vallator.impl.component.AssetVideoDetailsContentKt;
import com.sg.vallator.impl.component.AssetsListComponentKt;
import com.sg.vallator.impl.component.AssetsPreviewComponentKt;
import com.sg.selnedor.impl.component.AIVideoChatComponentKt;
import com.sg.selnedor.impl.component.AssetMentionPanelKt;
import com.sg.selnedor.impl.component.msg.AutoProgressComponentKt;
import com.sg.selnedor.impl.component.msg.BaseMessageComponentKt;
import com.sg.selnedor.impl.component.msg.BaseMessageThinkRunningComponentKt;
import com.sg.selnedor.impl.component.msg.BaseProgressBarKt;
import com.sg.brisarex.components.AssetsEmptyComponentKt;
import com.sg.brisarex.components.BaseGradientTextKt;
import com.sg.brisarex.components.BaseProtocolComponentKt;
import com.sg.meldario.impl.component.AIModelSelectComponentKt;
import com.sg.meldario.impl.component.AssetsComponentKt;
import com.sg.meldario.impl.component.assess.AssetCatalogItemComponentKt;
import com.sg.meldario.impl.component.assess.AssetsAIVideoListComponentKt;
import com.sg.meldario.impl.component.assess.AssetsCatalogListComponentKt;
import com.sg.meldario.impl.component.assess.AssetsVideoItemComponentKt;
import com.sg.brivotra.impl.component.AboutUsRootComponentKt;
import com.sg.synerel.impl.component.AgreementComponentKt;

import kotlin.jvm.functions.Function2;

public final class ComponentRecomposer implements Function2 {
    /**
     * Values 0 to 28 map to listed cases. Any other value reaches
     * BaseProtocolComponentKt.recompose, so a mistyped index calls that component instead of
     * failing.
     */
    public final int index;
    /**
     * Passed through unchanged as the first argument of every target; this class never reads or
     * alters it.
     */
    public final int changed;

    public ComponentRecomposer(int changed, int index) {
        this.index = index;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The arguments are unpacked before the switch, so a wrong argument type throws
        // ClassCastException, or a null second argument throws NullPointerException, before any
        // target is chosen and for every index alike.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Cases are ordered by target class name and indices are positional. Inserting a new case
        // in the middle therefore shifts the meaning of every later index that callers pass.
        switch (this.index) {
            // Case 0 uses the imported meldario AIModelSelectComponentKt and case 1 the fully
            // qualified selnedor class of the same name, so the import decides which package index
            // 0 means.
            case 0:
                return AIModelSelectComponentKt.recompose(this.changed, composer, intValue);
            case 1:
                return com.sg.selnedor.impl.component.AIModelSelectComponentKt.recompose(this.changed, composer, intValue);
            case 2:
                return AIRoleOrSceneDescComponentKt.recompose(this.changed, composer, intValue);
            case 3:
                return AIVideoChatComponentKt.recompose(this.changed, composer, intValue);
            case 4:
                return AboutUsRootComponentKt.recompose(this.changed, composer, intValue);
            case 5:
                return AccountSettingComponentKt.recompose(this.changed, composer, intValue);
            case 6:
                return AgreementComponentKt.recompose(this.changed, composer, intValue);
            case 7:
                return AiGenerateContentComponentKt.recompose(this.changed, composer, intValue);
            case 8:
                return AiResultComponentKt.recompose(this.changed, composer, intValue);
            case 9:
                return AssetCatalogItemComponentKt.recompose(this.changed, composer, intValue);
            case 10:
                return AssetCategorySelectComponentKt.recompose(this.changed, composer, intValue);
            case 11:
                return AssetDetailsManageComponentKt.recompose(this.changed, composer, intValue);
            case 12:
                return AssetFolderManageComponentKt.recompose(this.changed, composer, intValue);
            case 13:
                return AssetImageStitchComponentKt.recompose(this.changed, composer, intValue);
            case 14:
                return AssetMentionPanelKt.recompose(this.changed, composer, intValue);
            case 15:
                return AssetVideoDetailsContentKt.recompose(this.changed, composer, intValue);
            case 16:
                return AssetsAIVideoListComponentKt.recompose(this.changed, composer, intValue);
            case 17:
                return AssetsCatalogListComponentKt.recompose(this.changed, composer, intValue);
            case 18:
                return AssetsComponentKt.recompose(this.changed, composer, intValue);
            case 19:
                return AssetsEmptyComponentKt.recompose(this.changed, composer, intValue);
            case 20:
                return AssetsListComponentKt.recompose(this.changed, composer, intValue);
            case 21:
                return AssetsPreviewComponentKt.recompose(this.changed, composer, intValue);
            case 22:
                return AssetsVideoItemComponentKt.recompose(this.changed, composer, intValue);
            case 23:
                return AutoProgressComponentKt.recompose(this.changed, composer, intValue);
            case 24:
                return BaseGradientTextKt.recompose(this.changed, composer, intValue);
            case 25:
                return BaseLoginPageKt.recompose(this.changed, composer, intValue);
            case 26:
                return BaseMessageComponentKt.recompose(this.changed, composer, intValue);
            case 27:
                return BaseMessageThinkRunningComponentKt.recompose(this.changed, composer, intValue);
            case 28:
                return BaseProgressBarKt.recompose(this.changed, composer, intValue);
            default:
                return BaseProtocolComponentKt.recompose(this.changed, composer, intValue);
        }
    }
}
