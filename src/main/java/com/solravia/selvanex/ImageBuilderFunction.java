/*
 * Wraps one Image and a kind selector as a Function1 that takes an ImageRequest. It forwards the
 * image and the request to one of six static helpers on ImageLoader.Builder or
 * ImageRequest.Builder and returns that helper's result.
 */
package com.solravia.selvanex;

import coil3.Image;
import coil3.ImageLoader;
import coil3.request.ImageRequest;

import kotlin.jvm.functions.Function1;

public final class ImageBuilderFunction implements Function1 {
    public final int kind;
    public final Image image;

    public ImageBuilderFunction(Image image, int kind) {
        this.kind = kind;
        this.image = image;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        // Kinds 0 to 2 go to ImageLoader.Builder helpers and kinds 3 and 4 to ImageRequest.Builder
        // helpers. Every other value, including negatives, goes to the last helper. The argument
        // must be an ImageRequest or the cast throws.
        switch (this.kind) {
            case 0: {
                result = ImageLoader.Builder.alderBark(this.image, (ImageRequest)obj);
                return result;
            }
            case 1: {
                result = ImageLoader.Builder.autumnHarvest(this.image, (ImageRequest)obj);
                return result;

            }
            case 2: {
                result = ImageLoader.Builder.afterRain(this.image, (ImageRequest)obj);
                return result;

            }
            case 3: {
                result = ImageRequest.Builder.afterRain(this.image, (ImageRequest)obj);
                return result;

            }
            case 4: {
                result = ImageRequest.Builder.acornShell(this.image, (ImageRequest)obj);
                return result;

            }
            default: {
                result = ImageRequest.Builder.abloom(this.image, (ImageRequest)obj);
                return result;

            }
        }
    }

}
