/*
 * Converts OffsetDateTime values to and from a JSON object with a dateTime field and an offset
 * field, and hands each field to its own adapter. Writing always emits dateTime before offset.
 * Reading accepts the two fields in any order and ignores any other fields.
 */
package com.solravia.selvanex;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

/**
 * TypeAdapter<OffsetDateTime>
 */
public final class OffsetDateTimeAdapter extends JsonTypeAdapter {

    public final JsonTypeAdapter localDateTimeAdapter;
    public final JsonTypeAdapter zoneOffsetAdapter;

    public OffsetDateTimeAdapter(JsonTypeAdapter localDateTimeAdapter, JsonTypeAdapter zoneOffsetAdapter) {
        this.localDateTimeAdapter = localDateTimeAdapter;
        this.zoneOffsetAdapter = zoneOffsetAdapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object value) throws IOException {
        // Bridges from the untyped adapter method; a value that is not an OffsetDateTime throws
        // ClassCastException here.
        write(jsonWriter, (OffsetDateTime) value);
    }

    public void write(JsonWriter jsonWriter, OffsetDateTime offsetDateTime) throws IOException {
        jsonWriter.beginObject();
        jsonWriter.name("dateTime");
        localDateTimeAdapter.write(jsonWriter, offsetDateTime.toLocalDateTime());
        jsonWriter.name("offset");
        zoneOffsetAdapter.write(jsonWriter, offsetDateTime.getOffset());
        jsonWriter.endObject();
    }

    @Override
    public OffsetDateTime read(JsonReader jsonReader) throws JsonReadException, MalformedURLException, UnknownHostException {
        jsonReader.beginObject();
        LocalDateTime localDateTime = null;
        ZoneOffset zoneOffset = null;
        // Fields are read until the closing brace. A repeated name overwrites the earlier value,
        // so if there are two dateTime entries the last one is kept. Unknown names are skipped
        // whole.
        while (jsonReader.peek() != JsonToken.END_OBJECT) {
            String name = jsonReader.nextName();
            switch (name) {
                case "dateTime":
                    localDateTime = (LocalDateTime) localDateTimeAdapter.read(jsonReader);
                    break;
                case "offset":
                    zoneOffset = (ZoneOffset) zoneOffsetAdapter.read(jsonReader);
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Both checks run before OffsetDateTime.of, which rejects null arguments. For an object
        // holding only an offset, localDateTime stays null and reaches the first check.
        JsonChecks.requirePresent(localDateTime, "dateTime", jsonReader);
        JsonChecks.requirePresent(zoneOffset, "offset", jsonReader);
        return OffsetDateTime.of(localDateTime, zoneOffset);
    }
}
