/*
 * Turns a one-argument request callback into a Kotlin function: a stored payload and a kind number
 * decide which static handler receives the BodyRequest passed to invoke.
 */
package com.sg.melberio.ach.impl.toplevel;

import com.drake.net.request.BodyRequest;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class AccountMapRequestLambda implements Function1 {
    public final Object payload;
    public final int kind;

    public AccountMapRequestLambda(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 casts the payload to String and any other kind casts it to Map, so a payload of
        // the other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return AccountTopLevelKt$taskReceiveAwardApiTopLevel$2.invoke((String) this.payload, (BodyRequest) obj);
            default:
                return AccountTopLevelKt$updateUserInfoTopLevel$2.invoke((Map) this.payload, (BodyRequest) obj);
        }
    }
}
