/*
 * Adapts five kinds of dispatch target to java.util.concurrent.Executor. caseId decides how target
 * is cast and how the runnable is handed over. target must have the type its caseId expects, or
 * every execute call throws ClassCastException.
 */
package com.solravia.selvanex;

import android.os.Handler;
import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final int caseId;
    public final Object target;

    public DispatchingExecutor(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Ids 0 to 3 each name a target type. Any other id, including negatives, treats target as
        // a Choreographer.
        switch (this.caseId) {
            case 0:
                ((Handler) this.target).post(runnable);
                return;
            case 1:
                ((BackgroundThreadStateHandler) this.target).runInBackground(runnable);
                return;
            case 2:
                ((HandlerWrapper) this.target).post(runnable);
                return;
            case 3:
                SimpleBasePlayer.birchCanoe((SimpleBasePlayer) this.target, runnable);
                return;
            default:
                TextInputServiceAndroid_androidKt.abloom((Choreographer) this.target, runnable);
                return;
        }
    }
}
