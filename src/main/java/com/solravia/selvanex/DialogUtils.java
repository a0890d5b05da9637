/*
 * Builds and shows modal alert dialogs. showDialog gets a builder with optional buttons from
 * createDialogBuilder, then adds the title and message. It then blocks dismissal by outside touch
 * and by the back key, so a shown dialog closes through its buttons or from code.
 */
package com.solravia.selvanex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

public class DialogUtils {

    public static Dialog showDialog(Context context, String title, String msg,
            String btnText, DialogInterface.OnClickListener cancelListener,
            String confirmText, DialogInterface.OnClickListener confirmListener) {
        AlertDialog.Builder builder = createDialogBuilder(context, title, btnText, cancelListener, confirmText, confirmListener);
        builder.setTitle(title);
        builder.setMessage(msg);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // Returning true for KEYCODE_BACK consumes the key, so back cannot close the dialog; other
        // keys return false and keep their default handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        // If show throws, the error is logged under the "mspl" tag and the unshown dialog is still
        // returned, so callers must not assume it is visible.
        try {
            dialog.show();
        } catch (Throwable e) {
            Logger4.log("mspl", "showDialog ", e);
        }
        return dialog;
    }

    /**
     * The title argument is not applied here; showDialog sets it on the builder afterwards.
     */
    public static AlertDialog.Builder createDialogBuilder(Context context, String title, String btnText, DialogInterface.OnClickListener cancelListener,
            String confirmText, DialogInterface.OnClickListener confirmListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Each button is added only when its text is non-empty and its listener is non-null. With
        // neither pair set the dialog has no buttons at all.
        if (!TextUtils.isEmpty(confirmText) && confirmListener != null) {
            builder.setPositiveButton(confirmText, confirmListener);
        }
        if (!TextUtils.isEmpty(btnText) && cancelListener != null) {
            builder.setNegativeButton(btnText, cancelListener);
        }
        return builder;
    }
}
