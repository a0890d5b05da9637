/*
 * Checked exception that carries an HTTP status code together with either a message or a cause.
 * getResponseCode returns the code given to the constructor.
 */
package com.solravia.selvanex;

public class HttpResponseException extends Exception {
    public int mResponseCode;

    public HttpResponseException(int i, String str) {
        super(str);
        this.mResponseCode = i;
    }

    public HttpResponseException(int i, Throwable th) {
        super(th);
        this.mResponseCode = i;
    }

    public int getResponseCode() {
        return this.mResponseCode;
    }
}
