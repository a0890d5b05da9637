// Stand-in for Umeng's deep-link SDK U-Link (com.umeng.umlink), which no registry here serves.
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

public interface UMLinkListener {
    /** A link opened the app: its path and parameters. */
    void onLink(String path, HashMap<String, String> params);

    /** The first start after an install that a link led to. */
    void onInstall(HashMap<String, String> params, Uri uri);

    void onError(String message);
}
