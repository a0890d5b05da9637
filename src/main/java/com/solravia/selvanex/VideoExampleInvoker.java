/*
 * Adapts a callback that receives a VideoExampleBean. invoke casts its argument to
 * VideoExampleBean and forwards it, after the captured MentionInputState and Function1, to
 * alderBark for kind 0 or canopyShade for any other kind.
 */
package com.solravia.selvanex;

import com.sg.selnedor.api.bean.VideoExampleBean;
import com.sg.selnedor.impl.component.AIVideoChatComponentKt;
import com.sg.selnedor.impl.component.mention.MentionInputState;

import kotlin.jvm.functions.Function1;

// Shared lambda taking a VideoExampleBean; kind selects which captured call runs.
public final class VideoExampleInvoker implements Function1 {
    public final int kind;
    public final MentionInputState state;
    public final Function1 function;

    @Override
    public final Object invoke(Object bean) {
        switch(this.kind) {
            case 0:
                return AIVideoChatComponentKt.alderBark(this.state, this.function, (VideoExampleBean)bean);
            default:
                return AIVideoChatComponentKt.canopyShade(this.state, this.function, (VideoExampleBean)bean);
        }
    }

    public VideoExampleInvoker(MentionInputState state, Function1 function, int kind) {
        this.kind = kind;
        this.state = state;
        this.function = function;
    }
}
