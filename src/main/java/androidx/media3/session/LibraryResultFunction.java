/*
 * Chains a LibraryResult into a further asynchronous step on the legacy stub. Operation 0 converts
 * it as a single-item result and any other value as an item-list result, and apply returns the
 * future the stub produces.
 */
package androidx.media3.session;

import com.solravia.selvanex.AsyncFunction;
import com.solravia.selvanex.ListenableFuture;

public final class LibraryResultFunction implements AsyncFunction {
  // Selects the call made by apply().
  public final int operation;
  public final MediaLibraryServiceLegacyStub stub;

  public LibraryResultFunction(MediaLibraryServiceLegacyStub stub, int operation) {
    this.operation = operation;
    this.stub = stub;
  }
  @Override
  public final ListenableFuture apply(Object t) {
    switch (operation) {
      case 0:
        return MediaLibraryServiceLegacyStub.convertItemResult(stub, (LibraryResult) t);
      default:
        return MediaLibraryServiceLegacyStub.convertItemListResult(stub, (LibraryResult) t);
    }
  }
}
