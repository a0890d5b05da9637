/*
 * Defers reading from a NetResponseBody until invoked, then calls one of two static helpers on it:
 * kind 0 picks acornShell and any other value picks abloom.
 */
package com.solravia.selvanex;

import com.drake.net.body.NetResponseBody;

import kotlin.jvm.functions.Function0;

public final class NetBodyFunction implements Function0 {
    public final int kind;
    public final NetResponseBody body;

    public NetBodyFunction(NetResponseBody body, int kind) {
        this.kind = kind;
        this.body = body;
    }

    @Override
    public final Object invoke() {
        Object content;
        switch (this.kind) {
            case 0: {
                content = NetResponseBody.acornShell(this.body);
                return content;
            }
            default: {
                content = NetResponseBody.abloom(this.body);
                return content;

            }
        }
    }

}
