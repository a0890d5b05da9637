/*
 * Runs the completion handler for a children or search request. Operation 0 calls
 * onChildrenFutureDone and any other value calls onSearchFutureDone. Each handler receives the
 * session, the future, the requesting controller and the sequence number captured at construction.
 */
package androidx.media3.session;

import androidx.media3.session.MediaSession.ControllerInfo;

import com.solravia.selvanex.ListenableFuture;

public final class LibraryTask implements Runnable {
  // Selects the call made by run().
  public final int operation;
  public final MediaLibrarySessionImpl target;
  public final ListenableFuture future;
  public final ControllerInfo controllerInfo;
  public final int value;

  public LibraryTask(MediaLibrarySessionImpl target, ListenableFuture future, ControllerInfo controllerInfo, int seq, int operation) {
    this.operation = operation;
    this.target = target;
    this.future = future;
    this.controllerInfo = controllerInfo;
    // The seq parameter is stored under value and handed back unchanged as the seq argument of
    // either handler.
    this.value = seq;
  }

  @Override
  public final void run() {
    switch (operation) {
      case 0:
        ControllerInfo controllerInfo = this.controllerInfo;
        int seq = this.value;
        MediaLibrarySessionImpl.onChildrenFutureDone(target, future, controllerInfo, seq);
        break;
      default:
        controllerInfo = this.controllerInfo;
        seq = this.value;
        MediaLibrarySessionImpl.onSearchFutureDone(target, future, controllerInfo, seq);
        break;
    }
  }
}
