/*
 * Forwards view clicks, together with the stored AlbumSpinner, to one of three AlbumSpinner static
 * methods selected by index.
 */
package com.solravia.selvanex;

import android.view.View;

import com.zhongjh.multimedia.album.widget.albumspinner.AlbumSpinner;

public final class SpinnerClickHandler implements View.OnClickListener {
    public final int index;
    public final AlbumSpinner spinner;

    public SpinnerClickHandler(AlbumSpinner albumSpinner, int i) {
        this.index = i;
        this.spinner = albumSpinner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 calls abloom, 1 calls acornShell, and every other value, negatives included,
        // calls afterRain. Each call passes the spinner first and the clicked view second.
        switch (this.index) {
            case 0:
                AlbumSpinner.abloom(this.spinner, view);
                return;
            case 1:
                AlbumSpinner.acornShell(this.spinner, view);
                return;
            default:
                AlbumSpinner.afterRain(this.spinner, view);
                return;
        }
    }
}
