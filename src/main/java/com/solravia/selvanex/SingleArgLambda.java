/*
 * Packs many one-argument callbacks into one Kotlin Function1 class whose only state is the
 * variant number. invoke() casts the argument to the type the chosen branch expects and returns
 * that static or companion call's result. A wrong argument type therefore fails with
 * ClassCastException only when invoke() runs, not when the lambda is built. Branches 21 onward
 * call the app's asset component functions; the earlier ones forward to Compose and Android
 * helpers.
 */
package com.solravia.selvanex;

import android.animation.Animator;
import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.compose.animation.core.AnimationKt;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.foundation.AndroidExternalSurface_androidKt;
import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.core.animation.AnimatorKt;

import com.sg.vallator.api.bean.AssetCatalogItemBean;
import com.sg.vallator.api.bean.RoleOrSceneVisibleBean;
import com.sg.vallator.impl.component.AssetCategorySelectComponentKt;
import com.sg.vallator.impl.component.AssetDetailsManageComponentKt;
import com.sg.vallator.impl.component.AssetFolderManageComponentKt;
import com.sg.vallator.impl.component.AssetImageStitchComponentKt;
import com.sg.meldario.impl.component.assess.AssetCatalogItemComponentKt;

import kotlin.jvm.functions.Function1;

public final class SingleArgLambda implements Function1 {
    // Selects which body invoke() runs.
    public final int variant;

    /**
     * Nothing is captured, so two instances with the same variant behave identically.
     */
    public SingleArgLambda(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Branches 0, 1 and 4 to 10 pass the argument as a plain Object with no cast; every other
        // branch casts it first.
        switch (this.variant) {
            case 0:
                return AnchoredDraggableKt.afterRain(arg);
            case 1:
                return AnchoredDraggableKt.autumnBreeze(arg);
            case 2:
                return AnchoredDraggableKt.acornShell((PointerType) arg);
            case 3:
                // This Integer cast, like those in 24, 25 and the default branch, lets a null pass
                // through to the target.
                return AnchoredDraggableKt.abloom((Integer) arg);
            case 4:
                // Cases 4 and 6 use the imported material3 internal AnchoredDraggableState. Cases
                // 5 and 7 to 10 name the foundation gestures class in full, because the two
                // classes share a simple name.
                return AnchoredDraggableState.acornShell(arg);
            case 5:
                return androidx.compose.foundation.gestures.AnchoredDraggableState.afterRain(arg);
            case 6:
                return AnchoredDraggableState.alderBark(arg);
            case 7:
                return androidx.compose.foundation.gestures.AnchoredDraggableState.acornShell(arg);
            case 8:
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null).autumnGold(arg);
            case 9:
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null).autumnBreeze(arg);
            case 10:
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null).afterRain(arg);
            case 11:
                // Cases 11 to 13 take a SurfaceView, a Context and a TextureView in turn.
                return AndroidExternalSurface_androidKt.autumnGold((SurfaceView) arg);
            case 12:
                return AndroidExternalSurface_androidKt.afterRain((Context) arg);
            case 13:
                return AndroidExternalSurface_androidKt.abloom((TextureView) arg);
            case 14:
                return AnimationKt.acornShell((AnimationVector) arg);
            case 15:
                return AnimationKt.abloom((AnimationVector) arg);
            case 16:
                // AnimatorKt here comes from androidx.core.animation, per the import.
                return AnimatorKt.acornShell((Animator) arg);
            case 17:
                return AnimatorKt.abloom((Animator) arg);
            case 18:
                return AnnotatedStringKt.autumnBreeze((AnnotatedString.Annotation) arg);
            case 19:
                return AppBarKt.cherryPetal((SemanticsPropertyReceiver) arg);
            case 20:
                return AppBarKt.bluebellWood((SemanticsPropertyReceiver) arg);
            case 21:
                return AssetCatalogItemComponentKt.catalogItemKey((AssetCatalogItemBean) arg);
            case 22:
                return AssetCatalogItemComponentKt.catalogItemContentType((AssetCatalogItemBean) arg);
            case 23:
                return AssetCatalogItemComponentKt.catalogItemGroupKey((AssetCatalogItemBean) arg);
            case 24:
                return AssetCategorySelectComponentKt.categoryPageKey((Integer) arg);
            case 25:
                return AssetCategorySelectComponentKt.categoryTabKey((Integer) arg);
            case 26:
                return AssetDetailsManageComponentKt.typeLabel((String) arg);
            case 27:
                return AssetDetailsManageComponentKt.visibleItemKey((RoleOrSceneVisibleBean) arg);
            case 28:
                return AssetFolderManageComponentKt.folderKey((String) arg);
            // Any variant other than 0 to 28, negatives included, reaches this branch and needs an
            // Integer argument.
            default:
                return AssetImageStitchComponentKt.stitchItemKey((Integer) arg);
        }
    }
}
