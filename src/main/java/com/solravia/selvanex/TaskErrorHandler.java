/*
 * Routes an error raised in an AndroidScope to the view model. Variant 0 calls handleScopeError
 * and any other variant calls handleOtherScopeError, each with the captured view model, the scope
 * and the Throwable. This lets one class serve as two separate scope error callbacks.
 */
package com.solravia.selvanex;

import com.drake.net.scope.AndroidScope;
import com.sg.melberio.ach.impl.vm.TaskPointsCenterViewModel;

import kotlin.jvm.functions.Function2;

public final class TaskErrorHandler implements Function2 {
    public final int variant;
    public final TaskPointsCenterViewModel viewModel;

    public TaskErrorHandler(TaskPointsCenterViewModel taskPointsCenterViewModel, int variant) {
        this.variant = variant;
        this.viewModel = taskPointsCenterViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                return TaskPointsCenterViewModel.handleScopeError(this.viewModel, (AndroidScope) p1, (Throwable) p2);
            default:
                return TaskPointsCenterViewModel.handleOtherScopeError(this.viewModel, (AndroidScope) p1, (Throwable) p2);
        }
    }
}
