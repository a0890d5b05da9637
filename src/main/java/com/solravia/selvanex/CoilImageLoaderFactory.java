/*
 * Supplies the app-wide Coil image loader by building it from the given context through
 * SingletonImageLoaderKt.abloom whenever Coil asks for one.
 */
package com.solravia.selvanex;

import android.content.Context;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.SingletonImageLoaderKt;

/**
 * Supplies the singleton Coil image loader.
 */
public final class CoilImageLoaderFactory implements SingletonImageLoader.Factory {
    @Override
    public final ImageLoader newImageLoader(Context context) {
        return SingletonImageLoaderKt.abloom(context);
    }
}
