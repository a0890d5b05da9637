/*
 * Abstract JSON type adapter whose subclasses must supply a serialization delegate adapter.
 */
package com.solravia.selvanex;

public abstract class DelegatingSerializer extends JsonTypeAdapter {
    public abstract JsonTypeAdapter getSerializationDelegate();
}
