/*
 * Reads and writes a LocalDateTime as a JSON object with "date" and "time" members, handing each
 * part to its own adapter. read accepts the members in any order and skips unknown names, and
 * write emits date before time.
 */
package com.solravia.selvanex;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

public final class LocalDateTimeTypeAdapter extends JsonTypeAdapter {
    public final JsonTypeAdapter dateAdapter;
    public final JsonTypeAdapter timeAdapter;

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        write(jsonWriter, (LocalDateTime) obj);
    }

    @Override
    public LocalDateTime read(JsonReader jsonReader) throws JsonParseException, MalformedURLException, UnknownHostException {
        jsonReader.beginObject();
        LocalDate date = null;
        LocalTime time = null;
        // Loops until END_OBJECT. A repeated date or time key overwrites the earlier value.
        while (jsonReader.peek() != JsonToken.END_OBJECT) {
            String nextName = jsonReader.nextName();
            // getClass makes a null name fail with NullPointerException before the comparisons
            // run.
            nextName.getClass();
            if (nextName.equals("date")) {
                date = (LocalDate) this.dateAdapter.read(jsonReader);
            } else if (!nextName.equals("time")) {
                jsonReader.skipValue();
            } else {
                time = (LocalTime) this.timeAdapter.read(jsonReader);
            }
        }
        jsonReader.endObject();
        // These checks run after endObject, so an object holding a date but no time is fully
        // consumed before the missing field is checked.
        JsonFieldChecks.requireNonNullField(date, "date", jsonReader);
        JsonFieldChecks.requireNonNullField(time, "time", jsonReader);
        return LocalDateTime.of(date, time);
    }

    /**
     * Typed overload. The Object overload casts and delegates here, so a non-LocalDateTime
     * argument throws ClassCastException there.
     */
    public void write(JsonWriter jsonWriter, LocalDateTime localDateTime) throws IOException {
        jsonWriter.beginObject();
        jsonWriter.name("date");
        this.dateAdapter.write(jsonWriter, localDateTime.toLocalDate());
        jsonWriter.name("time");
        this.timeAdapter.write(jsonWriter, localDateTime.toLocalTime());
        jsonWriter.endObject();
    }

    public LocalDateTimeTypeAdapter(JsonTypeAdapter dateAdapter, JsonTypeAdapter timeAdapter) {
        this.dateAdapter = dateAdapter;
        this.timeAdapter = timeAdapter;
    }
}
