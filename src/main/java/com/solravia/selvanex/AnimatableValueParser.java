/*
 * Reads a JSON object that describes an animatable value and returns one of two shapes: a keyframe
 * group from the k field, or a split value built from separately parsed x and y fields. The reader
 * is consumed from beginObject to endObject, and unknown fields are skipped. When x or y holds a
 * string, that value is discarded and a single composition warning is added once the object is
 * closed.
 */
package com.solravia.selvanex;

import java.util.ArrayList;
import java.util.List;

public abstract class AnimatableValueParser {
  public static final JsonStringOptions NAMES = JsonStringOptions.of("k", "x", "y");

  public static AnimatableValue parseAnimatableValue(
      JsonInput reader, Composition composition) throws JsonReadException {
    PathAnimatableValue xAnimation = null;
    PathAnimatableValue yAnimation = null;
    KeyframesValue animatableKeyframeGroup = null;
    // Set when x or y holds a string instead of a number or keyframes; that value is skipped,
    // never parsed.
    boolean isOx = false;

    reader.beginObject();
    while (reader.peek() != JsonToken.END_OBJECT) {
      switch (reader.selectName(NAMES)) {
        case 0:
          animatableKeyframeGroup = parse(reader, composition);
          break;
        case 1:
          if (reader.peek() == JsonToken.STRING) {
            reader.skipValue();
            isOx = true;
          } else {
            xAnimation =
                ValueParsers.parseFloat(reader, composition);
          }
          break;
        case 2:
          if (reader.peek() == JsonToken.STRING) {
            reader.skipValue();
            isOx = true;
          } else {
            yAnimation =
                ValueParsers.parseFloat(reader, composition);
          }
          break;
        default:
          // Any other index means the field name is not k, x or y, so both the name and its value
          // are skipped to keep the reader aligned for the next field.
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    if (isOx) {
      composition.addWarning("Lottie doesn't support expressions.");
    }

    // A k field wins: when present, any parsed x or y animation is dropped.
    if (animatableKeyframeGroup != null) {
      return animatableKeyframeGroup;
    }
    // Either animation may still be null here, when its field was absent or held a string.
    return new SplitDimensionValue(xAnimation, yAnimation);
  }

  public static KeyframesValue parse(JsonInput reader, Composition composition)
      throws JsonReadException {
    List<Keyframe> keyframes = new ArrayList<>();
    // An array is read as a list of keyframes, each element flagged by whether it is an object;
    // anything else is read as one point wrapped in a single keyframe.
    if (reader.peek() == JsonToken.BEGIN_ARRAY) {
      reader.beginArray();
      while (reader.hasNext()) {
        Keyframe keyframe = KeyframeReader.read(reader, composition, ScaleUtils.dpScale(), PointValueParser.INSTANCE,
            reader.peek() == JsonToken.BEGIN_OBJECT, false);
        Keyframe newkeyframe = new CompositionKeyframe(composition, keyframe);
        keyframes.add(newkeyframe);
      }
      reader.endArray();
      // Runs once over the complete list, after every keyframe has been read and wrapped.
      KeyframeListUtils.setEndFrames(keyframes);
    } else {
      keyframes.add(new Keyframe(PointReader.readPoint(reader, ScaleUtils.dpScale())));
    }

    return new KeyframesValue(keyframes);
  }
}
