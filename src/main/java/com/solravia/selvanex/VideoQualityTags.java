/*
 * Holds one shared set of three JSON string keys, built once when the class loads.
 */
package com.solravia.selvanex;

public abstract class VideoQualityTags {
   public static final JsonStringOptions QUALITY_KEYS = JsonStringOptions.of("nm", "mm", "hd");
}
