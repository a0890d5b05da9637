/*
 * Defers one of six static calls that each take a target, an int and two further objects, chosen
 * by operation in run(). The calls cover library children-changed broadcasts, notification
 * updates, legacy queue results, session tasks, player command tasks and session results. The
 * three constructors differ only in where the int sits in their parameter list. Each stores the
 * same fields, so run() behaves the same whichever one built the task.
 */
package androidx.media3.session;

import android.os.IBinder;

import androidx.media3.session.MediaLibraryService.LibraryParams;
import androidx.media3.session.MediaSession.ControllerInfo;
import androidx.media3.session.MediaSessionStub.PlayerCommandTask;

import java.util.List;

public final class IndexedTask implements Runnable {
  // Selects the call made by run().
  public final int operation;
  public final Object target;
  public final int index;
  public final Object arg1, arg2;

  public IndexedTask(Object target, int index, Object arg1, Object arg2, int operation) {
    this.operation = operation;
    this.target = target;
    this.index = index;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }

  /**
   * Same fields as the first constructor; only the position of index among the parameters differs.
   */
  public IndexedTask(Object target, Object arg1, int index, Object arg2, int operation) {
    this.operation = operation;
    this.target = target;
    this.arg1 = arg1;
    this.index = index;
    this.arg2 = arg2;
  }

  public IndexedTask(Object target, Object arg1, Object arg2, int index, int operation) {
    this.operation = operation;
    this.target = target;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.index = index;
  }

  @Override
  public final void run() {
    switch (operation) {
      case 0:
        MediaLibrarySessionImpl.broadcastChildrenChanged((MediaLibrarySessionImpl) this.target, (String) arg1, this.index, (LibraryParams) arg2);
        return;
      case 1:
        MediaNotificationManager.updateNotification((MediaNotificationManager) this.target, this.index, (MediaSession) arg1, (MediaNotification) arg2);
        return;
      case 2:
        MediaSessionLegacyStub$3.handleQueueResult(((MediaSessionLegacyStub$3) (this.target)), this.index, (List) arg1, (ControllerInfo) arg2);
        return;
      case 3:
        // Here the target is the session task itself, and the index moves to the last argument,
        // after the session and controller.
        MediaSessionStub.runSessionTask((MediaSessionStub.SessionTask) this.target, (MediaSessionImpl) arg1, (ControllerInfo) arg2, this.index);
        return;
      case 4:
        MediaSessionStub.runPlayerCommandTask((MediaSessionStub) this.target, (IBinder) arg1, (PlayerCommandTask) arg2, this.index);
        return;
      // Operation 5 and any value not listed above reach this branch, which sends the
      // SessionResult in arg2 for the binder in arg1.
      default:
        MediaSessionStub.sendSessionResult((MediaSessionStub) this.target, (IBinder) arg1, this.index, (SessionResult) arg2);
        return;
    }
  }
}
