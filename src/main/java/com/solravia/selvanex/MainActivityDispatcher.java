/*
 * Adapts nine MainActivity static callbacks to one single-argument Kotlin function, picking the
 * callback by a kind value fixed at construction. invoke casts its argument to the type that
 * callback expects, passes it along with the activity, and returns whatever the callback returns.
 * A single instance therefore always routes to the same callback.
 */
package com.solravia.selvanex;

import com.sg.selnedor.api.bean.ChatItemBean;
import com.sg.selnedor.api.bean.VideoItemBean;
import com.sg.meldario.api.bean.AssetTabType;
import com.sg.meldario.api.bean.CreationClassicItemBean;
import com.sg.meldario.api.bean.CreationItemBean;
import com.sg.meldario.impl.MainActivity;

import kotlin.jvm.functions.Function1;

public final class MainActivityDispatcher implements Function1 {
    public final MainActivity activity;
    // Selects which MainActivity callback receives the argument.
    public final int kind;

    /**
     * Parameters come as receiver then kind, while the fields are assigned in the opposite order.
     */
    public MainActivityDispatcher(MainActivity $receiver, int i2) {
        this.kind = i2;
        this.activity = $receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of the wrong type for the chosen kind fails with ClassCastException; a null
        // argument for kind 0 or 4 fails with NullPointerException when it is unboxed.
        switch (this.kind) {
            case 0:
                // Kind 0 expects a boxed Boolean.
                boolean dandelionSeed = (boolean) obj;
                return MainActivity.onFlagChanged(this.activity, dandelionSeed);
            case 1:
                CreationClassicItemBean it = (CreationClassicItemBean) obj;
                return MainActivity.onClassicItemClick(this.activity, it);
            case 2:
                CreationClassicItemBean fragment = (CreationClassicItemBean) obj;
                return MainActivity.onClassicItemSelected(this.activity, fragment);
            case 3:
                CreationItemBean it2 = (CreationItemBean) obj;
                return MainActivity.onCreationItemClick(this.activity, it2);
            case 4:
                // Kind 4 expects a boxed Integer, which is passed on unchecked.
                int i3 = (int) obj;
                return MainActivity.onIndexChanged(this.activity, i3);
            case 5:
                ChatItemBean it3 = (ChatItemBean) obj;
                return MainActivity.onChatItemClick(this.activity, it3);
            case 6:
                VideoItemBean it4 = (VideoItemBean) obj;
                return MainActivity.onVideoItemClick(this.activity, it4);
            case 7:
                AssetTabType assetTabType = (AssetTabType) obj;
                return MainActivity.onAssetTabSelected(this.activity, assetTabType);
            // Every kind above 7, and any negative kind, lands here; for example, both 8 and -1
            // call onAssetTabClick.
            default:
                AssetTabType it5 = (AssetTabType) obj;
                return MainActivity.onAssetTabClick(this.activity, it5);
        }
    }
}
