/*
 * Adapts a Kotlin zero-argument function to Runnable: the lambdaId fixed at construction picks
 * which static helper receives the function each time run is called. Ids 0 to 6 each select one
 * helper, and any other value falls through to ViewKt.abloom.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.ui.Actual_androidKt;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.core.view.ViewKt;

import com.drake.net.time.Interval;
import com.drake.net.utils.SuspendKt;
import com.sg.brisarex.components.EmojiWebViewComponentKt$EmojiWebViewComponent$webView$1$1$1;

import kotlin.jvm.functions.Function0;

public final class Function0Runnable implements Runnable {
    public final int lambdaId;
    public final Function0 function;

    /**
     * The id comes first here, unlike Function1Callback, whose constructor takes the function
     * first.
     */
    public Function0Runnable(int lambdaId, Function0 function) {
        this.lambdaId = lambdaId;
        this.function = function;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Example: an instance built with id 5 passes its function to Interval.alderBark on every
        // run; id 9 or -1 both reach the default branch.
        switch (this.lambdaId) {
            case 0:
                Actual_androidKt.abloom(this.function);
                return;
            case 1:
                AndroidComposeView.abloom(this.function);
                return;
            case 2:
                AndroidTextContextMenuToolbarProvider.autumnMoon(this.function);
                return;
            case 3:
                AndroidViewHolder.abloom(this.function);
                return;
            case 4:
                EmojiWebViewComponentKt$EmojiWebViewComponent$webView$1$1$1.invokeCallback(this.function);
                return;
            case 5:
                Interval.alderBark(this.function);
                return;
            case 6:
                SuspendKt.acornShell(this.function);
                return;
            default:
                ViewKt.abloom(this.function);
                return;
        }
    }
}
