/*
 * DoubleFunction that evaluates one of two Rgb static functions at x using a captured gamma,
 * chosen by kind.
 */
package com.solravia.selvanex;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbTransferFunction2 implements DoubleFunction {
    // Selects which Rgb transfer function is evaluated.
    public final int kind;
    public final double gamma;

    public RgbTransferFunction2(double gamma, int kind) {
        this.kind = kind;
        this.gamma = gamma;
    }

    @Override
    public final double invoke(double x) {
        // Kind 0 calls afterRain, and any other value calls autumnMoon.
        switch (kind) {
            case 0:
                return Rgb.afterRain(gamma, x);
            default:
                return Rgb.autumnMoon(gamma, x);
        }
    }
}
