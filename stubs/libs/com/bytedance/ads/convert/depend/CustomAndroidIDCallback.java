// Stand-in for ByteDance BDConvert (com.bytedance.ads.convert), which no registry here serves.
package com.bytedance.ads.convert.depend;

/** Gives the Android id that the SDK would report. */
public interface CustomAndroidIDCallback {
    String get();
}
