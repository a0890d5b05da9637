/*
 * Static wrappers around Android API 33 calls: boring-text measurement and layout, back-callback
 * registration, and the class-typed Parcelable getters on Bundle and Intent. The getters pass an
 * explicit class instead of relying on an unchecked cast. Several read fixed extra keys that hold
 * LocalMedia or AssetItemBean values, while the others take the key from the caller.
 */
package com.solravia.selvanex;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.sg.vallator.api.bean.AssetItemBean;
import com.zhongjh.common.entity.LocalMedia;

import java.util.ArrayList;

public abstract class Api33Impl {
    public static BoringLayout.Metrics measureBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Returns null when the text cannot use a BoringLayout; true enables fallback line
        // spacing, and the null argument asks for a new Metrics object.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int i, Layout.Alignment alignment, float f, float f2, BoringLayout.Metrics metrics, boolean z, boolean z2, TextUtils.TruncateAt truncateAt, int i2) {
        // The constructor takes includePad, then the ellipsis mode and width, and the
        // fallback-spacing flag last, so z2 moves to the end while z stays before truncateAt.
        return new BoringLayout(charSequence, textPaint, i, alignment, f, f2, metrics, z, truncateAt, i2, z2);
    }

    public static OnBackInvokedCallback toBackCallback(Object obj) {
        // Unchecked cast; an object that is not a callback throws ClassCastException.
        return (OnBackInvokedCallback) obj;
    }

    public static Object getParcelable(Bundle bundle, String str) {
        return bundle.getParcelable(str, Parcelable.class);
    }

    public static Object getLocalMediaExtra(Intent intent) {
        return intent.getParcelableExtra("LOCAL_FILE", LocalMedia.class);
    }

    public static ArrayList getAssetSelectList(Intent intent) {
        return intent.getParcelableArrayListExtra("assets_select_list", AssetItemBean.class);
    }

    public static ArrayList getAssetItemList(Intent intent, String str) {
        return intent.getParcelableArrayListExtra(str, AssetItemBean.class);
    }

    public static ArrayList getParcelableList(Bundle bundle, String str) {
        return bundle.getParcelableArrayList(str, Parcelable.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, androidx.appcompat.app.Alder alder) {
        // Compiles only because Alder implements OnBackInvokedCallback; the callback is registered
        // at the fixed priority 1000000.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, alder);
    }

    public static ArrayList getCategorySelectList(Intent intent) {
        return intent.getParcelableArrayListExtra("asset_category_select_list", AssetItemBean.class);
    }

    public static ArrayList getParcelableListExtra(Intent intent, String str) {
        // Accepts any Parcelable element type, unlike the AssetItemBean and LocalMedia getters.
        return intent.getParcelableArrayListExtra(str, Parcelable.class);
    }

    public static ArrayList getSelectionList(Intent intent) {
        return intent.getParcelableArrayListExtra("state_selection", LocalMedia.class);
    }
}
