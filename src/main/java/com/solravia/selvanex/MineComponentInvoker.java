/*
 * Adapts a two-argument callback to MineComponentKt handlers. It passes the two captured states
 * along with the tab type and video item it receives.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.MutableState;

import com.sg.selnedor.api.bean.VideoItemBean;
import com.sg.meldario.impl.UserVideoTabType;
import com.sg.meldario.impl.component.MineComponentKt;

import kotlin.jvm.functions.Function2;

public final class MineComponentInvoker implements Function2 {
    public final int kind;
    public final MutableState following;
    public final MutableState podcast;

    /**
     * The first argument is stored as podcast and the second as following; both handlers receive
     * them in that order.
     */
    public MineComponentInvoker(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.podcast = mutableState;
        this.following = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Both casts happen before the switch, so a wrong argument type fails whatever the kind.
        // Kind 0 handles the item click and any other value the item action.
        UserVideoTabType userVideoTabType = (UserVideoTabType) obj;
        VideoItemBean videoItemBean = (VideoItemBean) obj2;
        switch (i) {
            case 0:
                return MineComponentKt.onUserVideoItemClick(this.podcast, this.following, userVideoTabType, videoItemBean);
            default:
                return MineComponentKt.onUserVideoItemAction(this.podcast, this.following, userVideoTabType, videoItemBean);
        }
    }
}
