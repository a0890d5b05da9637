/*
 * Forwards a dialog's dismiss event, together with the stored target, to AlbumFragment.birchStand
 * when the index is 0, or to MainActivity.birchCanoe for any other index.
 */
package com.solravia.selvanex;

import android.content.DialogInterface;

import com.zhongjh.multimedia.MainActivity;
import com.zhongjh.multimedia.album.ui.AlbumFragment;

public final class DialogDismissHandler implements DialogInterface.OnDismissListener {
    public final int index;
    /**
     * Must be an AlbumFragment for index 0 and a MainActivity otherwise. The cast happens at
     * dismiss time, not in the constructor.
     */
    public final Object target;

    public DialogDismissHandler(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.index) {
            case 0:
                AlbumFragment.birchStand((AlbumFragment) this.target, dialogInterface);
                return;
            default:
                MainActivity.birchCanoe((MainActivity) this.target, dialogInterface);
                return;
        }
    }
}
