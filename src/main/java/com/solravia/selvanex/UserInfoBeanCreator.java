/*
 * Rebuilds UserInfoBean objects from a Parcel for Android's Parcelable framework.
 */
package com.solravia.selvanex;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.bugly.crashreport.biz.UserInfoBean;

public final class UserInfoBeanCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new UserInfoBean(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // The returned array holds only nulls, to be filled by the caller.
        return new UserInfoBean[size];
    }
}
