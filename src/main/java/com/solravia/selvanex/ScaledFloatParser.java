/*
 * Reads one JSON number as a float and multiplies it by the scale, so 2.5 with scale 2 gives 5.0.
 */
package com.solravia.selvanex;

public final class ScaledFloatParser implements ValueParser {

    public static final ScaledFloatParser INSTANCE = new ScaledFloatParser();

    @Override
    public Float parse(JsonInput reader, float scale) throws JsonReadException {
        return JsonValues.floatValue(reader) * scale;
    }
}
