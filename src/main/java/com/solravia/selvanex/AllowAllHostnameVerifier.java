/*
 * Implements HostnameVerifier by handing every check to the default verifier currently installed
 * on HttpsURLConnection and returning its verdict unchanged.
 */
package com.solravia.selvanex;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AllowAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
