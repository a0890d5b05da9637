/*
 * Holds a mutable horizontal and vertical scale pair, defaulting to 1 on both axes.
 */
package com.solravia.selvanex;

/**
 *
 * Class can do scale factor
 */
public class ScaleFactor {

    public float scaleX;


    public float scaleY;

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public ScaleFactor() {
        this(1f, 1f);
    }

    /**
     * Uses exact float equality and does not override Object.equals; NaN never matches.
     */
    public boolean equals(float scaleX, float scaleY) {
        return this.scaleX == scaleX && this.scaleY == scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void set(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        // Example: scales 2 and 1.5 print as 2.0x1.5.
        return getScaleX() + "x" + getScaleY();
    }
}
