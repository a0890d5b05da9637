/*
 * Defers a legacy browser request to MediaLibraryServiceLegacyStub. Operation 0 loads children, 1
 * runs a search, and any other value handles a custom action. Every branch passes the same extras,
 * stub, result, caller info and id, in that order.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.session.legacy.MediaBrowserServiceCompat.Result;
import androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo;

public final class LegacyLoadTask implements Runnable {
  // Selects the call made by run().
  public final int operation;
  public final MediaLibraryServiceLegacyStub stub;
  public final RemoteUserInfo userInfo;
  public final Result result;
  public final Bundle extras;
  public final String mediaId;

  /**
   * This constructor fixes operation at 2, so a task built through it always takes the
   * custom-action branch in run(). parentId is stored as mediaId and passed as the last argument.
   */
  public LegacyLoadTask(Bundle extras, MediaLibraryServiceLegacyStub stub, Result result, RemoteUserInfo userInfo, String parentId) {
    operation = 2;
    this.stub = stub;
    this.userInfo = userInfo;
    this.result = result;
    this.extras = extras;
    mediaId = parentId;
  }

  /**
   * This constructor takes the operation explicitly, so it can select the children (0) or search
   * (1) branch as well.
   */
  public LegacyLoadTask(MediaLibraryServiceLegacyStub stub, RemoteUserInfo userInfo, Result result, String parentId, Bundle extras, int operation) {
    this.operation = operation;
    this.stub = stub;
    this.userInfo = userInfo;
    this.result = result;
    mediaId = parentId;
    this.extras = extras;
  }

  @Override
  public final void run() {
    switch (operation) {
      case 0:
        MediaLibraryServiceLegacyStub.handleLoadChildren(extras, stub, result, userInfo, mediaId);
        return;
      case 1:
        MediaLibraryServiceLegacyStub.handleSearch(extras, stub, result, userInfo, mediaId);
        return;
      default:
        MediaLibraryServiceLegacyStub.handleCustomAction(extras, stub, result, userInfo, mediaId);
        return;
    }
  }
}
