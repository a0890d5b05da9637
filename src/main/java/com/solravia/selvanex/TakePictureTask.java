/*
 * Runnable that acts on a TakePictureManager by type: type 0 calls the static
 * TakePictureManager.abloom with the manager, and any other value calls issueNextRequest.
 */
package com.solravia.selvanex;

import androidx.camera.core.imagecapture.TakePictureManager;

public final class TakePictureTask implements Runnable {
    public final int type;

    public final TakePictureManager manager;

    public TakePictureTask(TakePictureManager manager, int type) {
        this.type = type;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                TakePictureManager.abloom(manager);
                break;
            default:
                manager.issueNextRequest();
                break;
        }
    }
}
