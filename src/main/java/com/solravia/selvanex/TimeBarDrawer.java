/*
 * Draws a time bar into a DrawScope. It passes the captured played and buffered fractions, their
 * colors and a track color to TimeBarKt.drawTimeBar.
 */
package com.solravia.selvanex;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.sg.almenex.TimeBarKt;

import kotlin.jvm.functions.Function1;

public final class TimeBarDrawer implements Function1 {
    /**
     * Stored as given; no clamping to a range happens here.
     */
    public final float playedFraction;
    public final long playedColor;
    public final float bufferedFraction;
    public final long bufferedColor;
    public final long trackColor;

    /**
     * Takes the three colors first and the two fractions last, while drawTimeBar receives them
     * interleaved as fraction then color, with the track color last.
     */
    public TimeBarDrawer(long playedColor, long bufferedColor, long trackColor, float playedFraction, float bufferedFraction) {
        this.playedFraction = playedFraction;
        this.playedColor = playedColor;
        this.bufferedFraction = bufferedFraction;
        this.bufferedColor = bufferedColor;
        this.trackColor = trackColor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to DrawScope, so any other type throws ClassCastException.
        return TimeBarKt.drawTimeBar(this.playedFraction, this.playedColor, this.bufferedFraction, this.bufferedColor, this.trackColor, (DrawScope) obj);
    }
}
