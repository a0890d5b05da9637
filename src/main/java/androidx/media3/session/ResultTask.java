/*
 * Hands a future and a legacy browser Result to one of three MediaLibraryServiceLegacyStub send
 * helpers chosen by operation: 0 for sendResultWhenDone, 1 for sendItemResultWhenDone, and any
 * other value for sendItemListResultWhenDone.
 */
package androidx.media3.session;

import androidx.media3.session.legacy.MediaBrowserServiceCompat.Result;

import com.solravia.selvanex.ListenableFuture;

public final class ResultTask implements Runnable {
  // Selects the call made by run().
  public final int operation;
  public final ListenableFuture future;
  public final Result result;

  /**
   * Every branch passes future first and result second, regardless of operation.
   */
  public ResultTask(ListenableFuture future, Result result, int operation) {
    this.operation = operation;
    this.future = future;
    this.result = result;
  }
  @Override
  public final void run() {
    switch (operation) {
      case 0:
        MediaLibraryServiceLegacyStub.sendResultWhenDone(future, result);
        break;
      case 1:
        MediaLibraryServiceLegacyStub.sendItemResultWhenDone(future, result);
        break;
      default:
        MediaLibraryServiceLegacyStub.sendItemListResultWhenDone(future, result);
        break;
    }
  }
}
