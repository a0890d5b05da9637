package com.solravia.selvanex;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * RemoteStringService 是通过 Binder 调用的远程接口。
 */
public interface RemoteStringService extends IInterface {
    
    /**
     * 传入一个字符串，返回服务端给出的字符串结果。
     * <p>
     * @param query 传入的字符串
     * @return 服务端返回的字符串
     * @throws RemoteException 远程调用失败时抛出
     */
    public String queryString(String query) throws RemoteException;
}
