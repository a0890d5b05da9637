/*
 * Delivers a session command and its extras to one controller callback with a sequence number.
 * Operation 0 calls MediaSessionImpl.sendCustomCommand and any other value calls
 * sendSessionCommand. A RemoteException from either call propagates out of run().
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.session.MediaSession.ControllerCb;
import androidx.media3.session.MediaSessionImpl.RemoteControllerTask;

public final class SessionCommandTask implements RemoteControllerTask {
  // Selects the call made by run().
  public final int operation;
  public final SessionCommand command;
  public final Bundle extras;

  public SessionCommandTask(int operation, SessionCommand command, Bundle extras) {
    this.operation = operation;
    this.command = command;
    this.extras = extras;
  }

  @Override
  public final void run(ControllerCb controllerCb, int seq) throws RemoteException {
    switch (operation) {
      case 0:
        MediaSessionImpl.sendCustomCommand(this.command, this.extras, controllerCb, seq);
        break;
      default:
        MediaSessionImpl.sendSessionCommand(this.command, this.extras, controllerCb, seq);
        break;
    }
  }
}
