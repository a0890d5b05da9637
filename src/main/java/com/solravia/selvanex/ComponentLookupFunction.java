/*
 * Puts a choice among 30 zero-argument static calls behind Kotlin's Function0, so one class can
 * stand in for many no-argument lambdas. The index given to the constructor picks the branch and
 * never changes, so an instance calls the same target every time. invoke() adds no work of its
 * own: it returns whatever the chosen method returns, computed again on each call.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.runtime.ComputedProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;

import com.sg.melberio.ach.impl.component.ComposableSingletons$OneKeyLoginComponentKt;
import com.sg.melberio.ach.impl.component.ComposableSingletons$PhoneLoginComponentKt;
import com.sg.selnedor.impl.component.CommonAIVideoChatContentKt;
import com.sg.brisarex.components.ConfirmComponentKt;
import com.sg.brisarex.components.CountdownTimerComponentKt;
import com.sg.meldario.api.bean.CreationBean;
import com.sg.meldario.api.bean.CreationClassicBean;
import com.sg.meldario.impl.component.CreationContentSheetKt;
import com.sg.meldario.impl.component.CreationDescComponentKt;
import com.sg.meldario.impl.component.assess.CreateHistoryComponentKt;
import com.sg.brivotra.impl.component.ConfimgComponentKt;

import kotlin.jvm.functions.Function0;

public final class ComponentLookupFunction implements Function0 {
    // Selects which factory invoke() delegates to.
    public final int index;

    /**
     * Any int is accepted; no range check runs here, so an unknown index simply reaches the
     * default branch.
     */
    public ComponentLookupFunction(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Callers hold only the number, so reordering or inserting cases changes what
                // every later index returns.
                return CommonAIVideoChatContentKt.componentLambdas$lambda$0();
            case 1:
                return ComposableSingletons$OneKeyLoginComponentKt.yChatTabContentComponentLambdas$lambda$3();
            case 2:
                return ComposableSingletons$OneKeyLoginComponentKt.yChatTabContentComponentLambdas$lambda$4();
            case 3:
                return ComposableSingletons$OneKeyLoginComponentKt.yChatTabContentComponentLambdas$lambda$5();
            case 4:
                return ComposableSingletons$PhoneLoginComponentKt.yChatTabContentComponentLambdas$lambda$6();
            case 5:
                // Cases 5, 6 and 13 call into Compose library classes rather than into app
                // component files.
                return CompositionErrorContextKt.abloom();
            case 6:
                return ComputedProvidableCompositionLocal.abloom();
            case 7:
                return ConfimgComponentKt.confirmComponentLambdas$lambda$5();
            case 8:
                return ConfimgComponentKt.confirmComponentLambdas$lambda$6();
            case 9:
                return ConfimgComponentKt.confirmComponentLambdas$lambda$7();
            case 10:
                return ConfirmComponentKt.infoGrid$lambda$19();
            case 11:
                return ConfirmComponentKt.infoGrid$lambda$20();
            case 12:
                return ConfirmComponentKt.infoGrid$lambda$21();
            case 13:
                return ContextMenuAreaKt.abloom();
            case 14:
                return CountdownTimerComponentKt.CountdownTimerComponent$lambda$21();
            case 15:
                return CreateHistoryComponentKt.AiCreatingHint$lambda$8();
            case 16:
                return CreateHistoryComponentKt.RegenStatus$lambda$41();
            case 17:
                return CreateHistoryComponentKt.CardInfo$lambda$55$lambda$53();
            case 18:
                return CreateHistoryComponentKt.RowVideos$lambda$61$lambda$59();
            case 19:
                return CreateHistoryComponentKt.CreateVideoClip$lambda$150();
            case 20:
                return CreationBean.templateType2Lambdas$lambda$17();
            case 21:
                return CreationClassicBean.classicTemplatesLambdas$lambda$3();
            case 22:
                return CreationContentSheetKt.componentLambdas$lambda$28();
            case 23:
                return CreationContentSheetKt.runwayModelLambdas$lambda$2();
            case 24:
                return CreationContentSheetKt.aiLongVideoModelLambdas$lambda$1();
            case 25:
                return CreationContentSheetKt.componentLambdas$lambda$5();
            case 26:
                return CreationContentSheetKt.componentLambdas$lambda$8();
            case 27:
                return CreationContentSheetKt.componentLambdas$lambda$46();
            case 28:
                return CreationDescComponentKt.commonCreationFooter$lambda$14();
            // Reached for 29 and for any index outside 0 to 28, negatives included.
            default:
                return CreationDescComponentKt.creationContainerImpl$lambda();
        }
    }
}
