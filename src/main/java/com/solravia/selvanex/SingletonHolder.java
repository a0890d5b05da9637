/*
 * Creates one SdkClient per holder on first use through double-checked locking on the volatile
 * instance field. Before the client is built it creates the SdkClientHelper the client needs, if
 * none is set, and applies an Account that was stored beforehand.
 */
package com.solravia.selvanex;

import android.accounts.Account;
import android.content.Context;

public class SingletonHolder {

    public volatile SdkClient instance;
    public Account account;
    public SdkClientHelper helper;

    public SdkClient getOrCreateInstance(SdkContext sdkContext, Context context, AppSession appSession) {
        if (this.instance == null) {
            // Locks on the class object, so creation in every holder waits on the same lock. The
            // volatile field lets threads that skip the lock see the fully built client.
            synchronized (SingletonHolder.class) {
                if (this.instance == null) {
                    // The null check runs only during creation. Once an instance exists, each call
                    // returns it and ignores its arguments.
                    if (context == null) {
                        throw new IllegalArgumentException("context == null");
                    }
                    if (this.helper == null) {
                        this.helper = new SdkClientHelper(sdkContext, context);
                    }
                    if (this.instance == null) {
                        this.instance = new SdkClient(sdkContext, context, appSession, this.helper);
                        // An account stored before the client exists is applied to the client as
                        // soon as it is built.
                        if (this.account != null) {
                            this.instance.setAccount(this.account);
                        }
                    }
                }
            }
        }
        return this.instance;
    }
}
