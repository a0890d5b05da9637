/*
 * Routes a dialog button click to one of three static MainActivity handlers, chosen by a kind
 * number fixed at construction.
 */
package com.solravia.selvanex;

import android.content.DialogInterface;

import com.zhongjh.multimedia.MainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public DialogClickListener(MainActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 calls beechWood and kind 1 calls berryBush; every other value, including
        // negatives, falls to bloomsEarly. Each receives the activity plus the dialog and the
        // clicked button index unchanged.
        switch (this.kind) {
            case 0:
                MainActivity.beechWood(this.activity, dialogInterface, i);
                return;
            case 1:
                MainActivity.berryBush(this.activity, dialogInterface, i);
                return;
            default:
                MainActivity.bloomsEarly(this.activity, dialogInterface, i);
                return;
        }
    }
}
