/*
 * Sends a library change notification to one controller. Operation 0 calls sendChildrenChanged and
 * any other value calls sendSearchResultChanged, each with the stored media id, params, session,
 * controller and integer value.
 */
package androidx.media3.session;

import androidx.media3.session.MediaLibraryService.LibraryParams;
import androidx.media3.session.MediaSession.ControllerInfo;

public final class LibraryParamsTask implements Runnable {
  // Selects the call made by run().
  public final int operation;
  public final MediaLibrarySessionImpl target;
  public final ControllerInfo controllerInfo;
  public final String mediaId;
  /**
   * Passed unchanged as the final argument of whichever send method runs.
   */
  public final int value;
  public final LibraryParams params;

  public LibraryParamsTask(MediaLibrarySessionImpl target, ControllerInfo controllerInfo, String mediaId, int value, LibraryParams params, int operation) {
    this.operation = operation;
    this.target = target;
    this.controllerInfo = controllerInfo;
    this.mediaId = mediaId;
    this.value = value;
    this.params = params;
  }
  @Override
  public final void run() {
    switch (operation) {
      case 0:
        int value = this.value;
        LibraryParams params = this.params;
        MediaLibrarySessionImpl.sendChildrenChanged(mediaId, params, target, controllerInfo, value);
        break;
      // Every operation other than 0 reaches this branch, sending a search-result change.
      default:
        value = this.value;
        params = this.params;
        MediaLibrarySessionImpl.sendSearchResultChanged(mediaId, params, target, controllerInfo, value);
        break;
    }
  }
}
