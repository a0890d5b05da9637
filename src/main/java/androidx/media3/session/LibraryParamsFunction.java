/*
 * Maps a future's value to a library result using fixed LibraryParams. Operation 0 treats the
 * input as MediaItemsWithStartPosition and builds an items result; any other value treats the
 * input as a Throwable and builds an error result.
 */
package androidx.media3.session;

import androidx.media3.session.MediaLibraryService.LibraryParams;
import androidx.media3.session.MediaSession.MediaItemsWithStartPosition;

import com.solravia.selvanex.Transformer;

public final class LibraryParamsFunction implements Transformer {
  // Selects the call made by apply().
  public final int operation;
  public final LibraryParams params;

  public LibraryParamsFunction(int operation, LibraryParams params) {
    this.operation = operation;
    this.params = params;
  }
  @Override
  public final Object apply(Object obj) {
    switch (operation) {
      case 0:
        return MediaLibrarySessionImpl.toItemsResult(params, (MediaItemsWithStartPosition) obj);
      default:
        return MediaLibrarySessionImpl.toErrorResult(params, (Throwable) obj);
    }
  }
}
