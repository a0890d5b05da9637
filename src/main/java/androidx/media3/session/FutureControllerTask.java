/*
 * Runs a completion handler for a library future on behalf of one controller. Operation 0 hands
 * the session, future and controller to MediaLibrarySessionImpl.onRootFutureDone, and any other
 * value hands them to onSubscribeFutureDone. All three values are fixed at construction, so run()
 * reads the same values whenever it executes.
 */
package androidx.media3.session;

import androidx.media3.session.MediaSession.ControllerInfo;

import com.solravia.selvanex.ListenableFuture;

public final class FutureControllerTask implements Runnable {
  // Selects the call made by run().
  public final int operation;
  public final MediaLibrarySessionImpl target;
  public final ListenableFuture future;
  public final ControllerInfo controllerInfo;

  public FutureControllerTask(MediaLibrarySessionImpl target, ListenableFuture future, ControllerInfo controllerInfo, int operation) {
    this.operation = operation;
    this.target = target;
    this.future = future;
    this.controllerInfo = controllerInfo;
  }
  @Override
  public final void run() {
    switch (operation) {
      case 0:
        ListenableFuture future = this.future;
        ControllerInfo controllerInfo = this.controllerInfo;
        MediaLibrarySessionImpl.onRootFutureDone(target, future, controllerInfo);
        break;
      // Every operation other than 0 takes this branch, including negative or unassigned codes.
      default:
        future = this.future;
        controllerInfo = this.controllerInfo;
        MediaLibrarySessionImpl.onSubscribeFutureDone(target, future, controllerInfo);
        break;
    }
  }
}
