/*
 * Passes one SessionError to a controller callback with a sequence number through one of three
 * MediaSessionImpl calls: operation 0 uses sendError, 1 uses reportError, and any other value uses
 * forwardError. A RemoteException from the call is not caught here.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.session.MediaSession.ControllerCb;
import androidx.media3.session.MediaSessionImpl.RemoteControllerTask;

public final class SessionErrorTask implements RemoteControllerTask {
  // Selects the call made by run().
  public final int operation;
  public final SessionError error;

  public SessionErrorTask(int operation, SessionError error) {
    this.operation = operation;
    this.error = error;
  }

  @Override
  public final void run(ControllerCb controllerCb, int seq) throws RemoteException {
    switch (operation) {
      case 0:
        MediaSessionImpl.sendError(this.error, controllerCb, seq);
        break;
      case 1:
        MediaSessionImpl.reportError(this.error, controllerCb, seq);
        break;
      default:
        MediaSessionImpl.forwardError(this.error, controllerCb, seq);
        break;
    }
  }
}
