/*
 * Wraps one SharedPreferences file for string reads and batched writes. putValue and removeValue
 * stage edits on a lazily created editor, and nothing is saved until commitChanges(). Unless
 * timestampDisabled is set, that call also records the commit time under "t". With a null context
 * no preferences are opened: reads give "", edits are ignored and commits report true.
 */
package com.solravia.selvanex;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    public Context context;
    public SharedPreferences.Editor editor = null;
    public SharedPreferences preferences = null;
    public String prefsName;
    public boolean timestampDisabled;

    public PreferenceStore(Context context, String unusedName, String prefsName, boolean unusedFlag, boolean timestampDisabled) {
        this.timestampDisabled = timestampDisabled;
        this.prefsName = prefsName;
        this.context = context;
        if (context != null) {
            // Mode 0 is Context.MODE_PRIVATE.
            this.preferences = context.getSharedPreferences(prefsName, 0);
        }
    }

    public final void ensureEditor() {
        SharedPreferences sharedPreferences;
        // Reuses an existing editor so edits keep accumulating into one batch. Without
        // preferences, no editor is created.
        if (this.editor != null || (sharedPreferences = this.preferences) == null) {
            return;
        }
        this.editor = sharedPreferences.edit();
    }

    public boolean commitChanges() {
        boolean committed;
        long currentTimeMillis = System.currentTimeMillis();
        if (this.editor != null) {
            // "t" holds the time of the last commit
            if (!this.timestampDisabled && this.preferences != null) {
                this.editor.putLong("t", currentTimeMillis);
            }
            // The editor stays set after the commit, so later puts and removes reuse it.
            committed = this.editor.commit();
        } else {
            // With nothing staged, the commit counts as successful.
            committed = true;
        }
        if (this.preferences != null && this.context != null) {
            // Fetches the preferences object from the context again after each commit.
            this.preferences = this.context.getSharedPreferences(this.prefsName, 0);
        }
        return committed;
    }

    public String getValue(String key) {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            // A stored empty string and a missing key both come back as "".
            String string = sharedPreferences.getString(key, "");
            if (!TextEmptiness.isEmpty(string)) {
                return string;
            }
        }
        return "";
    }

    public void putValue(String key, String value) {
        // Key "t" is reserved for the commit timestamp, so callers cannot overwrite it here. Keys
        // that TextEmptiness.isEmpty flags are ignored.
        if (TextEmptiness.isEmpty(key) || key.equals("t")) {
            return;
        }
        ensureEditor();
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putString(key, value);
        }
    }

    public void removeValue(String key) {
        // The same guard as putValue keeps "t" from being removed.
        if (TextEmptiness.isEmpty(key) || key.equals("t")) {
            return;
        }
        ensureEditor();
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.remove(key);
        }
    }
}
