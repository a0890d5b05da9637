/*
 * Click listener that routes a view click to one of three static handlers, each called with a
 * target, an attachment, a message and the clicked view. The first constructor lets the caller
 * choose kind 0 or 1 for an a_2 target; the second fixes kind 2 for a viewholder b target. onClick
 * casts target and attachment back to the types stored by the constructor that set the kind.
 */
package com.solravia.selvanex;

import android.view.View;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Declared with the nimlib a_2 type so both constructors' attachment types can be stored here;
     * onClick casts it back.
     */
    public final com.qiyukf.nimlib.ysf.attach.a_2 attachment;
    public final com.qiyukf.unicorn.g.a.d.c.b message;

    /**
     * outer is kept as Object, and kinds 0 and 1 cast it back to ui.b.a_2.
     */
    public ViewClickDispatcher(com.qiyukf.unicorn.ui.b.a_2 outer, com.qiyukf.unicorn.g.a.d.c.a_2 attachment,
                               com.qiyukf.unicorn.g.a.d.c.b message, int kind) {
        this.kind = kind;
        this.target = outer;
        this.attachment = attachment;
        this.message = message;
    }

    public ViewClickDispatcher(com.qiyukf.unicorn.ui.viewholder.b holder,
                               com.qiyukf.unicorn.g.a.d.c.b message,
                               com.qiyukf.unicorn.g.a.d.c.d attachment) {
        this.kind = 2;
        this.target = holder;
        this.message = message;
        this.attachment = attachment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                com.qiyukf.unicorn.ui.b.a_2.afterRain((com.qiyukf.unicorn.ui.b.a_2) target, (com.qiyukf.unicorn.g.a.d.c.a_2) attachment, message, v);
                return;
            case 1:
                com.qiyukf.unicorn.ui.b.a_2.acornShell((com.qiyukf.unicorn.ui.b.a_2) target, (com.qiyukf.unicorn.g.a.d.c.a_2) attachment, message, v);
                return;
            default:
                com.qiyukf.unicorn.ui.viewholder.b holder = (com.qiyukf.unicorn.ui.viewholder.b) target;
                // Cast back to the d type that only the second constructor stores.
                com.qiyukf.unicorn.g.a.d.c.d newMessage = (com.qiyukf.unicorn.g.a.d.c.d) attachment;
                com.qiyukf.unicorn.ui.viewholder.b.abloom(holder, message, newMessage, v);
        }
    }
}
