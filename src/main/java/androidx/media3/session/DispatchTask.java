/*
 * Defers one of four static calls, chosen by operation when run() executes: completing a legacy
 * library load once its items are counted down, fetching a root result, sending a notification
 * custom action through a controller, or connecting a legacy controller. The four argument slots
 * are stored untyped and cast back in run(). Each slot must therefore hold the type its operation
 * expects, or run() throws ClassCastException.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.ConditionVariable;
import androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo;

import com.solravia.selvanex.ImmutableList;
import com.solravia.selvanex.ResultCallback2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Runnable {
  // Selects the call made by run().
  public final int operation;
  public final Object target;
  public final Object arg1, arg2, arg3, arg4;

  public DispatchTask(Object target, Object arg1, Object arg2, Object arg3, Object arg4, int operation) {
    this.operation = operation;
    this.target = target;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.arg4 = arg4;
  }
  @Override
  public final void run() {
    switch (operation) {
      // Operation 0 needs arg1 as the AtomicInteger counter, arg2 as the ImmutableList, arg3 as
      // the ArrayList and arg4 as the callback, in slot order.
      case 0:
        MediaLibraryServiceLegacyStub.completeWhenAllLoaded((MediaLibraryServiceLegacyStub) this.target, (AtomicInteger) arg1, (ImmutableList) arg2, (ArrayList) arg3, (ResultCallback2) arg4);
        break;
      case 1:
        MediaLibraryServiceLegacyStub.fetchRootResult((MediaLibraryServiceLegacyStub) this.target, (RemoteUserInfo) arg1, (Bundle) arg2, (AtomicReference) arg3, (ConditionVariable) arg4);
        break;
      case 2:
        MediaNotificationManager.sendCustomActionToController(((MediaNotificationManager) (this.target)), ((MediaSession) (arg1)), ((String) (arg2)), ((Bundle) (arg3)), ((MediaController) (arg4)));
        break;
      // Any operation value other than 0, 1 or 2 lands here, so an unknown code connects a legacy
      // controller instead of failing.
      default:
        MediaSessionServiceLegacyStub stub = (MediaSessionServiceLegacyStub) target;
        MediaSession.ControllerInfo controllerInfo = (MediaSession.ControllerInfo) arg1;
        // The slots are not passed in slot order: the AtomicReference from arg2 comes first, then
        // the RemoteUserInfo from arg3, then the ControllerInfo from arg1, with the
        // ConditionVariable from arg4 last.
        MediaSessionServiceLegacyStub.connectLegacyController(stub, (AtomicReference) arg2, (RemoteUserInfo) arg3, controllerInfo, (ConditionVariable) arg4);
        break;
    }
  }
}
