/*
 * Static helpers, besides readMessage, that each set one field on an Android media metrics
 * builder: PlaybackMetrics.Builder for stream type, media duration and playback type, and
 * TrackChangeEvent.Builder for bitrate, MIME types, width, height, codec name and channel count.
 * Every argument is passed to the setter unchanged, with no conversion or default.
 */
package com.solravia.selvanex;

import android.app.ForegroundServiceStartNotAllowedException;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class MetricsBuilders {
    public static void readMessage(ForegroundServiceStartNotAllowedException error) {
        error.getMessage();

    }

    /**
     * No range check happens here; whatever int arrives is handed straight to setStreamType.
     */
    public static void applyStreamType(PlaybackMetrics.Builder builder, int streamType) {
        int value = streamType;
        builder.setStreamType(value);

    }

    /**
     * The value is taken as milliseconds, the unit setMediaDurationMillis expects.
     */
    public static void applyMediaDurationMillis(PlaybackMetrics.Builder builder, long playDuration) {
        long value = playDuration ;
        builder.setMediaDurationMillis(value);
    }

    public static void applyBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        int value = bitrate;
        builder.setBitrate(value);
    }

    /**
     * The string goes to the builder as given; these helpers neither check nor normalise MIME type
     * text.
     */
    public static void applyContainerMimeType(TrackChangeEvent.Builder builder, String container) {
        String value = container ;
        builder.setContainerMimeType(value);
    }

    public static void applyPlaybackType(PlaybackMetrics.Builder localPlaybackMetricsBuilder, int playbackTypeAudio) {
        int value = playbackTypeAudio ;
        localPlaybackMetricsBuilder.setPlaybackType(value);

    }

    public static void applyWidth(TrackChangeEvent.Builder builder, int width) {
        int value =width;
        builder.setWidth(value);
    }

    public static void applySampleMimeType(TrackChangeEvent.Builder builder, String  sampleMimeType) {
        String value =sampleMimeType;
        builder.setSampleMimeType(value);
    }

    public static void applyHeight(TrackChangeEvent.Builder builder, int hight) {
        int value = hight;
        builder.setHeight(value);

    }

    public static void applyCodecName(TrackChangeEvent.Builder builder, String codecName) {
        String value = codecName;
        builder.setCodecName(value);

    }

    public static void applyChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
        int value = channelCount ;
        builder.setChannelCount(value);
    }
}
