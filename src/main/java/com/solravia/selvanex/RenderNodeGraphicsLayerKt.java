/*
 * Thin static wrappers around android.graphics.RenderNode setters and one TextPaint text-run
 * query. A node made by createRenderNode can then be given position, pivot, transform, shadow,
 * clip and compositing properties through the other methods. Each setter wrapper forwards its
 * arguments unchanged and discards any boolean the platform setter returns. RenderNode exists only
 * from API 29, so these methods need that level at run time.
 */
package com.solravia.selvanex;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.text.TextPaint;

public abstract class RenderNodeGraphicsLayerKt {
    public static int textRunCursor(TextPaint textPaint, CharSequence charSequence, int contextEnd, int offset) {
        // The query uses a context from 0 to contextEnd, left-to-right, and cursorOpt 0, which is
        // Paint.CURSOR_AFTER. It therefore returns the next valid cursor position after offset,
        // stepping over a whole grapheme cluster rather than a single char.
        return textPaint.getTextRunCursor(charSequence, 0, contextEnd, false, offset, 0);
    }

    public static RenderNode createRenderNode() {
        // The string is only the node's debug name and has no effect on drawing.
        return new RenderNode("graphicsLayer");
    }

    public static void setAlpha(RenderNode renderNode, float value) {
        renderNode.setAlpha(value);
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int color) {
        renderNode.setAmbientShadowColor(color);
    }

    /**
     * Coordinates are in the parent's space, so the node's size is right minus left by bottom
     * minus top; for example, 10, 20, 110, 70 gives 100 by 50.
     */
    public static void setPosition(RenderNode renderNode, int left, int top, int right, int bottom) {
        renderNode.setPosition(left, top, right, bottom);
    }

    public static void setOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    /**
     * Forces the node to draw into an offscreen layer, where the paint's alpha, blend mode and
     * color filter are applied when that layer is composited.
     */
    public static void enableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean clip) {
        renderNode.setClipToBounds(clip);
    }

    public static void setScaleX(RenderNode renderNode, float value) {
        renderNode.setScaleX(value);
    }

    /**
     * With overlapping rendering on, an alpha below 1 may need an offscreen pass so that
     * overlapping draws blend correctly; turning it off lets alpha apply to each draw separately.
     */
    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }

    public static void disableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(false, paint);
    }

    public static void setClipToOutline(RenderNode renderNode, boolean clip) {
        renderNode.setClipToOutline(clip);
    }

    public static void setRotationZ(RenderNode renderNode, float value) {
        renderNode.setRotationZ(value);
    }

    public static void setTranslationY(RenderNode renderNode, float value) {
        renderNode.setTranslationY(value);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void setScaleY(RenderNode renderNode, float value) {
        renderNode.setScaleY(value);
    }

    public static void resetPivot(RenderNode renderNode) {
        // Clears any explicit pivot, so rotation and scale again pivot around the center of the
        // node's bounds.
        renderNode.resetPivot();
    }

    public static void setRotationX(RenderNode renderNode, float value) {
        renderNode.setRotationX(value);
    }

    public static void disableClipToBounds(RenderNode renderNode) {
        renderNode.setClipToBounds(false);
    }

    public static void setPivotX(RenderNode renderNode, float value) {
        renderNode.setPivotX(value);
    }

    public static void setPivotY(RenderNode renderNode, float value) {
        renderNode.setPivotY(value);
    }

    public static void setCameraDistance(RenderNode renderNode, float value) {
        renderNode.setCameraDistance(value);
    }

    public static void setElevation(RenderNode renderNode, float value) {
        renderNode.setElevation(value);
    }

    public static void setTranslationX(RenderNode renderNode, float value) {
        renderNode.setTranslationX(value);
    }

    public static void setRotationY(RenderNode renderNode, float value) {
        renderNode.setRotationY(value);
    }
}
