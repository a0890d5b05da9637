/*
 * Holds a string list and removes one .dat file whose path is built from a directory path and a
 * name.
 */
package com.solravia.selvanex;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;

public class CacheFileCleaner {

    public final ArrayList<String> FILES_TO_CACHE = new ArrayList<>();

    //删除由 path 和 name 拼出的 .dat 文件（存在时）
    public final void deleteDataFile(String path,String name)
    {
        // A null or empty path skips the deletion entirely, and the boolean returned by delete is
        // ignored.
        if (!TextUtils.isEmpty(path))
        {
            path = StringUtil.appendAll(StringHelper.newBuilder(path),File.separator,name,".dat");
            File backupFile = new File(path);
            if(backupFile.exists())
                backupFile.delete();
        }
    }
}
