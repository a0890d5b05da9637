/*
 * Callback interface that receives a single int result through onCallBack.
 */
package com.solravia.selvanex;

public interface IntCallback {
    void onCallBack(int result);

}
