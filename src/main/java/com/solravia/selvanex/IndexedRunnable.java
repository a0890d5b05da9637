/*
 * Turns a call that needs a target object, an int index and one more argument into a Runnable;
 * lambdaId picks which of ten cases run performs, and each case casts target and argument to the
 * types it expects. Case 6 holds its own logic: it moves a finished input future out of a shared
 * CompletionOrderState array into the next output future that takes it, advancing the state's
 * cursor. Two general constructors differ only in parameter order, and a third fixes id 8 for
 * upload results.
 */
package com.solravia.selvanex;

import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.camera.camera2.internal.ExposureControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import com.qiyukf.nimlib.i.d_2;
import com.sg.logan.LoganUtils;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

public final class IndexedRunnable implements Runnable {
    public final int lambdaId;
    public final int index;
    /**
     * Cast in run to the type the chosen case needs; an id paired with a target of another type
     * raises ClassCastException when run.
     */
    public final Object target;
    public final Object argument;

    public IndexedRunnable(Object target, int index, Object argument, int lambdaId) {
        this.lambdaId = lambdaId;
        this.target = target;
        this.index = index;
        this.argument = argument;
    }

    /**
     * Sets the same fields as the constructor above with argument and index swapped in the
     * parameter list, so call sites can pass them in either order.
     */
    public IndexedRunnable(Object target, Object argument, int index, int lambdaId) {
        this.lambdaId = lambdaId;
        this.target = target;
        this.argument = argument;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Ids 0 to 8 each have a case; any higher or negative id reaches the default branch.
        switch (this.lambdaId) {
            case 0:
                ((AggregatingFuture) this.target).onInputDone(this.index, (InputFuture) this.argument);
                return;
            case 1:
                ComponentActivity$activityResultRegistry$1.alderBark((ComponentActivity$activityResultRegistry$1) this.target, this.index, (ActivityResultContract.SynchronousResult) this.argument);
                return;
            case 2:
                ComponentActivity$activityResultRegistry$1.afterRain((ComponentActivity$activityResultRegistry$1) this.target, this.index, (IntentSender.SendIntentException) this.argument);
                return;
            case 3:
                DeviceProfileWriter.abloom((DeviceProfileWriter) this.target, this.index, this.argument);
                return;
            case 4:
                DrmSessionEventListener.EventDispatcher.afterRain((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.argument, this.index);
                return;
            case 5:
                ExposureControl exposureControl = (ExposureControl) this.target;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.argument;
                ExposureControl.abloom(this.index, exposureControl, completer);
                return;
            case 6:
                // Hand the finished input to the first output that still accepts it.
                CompletionOrderState state = (CompletionOrderState) this.target;
                FutureList outputs = (FutureList) this.argument;
                int inputIndex = this.index;
                // Running this case twice for the same index finds the slot already cleared and
                // throws NullPointerException from requireNonNull.
                InputFuture inputFuture = state.inputFutures[inputIndex];
                Objects.requireNonNull(inputFuture);
                // Clearing the slot drops the state's reference once the input is handed on.
                state.inputFutures[inputIndex] = null;
                // The scan starts at nextIndex, skipping outputs already filled. Example: with
                // four outputs and nextIndex 1, if output 1 refuses and output 2 accepts,
                // nextIndex becomes 3.
                for (int i = state.nextIndex; i < outputs.size(); i++) {
                    OutputFuture output = (OutputFuture) outputs.get(i);
                    if (output.setFuture(inputFuture)) {
                        state.recordCompletion();
                        state.nextIndex = i + 1;
                        return;
                    }
                }
                // When no output accepts, the cursor moves to the end, so the loop for any later
                // input runs zero times.
                state.nextIndex = outputs.size();
                return;
            case 7:
                ListenerSet.abloom((CopyOnWriteArraySet) this.target, this.index, (ListenerSet.Event) this.argument);
                return;
            case 8:
                // The callback is the target and the byte array the argument; notifyUploadResult
                // takes the index first.
                LoganUtils.notifyUploadResult(this.index, (LoganUtils.UploadCallback) this.target, (byte[]) this.argument);
                return;
            default:
                // Every id above 8, and any negative id, lands here with the argument cast to
                // String.
                d_2.alderBark((d_2) this.target, this.index, (String) this.argument);
                return;
        }
    }

    /**
     * Fixes lambdaId 8, so run sends the index, callback and data to
     * LoganUtils.notifyUploadResult.
     */
    public IndexedRunnable(int index, LoganUtils.UploadCallback uploadCallback, byte[] data) {
        this.lambdaId = 8;
        this.index = index;
        this.target = uploadCallback;
        this.argument = data;
    }
}
