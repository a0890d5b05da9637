/*
 * Applies a captured MutableState and one call-time argument to one of thirty functions, chosen by
 * kind, and returns the target's result. The same state instance is the first argument on every
 * call, and the argument is cast or unboxed to the type the chosen target expects. The targets
 * handle text edits, text layout results, layout coordinates, focus, image-load states, sizes,
 * numeric changes and selected items.
 */
package com.solravia.selvanex;

import android.net.Uri;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.material3.DateInputKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.IntSize;

import coil3.compose.AsyncImagePainter;

import com.sg.melberio.ach.impl.component.PhoneLoginComponentKt;
import com.sg.vallator.api.bean.RoleOrSceneAiResultBean;
import com.sg.vallator.impl.AiResultActivity;
import com.sg.vallator.impl.AssetFolderManageActivity;
import com.sg.vallator.impl.component.AssetsPreviewComponentKt;
import com.sg.selnedor.api.bean.NotSatisfiedItemBean;
import com.sg.selnedor.impl.component.AIVideoChatComponentKt;
import com.sg.selnedor.impl.component.msg.MessageAttributeComponentKt;
import com.sg.selnedor.impl.component.msg.NotSatisfiedReasonComponentKt;
import com.sg.brisarex.components.BaseProtocolComponentKt;
import com.sg.meldario.impl.CreationSearchActivity;
import com.sg.meldario.impl.FeedBackVideoActivity;
import com.sg.meldario.impl.component.CreationContentSheetKt;
import com.sg.meldario.impl.component.CreationItemKt;
import com.sg.welrovan.impl.component.GuideComponentKt;
import com.sg.brinelor.impl.BrinelorWebActivity;
import com.sg.brinelor.impl.component.ImagePreviewComponentKt;
import com.sg.brivotra.impl.component.FeedBackComponentKt;
import com.sg.synerel.impl.component.AgreementComponentKt;
import com.skydoves.balloon.BalloonHostKt;
import com.skydoves.balloon.BalloonPopupKt;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Shared one-argument lambda over a captured {@link MutableState}; {@code kind} selects the target function.
 */
public final class StateCallbackDispatcher implements Function1 {
    /**
     * Values 0 through 28 each choose one branch. Any other value, including negatives, reaches
     * PhoneLoginComponentKt.onTextChange.
     */
    public final int kind;
    /**
     * Every branch receives this same instance, so repeated calls on one dispatcher all act on one
     * state object.
     */
    public final MutableState state;

    /**
     * The state comes first and kind second, the reverse of the field declaration order.
     */
    public StateCallbackDispatcher(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Cases 0, 6, 23, 25 and 26 unbox p0 to boolean, long, float, long and int, so a null p0
        // in those branches throws NullPointerException. The other branches let a null through
        // their cast. A p0 of the wrong class throws ClassCastException.
        switch (this.kind) {
            case 0:
                return AIVideoChatComponentKt.onBooleanStateChange(this.state, ((Boolean) p0).booleanValue());
            case 1:
                return AIVideoChatComponentKt.onNotSatisfiedItemSelected(this.state, (NotSatisfiedItemBean) p0);
            case 2:
                return AgreementComponentKt.onTextLayout(this.state, (TextLayoutResult) p0);
            case 3:
                return AiResultActivity.onAiResultSelected(this.state, (RoleOrSceneAiResultBean) p0);
            case 4:
                return AndroidTextContextMenuToolbarProvider_androidKt.alderBark(this.state, (LayoutCoordinates) p0);
            case 5:
                return AssetFolderManageActivity.onTextChange(this.state, (String) p0);
            case 6:
                return AssetsPreviewComponentKt.onLongValueChange(this.state, ((Long) p0).longValue());
            case 7:
                return BalloonHostKt.autumnLeaf(this.state, (LayoutCoordinates) p0);
            case 8:
                return BalloonPopupKt.autumnMoon(this.state, (LayoutCoordinates) p0);
            case 9:
                return BaseProtocolComponentKt.onTextLayout(this.state, (TextLayoutResult) p0);
            case 10:
                return BasicTextContextMenuProviderKt.acornShell(this.state, (LayoutCoordinates) p0);
            case 11:
                return BasicTextKt.abloom(this.state, (List) p0);
            case 12:
                return BasicTextKt.barkTexture(this.state, (TextAnnotatedStringNode.TextSubstitutionValue) p0);
            case 13:
                return CreationContentSheetKt.onTextFieldValueChange(this.state, (TextFieldValue) p0);
            case 14:
                // Cases 14, 15 and 16 each accept exactly one AsyncImagePainter state subtype.
                // Passing a Success state to a kind-14 dispatcher throws ClassCastException, so
                // each image-state callback needs its own instance.
                return CreationItemKt.onImageLoading(this.state, (AsyncImagePainter.State.Loading) p0);
            case 15:
                return CreationItemKt.onImageSuccess(this.state, (AsyncImagePainter.State.Success) p0);
            case 16:
                return CreationItemKt.onImageError(this.state, (AsyncImagePainter.State.Error) p0);
            case 17:
                // Cases 5, 17, 21, 22, 28 and the default all take a String. Text edits from
                // different screens therefore share this same state-plus-string call shape.
                return CreationSearchActivity.onTextChange(this.state, (String) p0);
            case 18:
                return DateInputKt.afterRain(this.state, (SemanticsPropertyReceiver) p0);
            case 19:
                return FeedBackComponentKt.onUriSelected(this.state, (Uri) p0);
            case 20:
                return FeedBackComponentKt.onFocusChanged(this.state, (FocusState) p0);
            case 21:
                return FeedBackComponentKt.onTextChange(this.state, (String) p0);
            case 22:
                return FeedBackVideoActivity.onTextChange(this.state, (String) p0);
            case 23:
                return GuideComponentKt.onFloatValueChange(this.state, ((Float) p0).floatValue());
            case 24:
                // Size changes arrive here as an IntSize. Case 25, for the same component, unboxes
                // a long instead.
                return ImagePreviewComponentKt.onSizeChanged(this.state, (IntSize) p0);
            case 25:
                return ImagePreviewComponentKt.onLongValueChange(this.state, ((Long) p0).longValue());
            case 26:
                return BrinelorWebActivity.onIntValueChange(this.state, ((Integer) p0).intValue());
            case 27:
                return MessageAttributeComponentKt.onPairChange(this.state, (Pair) p0);
            case 28:
                return NotSatisfiedReasonComponentKt.onTextChange(this.state, (String) p0);
            default:
                return PhoneLoginComponentKt.onTextChange(this.state, (String) p0);
        }
    }
}
