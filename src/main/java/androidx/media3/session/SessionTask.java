/*
 * Defers one of eleven static calls across the legacy library stub, library session, notification
 * manager, session implementation and session stub. run() chooses the call by operation, using a
 * target and three untyped argument slots. The general constructor accepts any operation, while
 * the second fixes operation 3 for notification custom actions. Slots are not always passed in
 * slot order, so each case's casts define its own mapping. A slot holding the wrong type fails
 * with ClassCastException only when run() executes.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.media3.common.Player.Commands;
import androidx.media3.common.util.Consumer;
import androidx.media3.session.MediaSession.ControllerInfo;
import androidx.media3.session.MediaSessionImpl.RemoteControllerTask;
import androidx.media3.session.legacy.MediaBrowserServiceCompat.Result;
import androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo;

import com.solravia.selvanex.ListenableFuture;
import com.solravia.selvanex.ResultCallback2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class SessionTask implements Runnable {
  // Selects the call made by run().
  public final int operation;
  public final Object target;
  public final Object arg1, arg2, arg3;

  public SessionTask(int operation, Object target, Object arg1, Object arg2, Object arg3) {
    this.operation = operation;
    this.target = target;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
  }

  /**
   * Stores the action in arg3 and the extras in arg2, the layout case 3 reads back. The call
   * therefore receives the controller, then the action, then the extras.
   */
  public SessionTask(MediaNotificationManager target, MediaController controller, String action, Bundle extras) {
    this.operation = 3;
    this.target = target;
    this.arg1 = controller;
    this.arg3 = action;
    this.arg2 = extras;
  }
  @Override
  public final void run() {
    switch (operation) {
      case 0:
        MediaLibraryServiceLegacyStub.handleSubscribe(((MediaLibraryServiceLegacyStub) (this.target)), ((RemoteUserInfo) (arg1)), ((Bundle) (arg2)), ((String) (arg3)));
        break;
      case 1:
        MediaLibraryServiceLegacyStub.handleLoadItem(((MediaLibraryServiceLegacyStub) (this.target)), ((RemoteUserInfo) (arg1)), ((Result) (arg2)), ((String) (arg3)));
        break;
      case 2:
        MediaLibrarySessionImpl.onItemFutureDone((MediaLibrarySessionImpl) this.target, (ListenableFuture) arg1, (ControllerInfo) arg2, (String) arg3);
        break;
      case 3:
        // Reads arg3 before arg2, undoing the storage order used by the four-argument constructor.
        MediaNotificationManager.dispatchCustomAction(((MediaNotificationManager) (this.target)), ((MediaController) (arg1)), ((String) (arg3)), ((Bundle) (arg2)));
        break;
      case 4:
        MediaNotificationManager.onControllerFutureDone(((MediaNotificationManager) (this.target)), ((ListenableFuture) (arg1)), ((MediaNotificationManager.MediaControllerListener) (arg2)), ((MediaSession) (arg3)));
        break;
      case 5:
        // The ResolvableFuture in arg1 is passed with the controller and the remote task, so all
        // three slots must be filled for this operation.
        MediaSessionImpl.runTaskForController(((MediaSessionImpl) (this.target)), (ResolvableFuture) (arg1), (ControllerInfo) arg2, (RemoteControllerTask) (arg3));
        break;
      case 6:
        MediaSessionImpl.setControllerCommands((MediaSessionImpl) this.target, (ControllerInfo) arg1, (SessionCommands) arg2, (Commands) arg3);
        break;
      case 7:
        MediaSessionLegacyStub.ControllerLegacyCbForBroadcast.onItemsLoaded(((MediaSessionLegacyStub.ControllerLegacyCbForBroadcast) (this.target)), ((AtomicInteger) (arg1)), ((List) (arg2)), ((ArrayList) (arg3)));
        break;
      case 8:
        // The player task from arg1 is passed third, after the session and the controller from
        // arg2, with the List from arg3 last.
        MediaSessionImpl session = (MediaSessionImpl) this.target;
        MediaSessionStub.MediaItemPlayerTask mediaItemTask = (MediaSessionStub.MediaItemPlayerTask) arg1;
        MediaSessionStub.runMediaItemTask(session, (ControllerInfo) arg2, mediaItemTask, (List) arg3);
        break;
      case 9:
        MediaSessionStub.forwardResultWhenReady((MediaSessionImpl) this.target, (ResultCallback2) arg1, (Consumer) arg2, (ListenableFuture) arg3);
        break;
      // Any operation above 9 or below 0 lands here. The controller from arg2 is passed before the
      // session from arg1.
      default:
        MediaSessionStub.connectController(((MediaSessionStub) (this.target)), ((ControllerInfo) (arg2)), ((MediaSessionImpl) (arg1)), ((IMediaController) (arg3)));
        break;
    }
  }
}
