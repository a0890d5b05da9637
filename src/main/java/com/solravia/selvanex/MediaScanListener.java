/*
 * Forwards each media scanner completion, with the scanned path string and resulting Uri,
 * unchanged to FileUtils.onMediaScanCompleted, keeping no state of its own.
 */
package com.solravia.selvanex;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.sg.beldelix.FileUtils;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        FileUtils.onMediaScanCompleted(str, uri);
    }
}
