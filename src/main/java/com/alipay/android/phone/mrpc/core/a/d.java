/*
 * Parses an RPC response body as JSON. When resultStatus is 1000, the result field is returned: as
 * a raw string when the target type is String, otherwise converted with JsonUtils.fromJson. Any
 * other status throws RpcException carrying the status and the tips text.
 */
package com.alipay.android.phone.mrpc.core.a;

import com.alipay.android.phone.mrpc.core.RpcException;
import com.solravia.selvanex.JsonUtils;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class d extends a_2 {
    public d(Type type, byte[] bytes) {
        super(type, bytes);
    }

    @Override // com.alipay.android.phone.mrpc.core.a.a_2
    public Object a() {
        try {
            // new String(byte[]) decodes with the platform default charset.
            String body = new String(this.b);
            Thread.currentThread().getId();
            JSONObject json = new JSONObject(body);
            int status = json.getInt("resultStatus");
            if (status == 1000) {
                return this.a == String.class ? json.optString("result") : JsonUtils.fromJson(json.optString("result"), this.a);
            }
            String tips = json.optString("tips");
            throw new RpcException(Integer.valueOf(status), tips);
        } catch (RpcException e) {
            throw e;
        } catch (Exception e) {
            throw new RpcException(Integer.valueOf(10),
                    "response  =" + new String(this.b) + ":" + (e == null ? "" : e.getMessage()));
        }
    }
}
