/*
 * Holds two captured values and a kind code, and on invoke passes them with the given BodyRequest
 * to one of six static handlers. The String constructor lets the caller pick kinds 0 to 4, while
 * the Integer constructor fixes kind 5, so the default branch receives an Integer value.
 */
package com.sg.melberio.ach.impl.toplevel;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

public final class AccountRequestLambda implements Function1 {
    /**
     * Typed Object because it holds a String or an Integer, depending on which constructor ran.
     */
    public final Object value;
    public final String name;
    public final int kind;

    public AccountRequestLambda(String name, String value, int kind) {
        this.kind = kind;
        this.name = name;
        this.value = value;
    }

    public AccountRequestLambda(Integer value, String name) {
        this.kind = 5;
        this.value = value;
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AccountTopLevelKt$bindInviteTopLevel$2.invoke(this.name, (String) this.value, (BodyRequest) obj);
            case 1:
                return AccountTopLevelKt$oneKeyLoginTopLevel$2.invoke(this.name, (String) this.value, (BodyRequest) obj);
            case 2:
                return AccountTopLevelKt$phoneLoginTopLevel$2.invoke(this.name, (String) this.value, (BodyRequest) obj);
            case 3:
                return AccountTopLevelKt$sendAuthCodeTopLevel$2.invoke(this.name, (String) this.value, (BodyRequest) obj);
            case 4:
                return AccountTopLevelKt$updatePhoneTopLevel$2.invoke(this.name, (String) this.value, (BodyRequest) obj);
            default:
                // Reached for kind 5 and also for any String-constructor kind outside 0 to 4; in
                // that second case the Integer cast throws ClassCastException.
                return AccountTopLevelKt$createVideoShareLinkTopLevel$2.invoke((Integer) this.value, this.name, (BodyRequest) obj);
        }
    }
}
