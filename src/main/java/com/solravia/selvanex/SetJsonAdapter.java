/*
 * Builds a HashSet from values of exactly one class. Each element is converted with
 * JsonConverter.convertValue to the first type argument of the target type, or to Object when the
 * target is not parameterized. Any other value class, subclasses included, gives null, and
 * elements that are equal after conversion collapse into one entry.
 */
package com.solravia.selvanex;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

public class SetJsonAdapter implements TypedConverter {
    public SetJsonAdapter() {
    }

    public Object convert(Object value, Type toType) {
        if (!value.getClass().equals(org.json.alipay.a_2.class)) {
            return null;
        } else {
            org.json.alipay.a_2 tmpArr = (org.json.alipay.a_2) value;
            Set tmpSet = new HashSet();
            Type singleType;
            if (toType instanceof ParameterizedType) {
                singleType = ((ParameterizedType) toType).getActualTypeArguments()[0];
            } else {
                singleType = Object.class;
            }

            for (int i = 0; i < tmpArr.a(); ++i) {
                tmpSet.add(JsonConverter.convertValue(tmpArr.a(i), singleType));
            }

            return tmpSet;
        }
    }

    public boolean accepts(Class<?> type) {
        return Set.class.isAssignableFrom(type);
    }
}
