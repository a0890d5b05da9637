/*
 * Forwards every dialog button click, passing both the dialog and its which value, to a static
 * IncapableDialog handler.
 */
package com.solravia.selvanex;

import android.content.DialogInterface;

import com.zhongjh.common.widget.IncapableDialog;

public final class IncapableDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        IncapableDialog.acornShell(dialog, which);
    }
}
