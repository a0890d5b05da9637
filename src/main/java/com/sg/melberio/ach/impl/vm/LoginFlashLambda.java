/*
 * Adapts two LoginViewModel callbacks to Kotlin's two-argument function type, and the kind number
 * selects which one runs against the captured model.
 */
package com.sg.melberio.ach.impl.vm;

import com.drake.net.scope.AndroidScope;

import kotlin.jvm.functions.Function2;

public final class LoginFlashLambda implements Function2 {
    public final int kind;
    public final LoginViewModel model;

    public LoginFlashLambda(LoginViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kind 0 expects an Integer and a String; any other kind treats the arguments as an
        // AndroidScope and a Throwable and sends them to onError.
        switch (this.kind) {
            case 0:
                return LoginViewModel$flashLogin$1.invoke(this.model, ((Integer) first).intValue(), (String) second);
            default:
                return LoginViewModel$flashLogin$1.onError(this.model, (AndroidScope) first, (Throwable) second);
        }
    }
}
