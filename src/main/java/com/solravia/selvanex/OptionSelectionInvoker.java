/*
 * Adapts a two-argument callback into one of two option handlers. The three MutableState objects
 * bound at construction are passed first, followed by the option item and list received at call
 * time.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.MutableState;

import com.sg.selnedor.api.bean.OptionItemBean;
import com.sg.selnedor.impl.component.AIVideoChatComponentKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

// 选项回调适配器：持有三个 MutableState，收到 OptionItemBean 与列表后按 kind 转交给对应方法。
public final class OptionSelectionInvoker implements Function2 {
    // 区分invoke走哪条分支的kind。
    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public OptionSelectionInvoker(MutableState firstState, MutableState secondState, MutableState thirdState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(Object item, Object items) {
        // Neither cast depends on kind: the item must be an OptionItemBean or null, and the list
        // any List or null.
        OptionItemBean bean = (OptionItemBean) item;
        List list = (List) items;
        // Kind 0 goes to applyOptionItem, and every other kind goes to updateOptionItem, with the
        // same arguments in the same order.
        switch (kind) {
            case 0:
                return AIVideoChatComponentKt.applyOptionItem(firstState, secondState, thirdState, bean, list);
            default:
                return AIVideoChatComponentKt.updateOptionItem(firstState, secondState, thirdState, bean, list);
        }
    }
}
