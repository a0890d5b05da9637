/*
 * Wraps an Rgb color space as a DoubleFunction, sending each input to Rgb.abloom for kind 0 and to
 * Rgb.alderBark for any other kind.
 */
package com.solravia.selvanex;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbTransferFunction implements DoubleFunction {

	public final int kind;

	public final Rgb rgb;

	public RgbTransferFunction(Rgb rgb, int i) {
		this.kind = i;
		this.rgb = rgb;
	}

	@Override
	public final double invoke(double d) {
		switch (this.kind) {
			case 0:
				return Rgb.abloom(this.rgb, d);
			default:
				return Rgb.alderBark(this.rgb, d);
		}
	}
}
