/*
 * One Function4 class serving eight different four-argument callbacks, chosen by the kind fixed at
 * construction. Kinds 0 to 4 pass two Boolean flags, a Composer and an Integer to a renderContent
 * function; kind 5 passes a coroutine context, an Android context, a selected text type and a
 * locale list; kind 6 and the default render the loading and error states of an async image. Each
 * argument is cast to the type its target expects, so the caller must supply arguments that match
 * the chosen kind or invoke throws ClassCastException.
 */
package com.solravia.selvanex;

import android.content.Context;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.intl.LocaleList;

import coil3.compose.AsyncImagePainter;
import coil3.compose.SubcomposeAsyncImageScope;

import com.sg.vallator.impl.component.ComposableSingletons$AssetsPreviewComponentKt;
import com.sg.selnedor.impl.component.PublishWorkComponentKt;
import com.sg.brisarex.components.media.ComposableSingletons$SimpleControllerKt;
import com.sg.meldario.impl.component.ComposableSingletons$SameVideoPlayerKt;
import com.sg.brinelor.impl.component.ComposableSingletons$ImagePreviewComponentKt;
import com.sg.almenex.ComposableSingletons$TimeBarKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;

public final class ComposableDispatcher2 implements Function4 {
    /**
     * Read only in invoke; any value outside 0 to 6, negatives included, reaches the default
     * branch.
     */
    public final int kind;

    public ComposableDispatcher2(int kind) {

        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch(this.kind) {
            case 0:
                return ComposableSingletons$AssetsPreviewComponentKt.renderContent((Boolean)p1, (Boolean)p2, (Composer)p3, (Integer)p4);
            case 1:
                return ComposableSingletons$ImagePreviewComponentKt.renderContent((Boolean)p1, (Boolean)p2, (Composer)p3, (Integer)p4);
            case 2:
                return ComposableSingletons$SameVideoPlayerKt.renderContent((Boolean)p1, (Boolean)p2, (Composer)p3, (Integer)p4);
            case 3:
                return ComposableSingletons$SimpleControllerKt.renderContent((Boolean)p1, (Boolean)p2, (Composer)p3, (Integer)p4);
            case 4:
                return ComposableSingletons$TimeBarKt.renderContent((Boolean)p1, (Boolean)p2, (Composer)p3, (Integer)p4);
            case 5:
                // This is the only case that takes no Composer and calls a function outside the
                // compose-rendering group.
                return PlatformSelectionBehaviors_androidKt.acornShell((CoroutineContext)p1, (Context)p2, (SelectedTextType)p3, (LocaleList)p4);
            case 6:
                return PublishWorkComponentKt.loadingContent((SubcomposeAsyncImageScope)p1, (AsyncImagePainter.State.Loading)p2, (Composer)p3, (Integer)p4);
            // Kind 7 and every unmatched kind land here, so the error-content renderer runs rather
            // than an exception being raised for the kind.
            default:
                return PublishWorkComponentKt.errorContent((SubcomposeAsyncImageScope)p1, (AsyncImagePainter.State.Error)p2, (Composer)p3, (Integer)p4);
        }

    }
}
