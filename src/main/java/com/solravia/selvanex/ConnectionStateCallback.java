/*
 * Records each result code reported to it into the shared ConnectionHolder while holding that
 * holder's lock.
 */
package com.solravia.selvanex;

/**
 * 连接状态回调
 */
public final class ConnectionStateCallback
        implements IntCallback {

    public final ConnectionHolder holder;

    public ConnectionStateCallback(ConnectionHolder connectionHolder) {
        holder = connectionHolder;
    }

    @Override
    public void onCallBack(int resultCode) {
        synchronized (holder.lock) {
            holder.resultCode = resultCode;
            // Only code 10002 moves all pending entries into the ready list, empties the pending
            // list and calls notifyStateChanged. Other codes are just stored.
            if (resultCode == 10002) {
                holder.readyList.addAll(holder.pendingList);
                holder.pendingList.clear();
                holder.notifyStateChanged();
            }
        }
    }
}
