/*
 * Supplies Coil with a cover image for a CreationVideoCover: it first tries a JPEG saved in the
 * image loader's disk cache, and otherwise decodes the video frame at zero milliseconds and stores
 * that frame. fetch drives the flow by calling readCover, then load on the video URL, then
 * writeCover, with asCoverResult turning each decoded image into a fetch result. All instances
 * share a companion semaphore and a fixed set of mutexes, so concurrent requests for one key wait
 * and then reuse the first request's cache entry. Every disk access honors the request's disk
 * cache policy.
 */
package com.sg.meldario.impl.utils

import android.graphics.Bitmap
import coil3.ImageLoader
import coil3.decode.DataSource
import coil3.disk.DiskCache
import coil3.fetch.Fetcher
import coil3.fetch.ImageFetchResult
import coil3.request.CachePolicy
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.ImageResult
import coil3.request.Options
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap
import coil3.video.videoFrameMillis
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import okio.FileSystem
import okio.buffer

/**
 * A coil Fetcher that, given a [CreationVideoCover] request, returns the cover cached on disk
 * if available, otherwise decodes the first video frame from the video URL and caches it.
 */
class CreationCoverFetcher(
    private val data: CreationVideoCover,
    private val options: Options,
    private val imageLoader: ImageLoader,
) : Fetcher {
    /**
     * Size and scale are part of the key, so each requested size of the same cover gets its own
     * cache entry.
     */
    private val diskKey = "${data.cacheKey}:${options.size}:${options.scale}"

    /**
     * Returns null on a cache miss, when reading is disabled, or on any failure, so the caller
     * falls back to decoding the video; cancellation is always rethrown.
     */
    private suspend fun readCover(cache: DiskCache?): ImageFetchResult? {
        if (cache == null || !options.diskCachePolicy.readEnabled) return null
        return try {
            // A missing snapshot leaves the whole function with null.
            val (result, isSampled) = cache.openSnapshot(diskKey)?.use { snapshot ->
                // The metadata holds a single byte telling whether the cached cover was sampled.
                val isSampled = cache.fileSystem.source(snapshot.metadata)
                    .buffer()
                    .use { source ->
                        when (source.readByte().toInt()) {
                            0 -> false
                            1 -> true
                            else -> throw IOException("Invalid video cover metadata")
                        }
                    }
                // The cached JPEG is decoded through the same loader, reading from the cache's
                // file system.
                load(snapshot.data.toFile(), cache.fileSystem) to isSampled
            } ?: return null
            when {
                result is SuccessResult -> asCoverResult(
                    result,
                    DataSource.DISK,
                    isSampled = isSampled || result.isSampled,
                )

                // A cancelled decode propagates instead of being treated as a corrupt entry.
                result is ErrorResult && result.throwable is CancellationException -> {
                    throw result.throwable
                }

                else -> {
                    // Any other failure means the entry is unusable, so it is removed so the next
                    // fetch can rewrite it.
                    if (options.diskCachePolicy.writeEnabled) cache.remove(diskKey)
                    null
                }
            }
        } catch (error: Exception) {
            if (error is CancellationException) throw error
            null
        }
    }

    private fun writeCover(cache: DiskCache?, result: SuccessResult) {
        if (cache == null || !options.diskCachePolicy.writeEnabled) return
        var editor: DiskCache.Editor? = null
        try {
            // A null editor, for example when another writer holds the key, skips caching without
            // failing the fetch.
            editor = cache.openEditor(diskKey) ?: return
            cache.fileSystem.sink(editor.data).buffer().use { sink ->
                if (!result.image.toBitmap()
                        .compress(Bitmap.CompressFormat.JPEG, 85, sink.outputStream())
                ) {
                    throw IllegalStateException("Unable to encode video cover")
                }
            }
            cache.fileSystem.sink(editor.metadata).buffer().use { sink ->
                sink.writeByte(if (result.isSampled) 1 else 0)
            }
            // The entry only becomes visible once both the data and the metadata byte are written.
            editor.commit()
        } catch (error: Throwable) {
            // A failed write is discarded; ordinary exceptions are swallowed because the decoded
            // cover is still returned, while errors and cancellation propagate.
            editor?.let { runCatching { it.abort() } }
            if (error !is Exception || error is CancellationException) throw error
        }
    }

    private fun asCoverResult(
        result: SuccessResult,
        source: DataSource,
        isSampled: Boolean = result.isSampled,
    ) = ImageFetchResult(
        image = result.image,
        isSampled = isSampled,
        dataSource = source,
    )

    private suspend fun load(
        data: Any,
        fileSystem: FileSystem = options.fileSystem,
    ): ImageResult {
        val request = ImageRequest.Builder(options.context)
            .data(data)
            .fileSystem(fileSystem)
            .size(options.size)
            .scale(options.scale)
            .precision(options.precision)
            .videoFrameMillis(0L)
            .allowHardware(false)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(options.diskCachePolicy)
            .networkCachePolicy(options.networkCachePolicy)
            .build()
        return imageLoader.execute(request)
    }

    override suspend fun fetch(): ImageFetchResult = withContext(Dispatchers.IO) {
        val cache = imageLoader.diskCache
        readCover(cache)?.let { return@withContext it }

        // Picks one of the striped locks; masking with Int.MAX_VALUE makes negative hashes usable,
        // e.g. -7 becomes 2147483641, and that modulo 32 gives lock 25.
        val lock = coverLocks[(diskKey.hashCode() and Int.MAX_VALUE) % coverLocks.size]
        lock.withLock {
            // Checked again under the lock because a request that held it first may have just
            // written this cover.
            readCover(cache)?.let { return@withContext it }
            videoRequests.withPermit {
                val result = when (val videoResult = load(data.videoUrl)) {
                    is SuccessResult -> videoResult
                    is ErrorResult -> throw videoResult.throwable
                }
                // Stops a cancelled fetch before it writes to the cache.
                ensureActive()
                writeCover(cache, result)
                asCoverResult(result, result.dataSource)
            }
        }
    }

    companion object Factory : Fetcher.Factory<CreationVideoCover> {
        private const val TAG = "CreationCoverFetcher"

        /**
         * Caps video frame decodes at three across all instances.
         */
        private val videoRequests = Semaphore(3)
        /**
         * Keys that hash to the same slot share a mutex and serialize even when they differ.
         */
        private val coverLocks = Array(32) { Mutex() }

        override fun create(data: CreationVideoCover, options: Options, imageLoader: ImageLoader) =
            CreationCoverFetcher(data, options, imageLoader)

    }
}
