/*
 * Reads and writes BigDecimal JSON values: reading turns a JSON null into null and otherwise
 * parses the token text, and writing passes the value straight to the writer.
 */
package com.solravia.selvanex;

import java.io.IOException;
import java.math.BigDecimal;

public class BigDecimalAdapter extends JsonTypeAdapter {
    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        write(jsonWriter, (BigDecimal) obj);
    }

    @Override
    public BigDecimal read(JsonReader jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        String next = jsonReader.nextString();
        try {
            // A parse failure is rethrown as a StreamException that quotes the text and the
            // reader's previous path, keeping the NumberFormatException as its cause.
            return NumberParser.parseBigDecimal(next);
        } catch (NumberFormatException e) {
            throw new StreamException(StringBuilders.of("Failed parsing '", next, "' as BigDecimal; at path ")
                    .append(jsonReader.getPreviousPath()).toString(), e);
        }
    }

    public void write(JsonWriter jsonWriter, BigDecimal bigDecimal) throws IOException {
        jsonWriter.value(bigDecimal);
    }
}
