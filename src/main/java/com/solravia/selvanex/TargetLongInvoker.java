/*
 * Adapts a no-argument function into one of six calls, chosen by id, each combining an object and
 * a long bound at construction. The object is cast according to id, so id and the target's type
 * must match, or invoke throws ClassCastException.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.input.TextFieldStateKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.platform.AndroidTextPaint;

import com.sg.almenex.TimeBarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.ws.RealWebSocket;

// 长整参数调用适配器：按 id 把持有对象与长整参数转交给对应的方法。

public final class TargetLongInvoker implements Function0 {
    // 类型标识，决定invoke走哪条路径。
    public final int id;
    // 长整型参数值。
    public final long value;
    public final Object target;

    /**
     * Fixes id to 5, which reaches the default branch that calls readTimeBarState with this State.
     */
    public TargetLongInvoker(long value, State stateRef) {
        this.id = 5;
        this.value = value;
        this.target = stateRef;
    }

    public TargetLongInvoker(Object target, long value, int id) {
        this.id = id;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Only carries the chosen call's result to the return.
        Object persistUnit;
        switch (this.id) {
            case 0:
                persistUnit = AndroidTextPaint.abloom((Brush) this.target, this.value);
                return persistUnit;
            case 1:
                persistUnit = DatePickerKt.basilScent((Function1) this.target, this.value);
                return persistUnit;
            case 2:
                persistUnit = Http2Connection.autumnBreeze((Http2Connection) this.target, this.value);
                return persistUnit;
            case 3:
                persistUnit = RealWebSocket.alderBark((RealWebSocket) this.target, this.value);
                return persistUnit;
            case 4:
                // The target must be a String here.
                persistUnit = TextFieldStateKt.abloom((String) this.target, this.value);
                return persistUnit;
            // Reached for id 5 and any id outside 0 to 4; unlike the other branches, the long is
            // passed before the target.
            default:
                persistUnit = TimeBarKt.readTimeBarState(this.value, (State) this.target);
                return persistUnit;
        }
    }
}
