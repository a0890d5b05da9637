/*
 * Static one-line wrappers over platform calls for grapheme segmentation, pending-intent
 * background start mode, audio track context, upload reads, cursor line bounds and stylus
 * handwriting delegation. Every method forwards its arguments unchanged, except
 * reportReadSucceeded, which supplies a fixed flag.
 */
package com.solravia.selvanex;

import android.app.ActivityOptions;
import android.content.Context;
import android.media.AudioTrack;
import android.net.http.UploadDataSink;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public abstract class Api34Calls {
    /**
     * The finder locates grapheme-cluster boundaries in the text using the given paint;
     * castToSegmentFinder lets a caller that holds it as Object use it as the general
     * SegmentFinder type.
     */
    public static GraphemeClusterSegmentFinder newGraphemeClusterSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static SegmentFinder castToSegmentFinder(Object obj) {
        return (SegmentFinder) obj;
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void noOp() {
    }

    public static void setPendingIntentBackgroundActivityStartMode(ActivityOptions activityOptions, int mode) {
        activityOptions.setPendingIntentBackgroundActivityStartMode(mode);
    }

    public static void setAudioTrackContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }

    public static void reportReadSucceeded(UploadDataSink uploadDataSink) {
        // Passes false, marking the read as not the final chunk of the upload.
        uploadDataSink.onReadSucceeded(false);
    }

    /**
     * Each call adds one visible line's rectangle, given as left, top, right and bottom.
     */
    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

    public static void acceptStylusHandwritingDelegation(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.acceptStylusHandwritingDelegation(view);
    }
}
