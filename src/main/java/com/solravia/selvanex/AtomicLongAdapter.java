/*
 * Converts an AtomicLong to and from JSON by unwrapping it to a Long for writing and wrapping the
 * number read back in a new AtomicLong, leaving all actual JSON work to the delegate adapter.
 */
package com.solravia.selvanex;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongAdapter extends JsonTypeAdapter {
    public final JsonTypeAdapter delegate;

    public AtomicLongAdapter(JsonTypeAdapter typeAdapter) {
        this.delegate = typeAdapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        write(jsonWriter, (AtomicLong) obj);
    }

    @Override
    public AtomicLong read(JsonReader jsonReader) throws JsonParseException, MalformedURLException, UnknownHostException {
        // The delegate's result is cast to Number and unboxed, so a null or non-numeric result
        // fails here.
        return new AtomicLong(((Number) this.delegate.read(jsonReader)).longValue());
    }

    public void write(JsonWriter jsonWriter, AtomicLong atomicLong) throws IOException {
        this.delegate.write(jsonWriter, Long.valueOf(atomicLong.get()));
    }
}
