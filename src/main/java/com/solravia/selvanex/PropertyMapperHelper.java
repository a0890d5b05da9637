/*
 * Static helpers for Android's view inspector PropertyMapper, plus factories for MediaCodecInfo
 * PerformancePoint. Each mapping helper registers one property under a fixed name and returns the
 * integer ID the mapper gives back, used later to write that property's value. Some helpers use a
 * fixed android.R.attr constant as the attribute ID. Others take the attribute ID from the caller,
 * so the caller must supply the matching resource ID.
 */
package com.solravia.selvanex;

import android.media.MediaCodecInfo;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class PropertyMapperHelper {
    /**
     * Fixed point of 1280 by 720 at 60 frames per second. Use performancePoint for any other size
     * or rate.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint defaultPerformancePoint() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    /**
     * The attribute ID comes from the caller, unlike baselineAligned, which always uses
     * android.R.attr.baselineAligned.
     */
    public static int divider(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("divider", attributeId);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void placeholder() {
    }

    public static int baselineAligned(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static int baselineAlignedChildIndex(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static int dividerPadding(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("dividerPadding", attributeId);
    }

    public static int gravity(PropertyMapper propertyMapper) {
        return propertyMapper.mapGravity("gravity", android.R.attr.gravity);
    }

    public static int iconPadding(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("iconPadding", attributeId);
    }

    public static int measureWithLargestChild(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapBoolean("measureWithLargestChild", attributeId);
    }

    /**
     * intFunction turns each integer value into its enum name for the inspector. The attribute is
     * always android.R.attr.orientation.
     */
    public static int orientation(PropertyMapper propertyMapper, IntFunction intFunction) {
        return propertyMapper.mapIntEnum("orientation", android.R.attr.orientation, intFunction);
    }

    /**
     * Registered with mapIntFlag, so the value is treated as a bit set: intFunction receives the
     * int value and returns the set of flag names it holds.
     */
    public static int showDividers(PropertyMapper propertyMapper, int attributeId, IntFunction intFunction) {
        return propertyMapper.mapIntFlag("showDividers", attributeId, intFunction);
    }

    /**
     * Registered as a float under the platform weightSum attribute.
     */
    public static int weightSum(PropertyMapper propertyMapper) {
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }
}
