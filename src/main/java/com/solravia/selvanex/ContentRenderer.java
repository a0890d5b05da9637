/*
 * Contract for a drawable element: it draws onto a canvas under a matrix, an alpha and an optional
 * style, and writes its bounds into a caller-supplied rectangle; its name and contents lists are
 * overrides of members from its supertype.
 */
package com.solravia.selvanex;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.List;

public interface ContentRenderer extends wr {
    void draw(Canvas canvas, Matrix matrix2, int alpha, @Nullable DrawStyle drawStyle);

    void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);

    @Override
    String getName();

    @Override
    void setContents(List contentsBefore, List contentsAfter);
}
