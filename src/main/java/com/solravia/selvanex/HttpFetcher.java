/*
 * Performs a blocking HTTP GET for a URL string and hands back the open connection wrapped as a
 * FetchResult.
 */
package com.solravia.selvanex;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpFetcher implements NetworkFetcher {
    @Override
    @NonNull
    public FetchResult fetchSync(@NonNull String str) throws IOException {
        // A malformed URL or a failed connect throws IOException, so no result is returned.
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new ConnectionFetchResult(httpURLConnection);
    }
}
