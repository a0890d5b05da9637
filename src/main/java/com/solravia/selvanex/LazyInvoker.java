/*
 * Zero-argument function that defers one call, chosen by kind, until invoke runs. It holds a
 * number and two objects whose meaning depends on that kind. Kinds 0 to 4 call asset, enum
 * descriptor, Http2Connection, image preview and message text helpers, and any other kind calls
 * Regex.abloom.
 */
package com.solravia.selvanex;

import android.content.Context;

import com.sg.selnedor.api.bean.MessageRootBean;
import com.sg.selnedor.impl.component.msg.MessageAssetImageComponentKt;
import com.sg.selnedor.impl.component.msg.MessageTextComponentKt;
import com.sg.meldario.impl.component.AssetsComponentKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

import kotlinx.serialization.internal.EnumDescriptor;

import okhttp3.internal.http2.Http2Connection;

public final class LazyInvoker implements Function0 {
    public final int kind;
    public final Object second;
    public final int number;
    public final Object first;

    /**
     * The second int becomes the kind and the first int the number, while obj goes to second and
     * the list to first.
     */
    public LazyInvoker(int i, int i2, Object obj, List list) {
        this.kind = i2;
        this.second = obj;
        this.number = i;
        this.first = list;
    }

    /**
     * Always kind 1, the enum descriptor call, with number i and name str.
     */
    public LazyInvoker(int i, String str, EnumDescriptor enumDescriptor) {
        this.kind = 1;
        this.number = i;
        this.first = str;
        this.second = enumDescriptor;
    }

    /**
     * Argument order differs from the first constructor: here the last int is the kind and the
     * first object goes to first.
     */
    public LazyInvoker(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.first = obj;
        this.number = i;
        this.second = obj2;
    }

    /**
     * Always kind 5, which invoke sends to the default Regex branch.
     */
    public LazyInvoker(Regex regex, CharSequence charSequence, int i) {
        this.kind = 5;
        this.first = regex;
        this.second = charSequence;
        this.number = i;
    }

    @Override
    public final Object invoke() {
        // Each branch casts on the assumption that the constructor matched the kind. For example,
        // kind 3 needs second to be a Context and first a List, or a ClassCastException follows.
        switch (this.kind) {
            case 0:
                return AssetsComponentKt.onAssetSelected((List) this.first, this.number, (Function1) this.second);
            case 1:
                return EnumDescriptor.alderBark(this.number, (String) this.first, (EnumDescriptor) this.second);
            case 2:
                return Http2Connection.abloom((Http2Connection) this.second, this.number, (List) this.first);
            case 3:
                return MessageAssetImageComponentKt.openImagePreview((Context) this.second, this.number, (List) this.first);
            case 4:
                return MessageTextComponentKt.onMessageAction((Function2) this.first, this.number, (MessageRootBean) this.second);
            default:
                return Regex.abloom((Regex) this.first, (CharSequence) this.second, this.number);
        }
    }
}
