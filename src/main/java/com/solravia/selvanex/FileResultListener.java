package com.solravia.selvanex;

import java.io.File;

/** 文件结果监听器 */
public interface FileResultListener {

    /** 成功回调 */
    void onSuccess(File file);

    /** 失败回调 */
    void onFailure(Throwable error);
}
