/*
 * Defers a startRequest call on one of two video view models until invoke runs, and replays the
 * same captured context, texts, count, flags and callback on every invocation. Kind 0 targets
 * AIVideoMediaViewModel and every other value targets AiVideoChatViewModel. Both receive the
 * arguments in identical order.
 */
package com.solravia.selvanex;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.sg.selnedor.impl.vm.AIVideoMediaViewModel;
import com.sg.selnedor.impl.vm.AiVideoChatViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * No-argument lambda forwarding its captured values to the view model picked by {@code kind}.
 */
public final class ViewModelFunction0 implements Function0 {
    public final int kind;
    /**
     * Stored as a plain ViewModel and cast in invoke, so a model that does not match kind fails
     * with ClassCastException only when invoked.
     */
    public final ViewModel model;
    public final Context context;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    /**
     * Boxed, so it may be null; it is forwarded without unboxing.
     */
    public final Integer count;
    public final boolean flagA;
    public final boolean flagB;
    public final Function3 callback;

    /**
     * kind comes last, and every parameter is stored as given, with no checks.
     */
    public ViewModelFunction0(ViewModel model, Context context, String firstText, String secondText, String thirdText, Integer count, boolean flagA, boolean flagB, Function3 callback, int kind) {
        this.kind = kind;
        this.model = model;
        this.context = context;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.count = count;
        this.flagA = flagA;
        this.flagB = flagB;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AIVideoMediaViewModel mediaModel = (AIVideoMediaViewModel) this.model;
                boolean mediaFlag = this.flagB;
                Function3 mediaCallback = this.callback;
                return AIVideoMediaViewModel.startRequest(mediaModel, this.context, this.firstText, this.secondText, this.thirdText, this.count, this.flagA, mediaFlag, mediaCallback);
            // Any nonzero kind, including a negative one, takes this branch.
            default:
                AiVideoChatViewModel chatModel = (AiVideoChatViewModel) this.model;
                boolean chatFlag = this.flagB;
                Function3 chatCallback = this.callback;
                return AiVideoChatViewModel.startRequest(chatModel, this.context, this.firstText, this.secondText, this.thirdText, this.count, this.flagA, chatFlag, chatCallback);
        }
    }
}
