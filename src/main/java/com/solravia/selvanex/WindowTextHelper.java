/*
 * Static pass-throughs to Android font, text-shaping and window-inset APIs, each building or
 * configuring one framework object. The class is abstract and holds no state, and no method
 * depends on another.
 */
package com.solravia.selvanex;

import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.view.RoundedCorner;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.WindowInsets;

public abstract class WindowTextHelper {

    public static Font.Builder createFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static Font firstFont(PositionedGlyphs glyphs) {
        // Returns the font of glyph 0, so glyphs must hold at least one glyph. The
        // single-character run from shapeSpace meets this.
        return glyphs.getFont(0);
    }

    public static PositionedGlyphs shapeSpace(Paint paint) {
        // Shapes the one-character string " " over its full range (start 0, count 1, context 0 to
        // 1) at origin 0,0, left to right, with the paint's settings.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }

    public static RoundedCorner createRoundedCorner(int position, int radius, int centerX, int centerY) {
        // Arguments go to the framework constructor in its order: position, radius, center x,
        // center y.
        return new RoundedCorner(position, radius, centerX, centerY);
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(View view, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
    }

    /**
     * Has an empty body and no effect.
     */
    public static void noop() {
    }

    public static void setPrivacyIndicatorBounds(WindowInsets.Builder builder, Rect rect) {
        builder.setPrivacyIndicatorBounds(rect);
    }

    public static void setRoundedCorner(WindowInsets.Builder builder, int position, RoundedCorner roundedCorner) {
        builder.setRoundedCorner(position, roundedCorner);
    }
}
