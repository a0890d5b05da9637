/*
 * Handles taps for a photo view attacher. Double taps cycle zoom through medium, maximum and
 * minimum scale around the tap point. Single taps notify the click listener and report whether the
 * tap hit the displayed image. Double-tap sub-events are never consumed.
 */
package com.solravia.selvanex;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class PhotoViewGestureListener implements GestureDetector.OnDoubleTapListener {
    public final PhotoViewAttacher attacher;

    public PhotoViewGestureListener(PhotoViewAttacher photoViewAttacher) {
        this.attacher = photoViewAttacher;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        PhotoViewAttacher photoViewAttacher = this.attacher;
        try {
            float scale = photoViewAttacher.getScale();
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // With medium 1.75 and maximum 3, a tap at scale 1 zooms to 1.75, at 1.75 to 3, and at
            // 3 or above back to the minimum.
            if (scale < photoViewAttacher.getMediumScale()) {
                photoViewAttacher.setScale(photoViewAttacher.getMediumScale(), x, y, true);
            } else if (scale >= photoViewAttacher.getMediumScale() && scale < photoViewAttacher.getMaximumScale()) {
                photoViewAttacher.setScale(photoViewAttacher.getMaximumScale(), x, y, true);
            } else {
                photoViewAttacher.setScale(photoViewAttacher.getMinimumScale(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
        // An index error while scaling is swallowed, and the double tap counts as handled either
        // way.
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        PhotoViewAttacher photoViewAttacher = this.attacher;
        View.OnClickListener onClickListener = photoViewAttacher.onClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(photoViewAttacher.targetView);
        }
        RectF displayRect = photoViewAttacher.getDisplayRect();
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // Returns true only when a display rect exists and contains the tap, though the click
        // listener has already run in every case.
        if (displayRect != null) {
            if (displayRect.contains(x, y)) {
                displayRect.width();
                displayRect.height();
                return true;
            }
        }
        return false;
    }
}
