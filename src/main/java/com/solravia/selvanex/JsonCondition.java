/*
 * Base for a condition that tests a JSONObject, carrying editable, nullable, deprecated and
 * visible flags. Equality and hashing depend only on identityKey. Any two conditions with the same
 * key are therefore equal, whatever their flags or subclass. identityKey must not return null,
 * because hashCode calls hashCode on it directly.
 */
package com.solravia.selvanex;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonCondition {
    public boolean editable;
    public boolean nullable;
    public boolean deprecated;
    public boolean visible;

    public JsonCondition(boolean nullable, boolean deprecated) {
        this.nullable = nullable;
        this.deprecated = deprecated;
        this.visible = false;
    }

    public JsonCondition(boolean nullable, boolean deprecated, boolean visible) {
        this.nullable = nullable;
        this.deprecated = deprecated;
        this.visible = visible;
    }

    public abstract boolean matchesJson(JSONObject object)
            throws JSONException;

    public abstract String identityKey();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof JsonCondition)) return false;
        JsonCondition that = (JsonCondition) o;
        return Objects.equals(identityKey(), that.identityKey());
    }

    @Override
    public int hashCode() {
        return identityKey().hashCode();
    }
}
