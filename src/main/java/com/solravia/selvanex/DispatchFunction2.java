/*
 * Routes a pair of arguments to one of thirty callees chosen by a kind number. Many kinds take an
 * Integer first and a String, List or bean second. Others pair an AndroidScope with a Throwable or
 * a SaverScope with a state object. The instance captures nothing but the kind, so two instances
 * with the same kind behave identically, and each result depends only on the two arguments passed
 * to invoke.
 */
package com.solravia.selvanex;

import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;

import com.drake.net.scope.AndroidScope;
import com.sg.vallator.api.bean.AssetCatalogItemBean;
import com.sg.vallator.api.bean.AssetItemBean;
import com.sg.vallator.impl.AssetsListActivity;
import com.sg.vallator.impl.AssetsPreviewActivity;
import com.sg.vallator.impl.component.AssetCategorySelectComponentKt;
import com.sg.vallator.impl.component.AssetsListComponentKt;
import com.sg.vallator.impl.vm.AssetDetailsManageViewModel;
import com.sg.selnedor.api.bean.MessageRootBean;
import com.sg.selnedor.impl.component.AIVideoChatComponentKt;
import com.sg.selnedor.impl.component.AssetMentionPanelKt;
import com.sg.selnedor.impl.component.BottomInputBarKt;
import com.sg.selnedor.impl.component.mention.MentionTarget;
import com.sg.brisarex.components.BaseProtocolComponentKt;
import com.sg.meldario.api.bean.AssetTabType;
import com.sg.meldario.impl.component.AssetsComponentKt;
import com.sg.synerel.impl.component.AgreementComponentKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stateless two-argument lambda; {@code $kind} selects the target function. */
public final class DispatchFunction2 implements Function2<Object, Object, Object> {
    /**
     * Fixed selector. Values 0 through 28 name individual callees, and every other value reaches
     * the default branch.
     */
    public final int $kind;

    public DispatchFunction2(int kind) {
        this.$kind = kind;
    }

    /**
     * Both arguments are cast without checks, so a value of the wrong type for the kind throws
     * ClassCastException. The callee's result is returned unchanged.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.$kind) {
            case 0:
                return AIVideoChatComponentKt.chatIndexedTextKey((Integer)first, (String)second);
            case 1:
                return AIVideoChatComponentKt.onChatMentionTargetChecked((MentionTarget)first, (Boolean)second);
            case 2:
                return AIVideoChatComponentKt.chatIndexedListKey((Integer)first, (List)second);
            case 3:
                return AIVideoChatComponentKt.chatTextWithCallback((String)first, (Function1)second);
            case 4:
                {
                    // Argument order is swapped: invoke receives the bean first and the Integer
                    // second, but the callee takes the Integer first.
                    MessageRootBean bean = (MessageRootBean)first;
                    return AIVideoChatComponentKt.chatMessageKey((Integer)second, bean);
                }
            case 5:
                return AgreementComponentKt.onAgreementLinkClicked((String)first, (String)second);
            case 6:
                return ((AnchoredDraggableState.Companion) null).abloom((SaverScope)first, (AnchoredDraggableState)second);
            case 7:
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null)
                        .abloom((SaverScope)first, (androidx.compose.foundation.gestures.AnchoredDraggableState)second);
            case 8:
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null)
                        .acornShell((SaverScope)first, (androidx.compose.foundation.gestures.AnchoredDraggableState)second);
            case 9:
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null)
                        .alderBark((SaverScope)first, (androidx.compose.foundation.gestures.AnchoredDraggableState)second);
            case 10:
                // Kinds 10, 11 and 14 all take an AndroidScope and a Throwable but call different
                // functions, so mixing up these kind numbers compiles and casts cleanly yet runs
                // other code.
                return AndroidScope.alderBark((AndroidScope)first, (Throwable)second);
            case 11:
                return AndroidScope.afterRain((AndroidScope)first, (Throwable)second);
            case 12:
                return AssetCategorySelectComponentKt.categoryIndexedNameKey((Integer)first, (String)second);
            case 13:
                return AssetCategorySelectComponentKt.categoryIndexedIdKey((Integer)first, (Integer)second);
            case 14:
                return AssetDetailsManageViewModel.onScopeError((AndroidScope)first, (Throwable)second);
            case 15:
                return AssetMentionPanelKt.mentionPanelTabKey((Integer)first, (String)second);
            case 16:
                return AssetMentionPanelKt.mentionPanelTextKey((Integer)first, (String)second);
            case 17:
                return AssetMentionPanelKt.mentionPanelAssetKey((Integer)first, (AssetItemBean)second);
            case 18:
                return AssetsComponentKt.onAssetCatalogSelected((AssetTabType)first, (AssetCatalogItemBean)second);
            case 19:
                return AssetsComponentKt.onAssetCatalogClicked((AssetTabType)first, (AssetCatalogItemBean)second);
            case 20:
                {
                    // Unboxing throws NullPointerException when first is null. The call then
                    // passes the String before the flag, reversing invoke's order.
                    boolean booleanValue = ((Boolean)first).booleanValue();
                    return AssetsListActivity.onAssetsListResult((String)second, booleanValue);
                }
            case 21:
                return AssetsListActivity.assetsListIndexKey((Integer)first, (Integer)second);
            case 22:
                return AssetsListComponentKt.assetItemKey((Integer)first, (AssetItemBean)second);
            case 23:
                return AssetsPreviewActivity.previewIndexKey((Integer)first, (Integer)second);
            case 24:
                return BaseProtocolComponentKt.onProtocolLinkClicked((String)first, (String)second);
            case 25:
                // Unlike the kinds around it, this one expects a Composer and an Integer, the same
                // pair a composable restart lambda receives.
                return BaseProtocolComponentKt.protocolComposable((Composer)first, (Integer)second);
            case 26:
                return BottomAppBarState.Companion.abloom((SaverScope)first, (BottomAppBarState)second);
            case 27:
                return BottomInputBarKt.inputBarIndexedTextKey((Integer)first, (String)second);
            case 28:
                return BottomInputBarKt.onInputBarMentionTargetChecked((MentionTarget)first, (Boolean)second);
            // Kind 29 and any out-of-range kind come here, so an unknown kind still runs this call
            // and needs an Integer and a List.
            default:
                return BottomInputBarKt.inputBarIndexedListKey((Integer)first, (List)second);
        }
    }
}
