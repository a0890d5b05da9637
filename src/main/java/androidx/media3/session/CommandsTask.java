/*
 * Carries one pair of session and player commands to either side of a connection. On the
 * controller side, run(controller) hands them to
 * MediaControllerStub.notifyAvailableCommandsChanged. On the session side, run(controllerCb, seq)
 * passes them with the controller callback and sequence number to
 * MediaSessionImpl.sendAvailableCommandsChanged.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.Player.Commands;

import androidx.media3.session.MediaSession.ControllerCb;
import androidx.media3.session.MediaSessionImpl.RemoteControllerTask;

public final class CommandsTask implements MediaControllerStub.ControllerTask, RemoteControllerTask {
  public final SessionCommands sessionCommands;
  public final Commands playerCommands;

  public CommandsTask(SessionCommands sessionCommands, Commands playerCommands) {
    this.sessionCommands = sessionCommands;
    this.playerCommands = playerCommands;
  }

  @Override
  public void run(MediaControllerImplBase controller) {
    MediaControllerStub.notifyAvailableCommandsChanged(sessionCommands, playerCommands, controller);
  }

  @Override
  public void run(ControllerCb controllerCb, int seq) throws RemoteException {
    MediaSessionImpl.sendAvailableCommandsChanged(sessionCommands, playerCommands, controllerCb, seq);
  }
}
