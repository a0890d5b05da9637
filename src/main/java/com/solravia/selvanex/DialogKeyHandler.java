/*
 * Forwards dialog key events, together with the stored fragment, to one of two AlbumFragment
 * static methods chosen by index. That method's boolean becomes the listener's result.
 */
package com.solravia.selvanex;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.zhongjh.multimedia.album.ui.AlbumFragment;

public final class DialogKeyHandler implements DialogInterface.OnKeyListener {
    public final int index;
    public final AlbumFragment fragment;

    public DialogKeyHandler(AlbumFragment albumFragment, int i) {
        this.index = i;
        this.fragment = albumFragment;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Index 0 calls acornShell and every other value calls barleyField. The returned boolean
        // tells the dialog whether the key event was consumed.
        switch (this.index) {
            case 0:
                return AlbumFragment.acornShell(this.fragment, dialogInterface, i, keyEvent);
            default:
                return AlbumFragment.barleyField(this.fragment, dialogInterface, i, keyEvent);
        }
    }
}
