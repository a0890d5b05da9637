/*
 * Bundles a no-argument function and a Compose mutable state into one zero-argument callback. Its
 * invoke passes both to one of three component functions, chosen by the kind fixed at
 * construction.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.MutableState;

import com.sg.melberio.ach.impl.component.LogoutComponentKt;
import com.sg.melberio.ach.impl.component.UserInfoComponentKt;

import kotlin.jvm.functions.Function0;

public final class AccountActionLambda implements Function0 {
    public final int kind;
    public final Function0 action;
    public final MutableState state;

    public AccountActionLambda(Function0 action, MutableState state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kind 0 goes to the logout component and kind 1 to one user-info function. Every other
        // value, negatives included, goes to the second user-info function.
        switch (this.kind) {
            case 0:
                return LogoutComponentKt.bayLaurel(this.action, this.state);
            case 1:
                return UserInfoComponentKt.beechWood(this.action, this.state);
            default:
                return UserInfoComponentKt.barleyField(this.action, this.state);
        }
    }
}
