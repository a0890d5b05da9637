/*
 * Holds two static JsonStringOptions key sets and mutable slots for four EffectValue fields and
 * one EffectProperty.
 */
package com.solravia.selvanex;

public class ShapeFieldNames {
    public static final JsonStringOptions EFFECT_NAMES = JsonStringOptions.of("ef");
    public static final JsonStringOptions EFFECT_VALUE_NAMES = JsonStringOptions.of("nm", "v");
    public EffectValue first;
    public EffectValue second;
    public EffectValue third;
    public EffectValue fourth;
    public EffectProperty property;
}
