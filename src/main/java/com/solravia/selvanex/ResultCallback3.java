/*
 * Delivers an outcome flag together with a JSON response and a message string.
 */
package com.solravia.selvanex;

import org.json.JSONObject;

public interface ResultCallback3 {

    void onResult(boolean success, JSONObject response, String message);

}
