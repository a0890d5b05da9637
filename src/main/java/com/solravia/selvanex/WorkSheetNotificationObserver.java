/*
 * Dispatches a CustomNotification to one of two owners chosen by id: id 0 treats owner as a
 * UserWorkSheetListActivity and calls beechWood, and any other id treats it as a WorkSheetHelper
 * and calls acornShell. The owner type must match the id, or the cast throws ClassCastException.
 */
package com.solravia.selvanex;

import com.qiyukf.nimlib.sdk.Observer;
import com.qiyukf.nimlib.sdk.msg.model.CustomNotification;
import com.qiyukf.uikit.session.helper.WorkSheetHelper;
import com.qiyukf.unicorn.ui.activity.UserWorkSheetListActivity;

import java.io.Serializable;

public final class WorkSheetNotificationObserver implements Observer, Serializable {
    public final int id;
    public final Object owner;

    public WorkSheetNotificationObserver(Object owner, int id) {
        super();
        this.id = id;
        this.owner = owner;
    }

    public final void onEvent(Object notification) {
        switch(this.id) {
            case 0: {
                UserWorkSheetListActivity.beechWood(((UserWorkSheetListActivity)this.owner), ((CustomNotification)notification));
                break;
            }
            default: {
                WorkSheetHelper.acornShell(((WorkSheetHelper)this.owner), ((CustomNotification)notification));
            }
        }
    }
}
