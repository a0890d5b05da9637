/*
 * A no-argument function object holding an AppBarMenuState. invoke passes that state to
 * AppBarColumnKt$AppBarColumn$2.abloom when kind is 0, and to AppBarRowKt$AppBarRow$2.abloom for
 * every other kind.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function0;

public final class AppBarStateFunction0 implements Function0 {

    public final int kind;
    public final AppBarMenuState state;

    public AppBarStateFunction0(AppBarMenuState appBarMenuState, int i) {
        this.kind = i;
        this.state = appBarMenuState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind never changes after construction, so repeated calls always reach the same helper.
        switch (this.kind) {
            case 0:
                AppBarMenuState state = this.state;
                return AppBarColumnKt$AppBarColumn$2.abloom(state);
            default:
                AppBarMenuState state2 = this.state;
                return AppBarRowKt$AppBarRow$2.abloom(state2);
        }
    }
}
