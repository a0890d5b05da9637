/*
 * Defers a history-item handler from CreateHistoryComponentKt until invoke, capturing the chat
 * entry and a callback. Mode 0 calls onHistoryItemClick, and any other mode calls
 * onHistoryItemAction. Both receive the same two captured values, and the handler's result is
 * returned unchanged.
 */
package com.solravia.selvanex;

import com.sg.selnedor.api.bean.ChatListData;
import com.sg.meldario.impl.component.assess.CreateHistoryComponentKt;

import kotlin.jvm.functions.Function0;

public final class HistoryComponentThunk implements Function0 {
    public final int mode;
    public final ChatListData chatListData;
    public final Function0 callback;

    public HistoryComponentThunk(ChatListData chatListData, Function0 callback, int mode) {
        this.mode = mode;
        this.chatListData = chatListData;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                return CreateHistoryComponentKt.onHistoryItemClick(this.chatListData, this.callback);
            default:
                return CreateHistoryComponentKt.onHistoryItemAction(this.chatListData, this.callback);
        }
    }
}
