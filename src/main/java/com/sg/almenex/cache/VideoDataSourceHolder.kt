/*
 * Builds, once per process, a CacheDataSource factory over a SimpleCache in the app's cache
 * directory, and hands that same factory to every later caller.
 */
package com.sg.almenex.cache

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

/** One disk cache for played videos, in the app's cache dir, shared by every player that asks. */
@OptIn(UnstableApi::class)
object VideoDataSourceHolder {
    /**
     * 256 MiB, or 268,435,456 bytes; past it, the least recently used content is evicted.
     */
    private const val MAX_CACHE_BYTES = 256L * 1024 * 1024

    /**
     * Set under the object's lock on first request; later calls ignore their context.
     */
    private var cacheFactory: DataSource.Factory? = null

    /** Reads through the cache, fetching misses with a [DefaultDataSource]. */
    @Synchronized
    fun getCacheFactory(context: Context): DataSource.Factory = cacheFactory ?: run {
        val app = context.applicationContext
        val cache = SimpleCache(
            File(app.cacheDir, "video_cache"),
            LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES),
            StandaloneDatabaseProvider(app),
        )
        // With FLAG_IGNORE_CACHE_ON_ERROR, a cache read error makes the source read from upstream
        // instead.
        CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(app))
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            .also { cacheFactory = it }
    }
}
