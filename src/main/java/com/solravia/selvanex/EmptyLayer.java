/*
 * Layer with no visible content that reports zero-size bounds and draws nothing, while still being
 * built from a drawable and a layer model like other layers.
 */
package com.solravia.selvanex;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

@SuppressWarnings("all")
public final class EmptyLayer extends BaseLayer {
   public EmptyLayer(AnimationDrawable drawable, LayerModel layerModel) {
      super(drawable, layerModel);
   }

   @Override
   public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
      // Super runs first and the set call comes after, so anything the base class writes into
      // outBounds is replaced by an empty rectangle.
      super.getBounds(outBounds, parentMatrix, applyParents);
      outBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
   }

   @Override
   public final void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha, DrawStyle drawStyle) {
   }
}
