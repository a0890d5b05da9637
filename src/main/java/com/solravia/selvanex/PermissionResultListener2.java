package com.solravia.selvanex;

import com.sg.zenberix.PermissionsUtils;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PermissionResultListener2 implements PermissionResultListener {
    public final int id;
    public final Function0 callback;

    public PermissionResultListener2(int id, Function0 callback) {
        super();
        this.id = id;
        this.callback = callback;
    }

    public void onPermissionResult(List granted, List denied) {
        // id picks the PermissionsUtils rule for running callback: 0 uses cameraResult, 1 uses
        // writeExternalStorageResult, and any other value uses storageResult. The same granted and
        // denied lists are passed on.
        switch(this.id) {
            case 0: {
                PermissionsUtils.INSTANCE.cameraResult(this.callback, granted, denied);
                break;
            }
            case 1: {
                PermissionsUtils.INSTANCE.writeExternalStorageResult(this.callback, granted, denied);
                break;
            }
            default: {
                PermissionsUtils.INSTANCE.storageResult(this.callback, granted, denied);
            }
        }
    }
}
