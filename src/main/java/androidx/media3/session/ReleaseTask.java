/*
 * Defers a release. Operation 0 passes the target to MediaLibrarySessionImpl.handleRelease, and
 * any other value casts the target to SequencedFutureManager and calls release() on it.
 */
package androidx.media3.session;

public final class ReleaseTask implements Runnable {
  // Selects the call made by run().
  public final int operation;
  public final Object target;

  public ReleaseTask(Object target, int operation) {
    this.operation = operation;
    this.target = target;
  }
  @Override
  public final void run() {
    switch (operation) {
      case 0:
        MediaLibrarySessionImpl.handleRelease((MediaLibrarySessionImpl) target);
        break;
      default:
        ((SequencedFutureManager) (this.target)).release();
        break;
    }
  }
}
