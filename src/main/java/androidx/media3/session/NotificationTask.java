/*
 * Bundles the arguments for one of three deferred calls: posting a notification with a completer,
 * applying resolved media items for a controller, or handling a service connection request. Each
 * constructor fixes operation by its parameter types, so the call made follows from which
 * constructor built the task. Four object slots and one boolean hold the arguments, and run()
 * casts each slot back to the type its operation expects.
 */
package androidx.media3.session;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.media3.common.Player.Commands;
import androidx.media3.session.MediaSession.ControllerInfo;
import androidx.media3.session.MediaSession.MediaItemsWithStartPosition;
import androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo;

public final class NotificationTask implements Runnable {

  // Selects the call made by run().
  public final int operation;
  public final Object arg1, arg2, arg3, arg4;
  public final boolean flag;

  /**
   * Sets operation 0. flag becomes the fourth argument of postNotification and the completer goes
   * last.
   */
  public NotificationTask(MediaNotificationManager arg1, MediaSession arg2, MediaNotification arg3, boolean flag, Completer arg4) {
    operation = 0;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.flag = flag;
    this.arg4 = arg4;
  }

  /**
   * Sets operation 1. flag sits between the resolved items and the controller in the
   * applyResolvedItems call.
   */
  public NotificationTask(MediaSessionImpl$2 arg1, MediaItemsWithStartPosition arg2, boolean flag, ControllerInfo arg3, Commands arg4) {
    operation = 1;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.flag = flag;
    this.arg3 = arg3;
    this.arg4 = arg4;
  }

  /**
   * Sets operation 2. flag is the final argument of handleConnect.
   */
  public NotificationTask(MediaSessionService.MediaSessionServiceStub arg1, IMediaController arg2, RemoteUserInfo arg3, ConnectionRequest arg4, boolean flag) {
    operation = 2;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.arg4 = arg4;
    this.flag = flag;
  }
  @Override
  public final void run() {
    switch (operation) {
      case 0:
      MediaNotificationManager.postNotification(((MediaNotificationManager) arg1), ((MediaSession) arg2), ((MediaNotification) arg3), flag, (Completer) arg4);
      break;
      case 1:
      MediaSessionImpl$2.applyResolvedItems(((MediaSessionImpl$2) arg1), ((MediaItemsWithStartPosition) arg2), flag, ((ControllerInfo) arg3), ((Commands) arg4));
      break;
      // Only operation 2 reaches this branch, because operation is final and the constructors set
      // it to 0, 1 or 2.
      default:
      MediaSessionService.MediaSessionServiceStub.handleConnect(((MediaSessionService.MediaSessionServiceStub) arg1), ((IMediaController) arg2), ((RemoteUserInfo) arg3), ((ConnectionRequest) arg4), flag);
      break;
    }
  }
}
