/*
 * Builds a URL-encoded, UTF-8 form body for an RPC request. The parameters are an optional
 * extParam holding JSON of the object set through a(Object), then operationType, the numeric id
 * and requestData as JSON. Any failure during building becomes an RpcException with code 9 that
 * wraps the cause.
 */
package com.alipay.android.phone.mrpc.core.a;

import com.alipay.android.phone.mrpc.core.RpcException;
import com.solravia.selvanex.JsonUtils;

import java.util.ArrayList;
import java.util.Objects;

import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public class e extends b {
    private Object d;
    private int c;

    @Override // com.alipay.android.phone.mrpc.core.a.b
    public void a(Object obj) {
        this.d = obj;
    }

    @Override // com.alipay.android.phone.mrpc.core.a.b
    public byte[] a() {
        try {
            ArrayList params = new ArrayList();
            // extParam is added only when a(Object) stored a non-null value; otherwise the body
            // starts with operationType.
            if (this.d != null) {
                params.add(new BasicNameValuePair("extParam", JsonUtils.toJson(this.d)));
            }
            params.add(new BasicNameValuePair("operationType", this.a));
            // Concatenating with an empty string turns the int id into its decimal text, for
            // example 7 becomes "7".
            params.add(new BasicNameValuePair("id", this.c + ""));
            Object requestData = this.b;
            Objects.toString(requestData);
            // Null request data is sent as the literal empty JSON array "[]" rather than left out,
            // so the requestData key is always present.
            params.add(new BasicNameValuePair("requestData", requestData == null ? "[]" : JsonUtils.toJson(requestData)));
            return URLEncodedUtils.format(params, "utf-8").getBytes();
        } catch (Exception e) {
            throw new RpcException(Integer.valueOf(9),
                    "request  =" + this.b + ":" + (e != null ? e.getMessage() : ""), e);
        }
    }

    public e(int id, String operationType, Object requestData) {
        super(operationType, requestData);
        this.c = id;
    }
}
