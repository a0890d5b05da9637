/*
 * JSON type adapter that looks up its real adapter in the registry on first use and reuses it for
 * later reads and writes, unless a flag short-circuits the call.
 */
package com.solravia.selvanex;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class LazyDelegateTypeAdapter extends JsonTypeAdapter {
    /**
     * Volatile so that a resolved adapter becomes visible to other threads. Two threads racing can
     * both resolve it, and the last assignment wins.
     */
    public volatile JsonTypeAdapter delegate;
    public final ExclusionFactory gson;
    public final boolean skipRead;
    public final boolean nullSafe;
    public final AdapterRegistry registry;
    public final TypeToken typeToken;

    public LazyDelegateTypeAdapter(ExclusionFactory gson, boolean skipRead, boolean nullSafe, AdapterRegistry registry, TypeToken typeToken) {
        this.gson = gson;
        this.skipRead = skipRead;
        this.nullSafe = nullSafe;
        this.registry = registry;
        this.typeToken = typeToken;
    }

    @Override
    public Object read(JsonReader reader) throws JsonParseException, MalformedURLException, UnknownHostException {
        // With skipRead set, skipValue consumes the whole value so the reader moves past it to the
        // next token, and null is returned.
        if (skipRead) {
            reader.skipValue();
            return null;
        }
        JsonTypeAdapter delegate = this.delegate;
        if (delegate == null) {
            // Only the first call that finds no cached adapter pays for the registry lookup.
            delegate = this.registry.getDelegateAdapter(this.gson, this.typeToken);
            this.delegate = delegate;
        }
        return delegate.read(reader);
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // With nullSafe set, every value, null or not, is written as JSON null.
        if (nullSafe) {
            jsonWriter.nullValue();
            return;
        }
        JsonTypeAdapter delegate = this.delegate;
        if (delegate == null) {
            delegate = this.registry.getDelegateAdapter(this.gson, this.typeToken);
            this.delegate = delegate;
        }
        delegate.write(jsonWriter, obj);
    }
}
