/*
 * Parses one shape path from JSON into ShapeData. The object holds the closed flag c, the vertices
 * v, and per-vertex in (i) and out (o) tangent offsets. Each point list is read through
 * PointListParser with the scale f. Each pair of consecutive vertices becomes a cubic curve whose
 * control points are the tangents added to their vertices. An optional array wrapping the object
 * is consumed.
 */
package com.solravia.selvanex;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapePathParser implements ValueParser {
    public static final ShapePathParser INSTANCE = new ShapePathParser();
    public static final JsonStringOptions NAMES = JsonStringOptions.of("c", "v", "i", "o");

    @Override // com.solravia.selvanex.ValueParser
    public ShapeData parse(JsonInput jsonInput, float f) throws JsonException {
        if (jsonInput.peek() == JsonTokenType.BEGIN_ARRAY) {
            jsonInput.beginArray();
        }
        jsonInput.beginObject();
        List<PointF> list = null;
        List<PointF> list2 = null;
        List<PointF> list3 = null;
        boolean z = false;
        while (jsonInput.hasNext()) {
            // selectName gives the key's position in NAMES; any other result means an unknown key,
            // which is skipped along with its value.
            int iSelectName = jsonInput.selectName(NAMES);
            if (iSelectName == 0) {
                z = jsonInput.nextBoolean();
            } else if (iSelectName == 1) {
                list = PointListParser.parsePoints(jsonInput, f);
            } else if (iSelectName == 2) {
                list2 = PointListParser.parsePoints(jsonInput, f);
            } else if (iSelectName != 3) {
                jsonInput.skipName();
                jsonInput.skipValue();
            } else {
                list3 = PointListParser.parsePoints(jsonInput, f);
            }
        }
        jsonInput.endObject();
        if (jsonInput.peek() == JsonTokenType.END_ARRAY) {
            jsonInput.endArray();
        }
        // All three lists are required even for an open shape; a missing key throws.
        if (list == null || list2 == null || list3 == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }
        // No vertices gives an empty open shape at the origin, whatever c says.
        if (list.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.EMPTY_LIST);
        }
        int size = list.size();
        PointF pointF = list.get(0);
        ArrayList<CubicCurve> arrayList = new ArrayList<>(size);
        // The i and o lists must be at least as long as v, or indexing throws.
        for (int i = 1; i < size; i++) {
            PointF pointF2 = list.get(i);
            int i2 = i - 1;
            // For the segment from vertex i-1 to vertex i, the first control is vertex i-1 plus
            // its out tangent and the second is vertex i plus its in tangent. For example, v0
            // (0,0) with o0 (1,0) and v1 (10,0) with i1 (-1,0) give controls (1,0) and (9,0),
            // ending at (10,0).
            CubicCurve cubicCurve = new CubicCurve(MiscUtils2.addPoints(list.get(i2), list3.get(i2)), MiscUtils2.addPoints(pointF2, list2.get(i)), pointF2);
            arrayList.add(cubicCurve);
        }
        // A closed shape adds one curve from the last vertex back to the first, using the last out
        // tangent and the first in tangent.
        if (z) {
            PointF pointF3 = list.get(0);
            int i3 = size - 1;
            PointF pointF4 = list.get(i3);
            CubicCurve cubicCurve2 = new CubicCurve(MiscUtils2.addPoints(pointF4, list3.get(i3)), MiscUtils2.addPoints(pointF3, list2.get(0)), pointF3);
            arrayList.add(cubicCurve2);
        }
        return new ShapeData(pointF, z, arrayList);
    }
}
