/*
 * Adapts three static click handlers of TaskPointsCenterActivity to a no-argument Function0 bound
 * to one activity instance. An integer code given at construction picks the handler.
 */
package com.solravia.selvanex;

import com.sg.melberio.ach.impl.ui.TaskPointsCenterActivity;

import kotlin.jvm.functions.Function0;

public final class TaskPointsInvoker implements Function0 {
    public final int action;
    public final TaskPointsCenterActivity activity;

    public TaskPointsInvoker(TaskPointsCenterActivity taskPointsCenterActivity, int i) {
        this.action = i;
        this.activity = taskPointsCenterActivity;
    }

    @Override
    public final Object invoke() {
        // Code 0 selects the back handler and code 1 the rule handler. Every other value, not only
        // 2, selects the retry handler.
        switch (this.action) {
            case 0:
                return TaskPointsCenterActivity.onBackClick(this.activity);
            case 1:
                return TaskPointsCenterActivity.onRuleClick(this.activity);
            default:
                return TaskPointsCenterActivity.onRetryClick(this.activity);
        }
    }
}
