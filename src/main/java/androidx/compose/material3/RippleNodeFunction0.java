/*
 * A no-argument function object holding a DelegatingThemeAwareRippleNode. invoke hands that node
 * to the class's static acornShell when kind is 0, and to abloom for any other kind.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function0;

public final class RippleNodeFunction0 implements Function0 {

    public final int kind;
    public final DelegatingThemeAwareRippleNode node;

    public RippleNodeFunction0(DelegatingThemeAwareRippleNode delegatingThemeAwareRippleNode, int i) {
        this.kind = i;
        this.node = delegatingThemeAwareRippleNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DelegatingThemeAwareRippleNode.acornShell(this.node);
            default:
                return DelegatingThemeAwareRippleNode.abloom(this.node);
        }
    }
}
