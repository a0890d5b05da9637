/*
 * Reacts to an image proxy being closed by forwarding the two captured images plus the closed one
 * to an ImageProcessingUtil method. Kind 0 selects one method and any other kind selects the
 * other.
 */
package com.solravia.selvanex;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;

public final class ImageCloseAction implements ForwardingImageProxy.OnImageCloseListener {
  public final int kind;
  public final ImageProxy firstImage;
  public final ImageProxy secondImage;

  public ImageCloseAction(
      ImageProxy firstImage, ImageProxy secondImage, int i) {
    this.kind = i;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  /**
   * The closed proxy is passed on as the third argument, after the two captured images.
   */
  @Override
  public final void onImageClose(ImageProxy imageProxy) {
    switch (kind) {
      case 0:
        ImageProcessingUtil.acornShell(firstImage, secondImage, imageProxy);
        return;
      default:
        ImageProcessingUtil.abloom(firstImage, secondImage, imageProxy);
        return;
    }
  }
}
