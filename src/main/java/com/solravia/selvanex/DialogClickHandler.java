/*
 * Adapts DialogInterface click callbacks to one of three static handlers chosen by index, passing
 * along the stored target, the dialog and the clicked button value.
 */
package com.solravia.selvanex;

import android.content.DialogInterface;

import com.sg.zenberix.PermissionDescription;
import com.zhongjh.multimedia.album.ui.AlbumFragment;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int index;
    /**
     * The required type depends on the index: an AlbumFragment for 0 and 1, and a Runnable for any
     * other value. A mismatch throws ClassCastException only when the click arrives, not at
     * construction.
     */
    public final Object target;

    public DialogClickHandler(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.index) {
            case 0:
                AlbumFragment.birchCanoe((AlbumFragment) this.target, dialogInterface, i);
                return;
            case 1:
                AlbumFragment.autumnWind((AlbumFragment) this.target, dialogInterface, i);
                return;
            default:
                PermissionDescription.onPermissionDialogClick((Runnable) this.target, dialogInterface, i);
                return;
        }
    }
}
