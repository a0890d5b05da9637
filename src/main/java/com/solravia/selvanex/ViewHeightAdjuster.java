/*
 * Runnable that shifts a view's height and its top padding by offset minus baseline, then
 * reapplies the layout params so the new height takes effect.
 */
package com.solravia.selvanex;

import android.view.View;
import android.view.ViewGroup;

public final class ViewHeightAdjuster implements Runnable {
    public final ViewGroup.LayoutParams layoutParams;
    public final View view;
    public final int offset;
    public final Integer baseline;

    public ViewHeightAdjuster(ViewGroup.LayoutParams layoutParams, View view, int offset, Integer baseline) {
        this.layoutParams = layoutParams;
        this.view = view;
        this.offset = offset;
        this.baseline = baseline;
    }

    @Override
    public void run() {
        // baseline is unboxed here, so it must not be null. Example: height 200, offset 40 and
        // baseline 24 give 216, and a top padding of 10 becomes 26.
        int heightAdj = view.getHeight() + offset - baseline;
        layoutParams.height = heightAdj;

        int paddingTopAdj = view.getPaddingTop() + offset - baseline;
        view.setPadding(view.getPaddingLeft(), paddingTopAdj, view.getPaddingRight(), view.getPaddingBottom());

        // The height was written into the params object earlier; setLayoutParams applies it and
        // requests a new layout.
        view.setLayoutParams(layoutParams);
    }
}
