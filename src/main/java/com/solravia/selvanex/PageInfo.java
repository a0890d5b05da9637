/*
 * Interface for a page's title, path and JSON properties.
 */
package com.solravia.selvanex;

import org.json.JSONObject;

public interface PageInfo {

    String title();

    String path();

    JSONObject pageProperties();
}
