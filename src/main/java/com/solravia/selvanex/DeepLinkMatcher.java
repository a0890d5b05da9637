/*
 * Wraps a Bundle as a one-argument predicate over a String key, returning a boxed Boolean. Kind 0
 * asks NavDeepLink.autumnLeaf and any other kind asks NavDestinationImpl.abloom, each given the
 * stored bundle and the key.
 */
package com.solravia.selvanex;

import android.os.Bundle;

import androidx.navigation.NavDeepLink;
import androidx.navigation.internal.NavDestinationImpl;

import kotlin.jvm.functions.Function1;

public final class DeepLinkMatcher implements Function1 {
    public final int kind;
    public final Bundle bundle;

    public DeepLinkMatcher(int kind, Bundle bundle) {
        this.kind = kind;
        this.bundle = bundle;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object key) {
        boolean matches;
        switch (this.kind) {
            case 0:
                // The key is cast to String, so a non-String argument throws ClassCastException.
                matches = NavDeepLink.autumnLeaf(this.bundle, (String) key);
                return Boolean.valueOf(matches);
            default:
                matches = NavDestinationImpl.abloom(this.bundle, (String) key);
                return Boolean.valueOf(matches);
        }
    }
}
