/*
 * Loads a composition synchronously on whichever thread runs this callable, from an asset path,
 * from a URL through a network fetcher, or from an input stream, as chosen by kind. The stream
 * constructor fixes kind at 2, while the other constructor takes kind from its caller. source
 * holds either the cache key string or the stream, so the cast in call depends on kind matching
 * the constructor used.
 */
package com.solravia.selvanex;

import android.content.Context;

import java.io.InputStream;
import java.util.concurrent.Callable;

public final class CompositionLoadTask implements Callable {
    public final String path;
    public final int kind;
    public final Object source;
    public final Context context;

    public CompositionLoadTask(Context context, InputStream inputStream, String cacheKey) {
        this.kind = 2;
        this.context = context;
        this.source = inputStream;
        this.path = cacheKey;
    }

    /**
     * Only kinds 0 and 1 suit this constructor, because call treats the source of any other kind
     * as an InputStream.
     */
    public CompositionLoadTask(Context context, String path, String cacheKey, int kind) {
        this.kind = kind;
        this.context = context;
        this.path = path;
        this.source = cacheKey;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                String assetCacheKey = (String) this.source;
                return CompositionFactory.fromAssetSync(this.context, this.path, assetCacheKey);
            case 1:
                String urlCacheKey = (String) this.source;
                Context context = this.context;
                FetchResult fetchResult = NetworkFetchers.networkFetcher(context).fetchSync(context, this.path, urlCacheKey);
                // A fetched composition is cached only when a cache key was given and the fetch
                // produced a value. Otherwise the result, possibly a failure, is returned as is.
                if (urlCacheKey == null || fetchResult.getValue() == null) {
                    return fetchResult;
                }
                CompositionCache.getInstance().put(urlCacheKey, (Composition) fetchResult.getValue());
                return fetchResult;
            default:
                InputStream inputStream = (InputStream) this.source;
                String cacheKey = this.path;
                return CompositionFactory.fromInputStreamSync(this.context, inputStream, cacheKey);
        }
    }
}
