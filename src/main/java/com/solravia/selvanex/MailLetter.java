/*
 * Holds an envelope string and a body string and can parse the body as a JSON object. toJsonBody
 * returns null for a null or empty body. A body that fails to parse is logged through Logger4 and
 * also gives null.
 */
package com.solravia.selvanex;

import android.text.TextUtils;

import org.json.JSONObject;

public final class MailLetter {

    public final String envelope;

    public final String body;

    public MailLetter(String envelope, String body) {
        this.envelope = envelope;
        this.body = body;
    }

    public String getBody() {
        return this.body;
    }

    public String getEnvelope() {
        return this.envelope;
    }

    public JSONObject toJsonBody() {
        if (TextUtils.isEmpty(this.body)) {
            return null;
        }
        try {
            return new JSONObject(this.body);
        } catch (Exception e) {
            Logger4.logException(e);
            return null;
        }
    }

    @Override
    public String toString() {
        return MiscUtils.concat("<Letter envelop=", this.envelope, " body=", this.body, ">");
    }
}
