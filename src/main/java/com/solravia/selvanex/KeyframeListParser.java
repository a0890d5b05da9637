/*
 * Reads the keyframes of one animated property from JSON and links them into consecutive spans.
 * parseKeyframes reads the object, parses the "k" entry into Keyframe objects through
 * KeyframeParser, and skips every other key. setEndFrames then fills in each keyframe's end frame
 * and any missing end value from its successor.
 */
package com.solravia.selvanex;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeListParser {

    public static final JsonStringOptions keyOptions = JsonStringOptions.of("k");

    public static ArrayList parseKeyframes(
            JsonInput reader, Composition composition, float scale, ValueParser valueParser,
            boolean fromBodymovin) throws JsonReadException {
        ArrayList list = new ArrayList();

        // A string here is an expression. It is reported as a warning and yields an empty list,
        // and the value itself is left unread.
        if (reader.peek() == JsonTokenType.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            return list;
        }

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(keyOptions)) {
                case 0:
                    // "k" can take three shapes. An array whose first element is a number is one
                    // value and becomes one keyframe with the flag false. Any other array holds
                    // one keyframe per element, parsed with the flag true. A non-array is a single
                    // keyframe.
                    if (reader.peek() == JsonTokenType.BEGIN_ARRAY) {
                        reader.beginArray();
                        if (reader.peek() == JsonTokenType.NUMBER) {
                            list.add(KeyframeParser.parse(reader, composition,
                                    scale, valueParser, false, fromBodymovin));
                        } else {
                            while (reader.hasNext()) {
                                list.add(KeyframeParser.parse(reader, composition,
                                        scale, valueParser, true, fromBodymovin));
                            }
                        }
                        reader.endArray();
                    } else {
                        list.add(KeyframeParser.parse(reader, composition,
                                scale, valueParser, false, fromBodymovin));
                    }
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        setEndFrames(list);

        return list;
    }

    public static <T> void setEndFrames(List<? extends Keyframe> keyframes) {
        int size = keyframes.size();
        for (int i = 0; i < size - 1; i++) {
            // In the json, the keyframes only contain their starting frame and no end frame.
            Keyframe keyframe = keyframes.get(i);
            Keyframe nextKeyframe = keyframes.get(i + 1);
            keyframe.endFrame = nextKeyframe.startFrame;
            if (keyframe.endValue == null && nextKeyframe.startValue != null) {
                keyframe.endValue = nextKeyframe.startValue;
                if (keyframe instanceof PathKeyframe) {
                    ((PathKeyframe) keyframe).createPath();
                }
            }
        }
        // Lists of size 0 or 1 skip the loop above, and this return keeps get(-1) from running on
        // an empty list.
        if (size == 0) {
            return;
        }
        int lastIndex = size - 1;
        Keyframe lastKeyframe = keyframes.get(lastIndex);
        // A trailing keyframe missing either value is dropped unless it is the only one. For
        // example, start frames 0, 10 and 20 give end frames 10 and 20, and if the third keyframe
        // lacks an end value the list shrinks to two.
        if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && keyframes.size() > 1) {
            keyframes.remove(lastKeyframe);
        }
    }
}
