/*
 * Cuts the tail of a video by copying compressed samples from MediaExtractor straight into
 * MediaMuxer, so no decoding or encoding takes place. It runs on the IO dispatcher, and every exit
 * path releases both the extractor and the muxer.
 */
package com.sg.beldelix

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.nio.ByteBuffer

/** Video cuts done with MediaExtractor and MediaMuxer, without re-encoding. */
object FfmpegAigcMetaTool {
    private const val TAIL_DURATION_US = 1_000_000L

    /**
     * Copies the last second of [videoUrl] (a URL or a local path), from the key frame at or before
     * that point, into an mp4 at [outPath]. Returns [outPath], or null when the cut fails.
     */
    suspend fun extractVideoTail(videoUrl: String, outPath: String): String? = withContext(Dispatchers.IO) {
        val extractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        try {
            extractor.setDataSource(videoUrl)
            val newMuxer = MediaMuxer(outPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            muxer = newMuxer
            val tracks = HashMap<Int, Int>()
            // The largest duration among the kept tracks, in microseconds.
            var durationUs = 0L
            // 1 MiB unless a track's max input size asks for more.
            var bufferSize = 1 shl 20
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
                // Other tracks, such as subtitles, are neither selected nor muxed.
                if (!mime.startsWith("video/") && !mime.startsWith("audio/")) continue
                if (format.containsKey(MediaFormat.KEY_DURATION)) durationUs = maxOf(durationUs, format.getLong(MediaFormat.KEY_DURATION))
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) bufferSize = maxOf(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE))
                extractor.selectTrack(i)
                tracks[i] = newMuxer.addTrack(format)
            }
            if (tracks.isEmpty()) throw IllegalStateException("no audio or video track")
            // Example: a 10,000,000 µs video seeks to 9,000,000 and lands on the key frame before
            // it, say 8,400,000, so about 1.6 s is kept. A video under one second starts at 0.
            extractor.seekTo((durationUs - TAIL_DURATION_US).coerceAtLeast(0), MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            val startUs = extractor.sampleTime.coerceAtLeast(0)
            val buffer = ByteBuffer.allocate(bufferSize)
            val info = MediaCodec.BufferInfo()
            newMuxer.start()
            while (true) {
                val size = extractor.readSampleData(buffer, 0)
                if (size < 0) break
                val track = tracks[extractor.sampleTrackIndex]
                if (track != null) {
                    val flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                    // Timestamps are shifted by startUs so the output starts at zero; samples
                    // before startUs clamp to 0.
                    info.set(0, size, (extractor.sampleTime - startUs).coerceAtLeast(0), flags)
                    newMuxer.writeSampleData(track, buffer, info)
                }
                extractor.advance()
            }
            newMuxer.stop()
            outPath
        } catch (e: Exception) {
            Logger.error("视频尾部截取失败: ${e.message}")
            // Deletes the partial output file.
            File(outPath).delete()
            null
        } finally {
            extractor.release()
            try {
                // release can throw after a failed stop; the exception is swallowed so the finally
                // block completes.
                muxer?.release()
            } catch (ignored: Exception) {
            }
        }
    }
}
