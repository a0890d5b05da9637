/*
 * Adapts an AssetsListViewModel and a two-argument handler into a Function2 that takes a scope and
 * an error and hands both, cast to AndroidScope and Throwable, to a static view-model method. The
 * constructor used decides which method runs.
 */
package com.solravia.selvanex;

import com.drake.net.scope.AndroidScope;
import com.sg.vallator.impl.vm.AssetsListViewModel;

import kotlin.jvm.functions.Function2;

public final class AssetsListErrorAction implements Function2 {
    public final int kind;
    public final AssetsListViewModel viewModel;
    public final Function2 handler;

    public AssetsListErrorAction(AssetsListViewModel viewModel, Function2 handler) {
        kind = 0;
        this.viewModel = viewModel;
        this.handler = handler;
    }

    // reversed: Function2 first, AssetsListViewModel second
    public AssetsListErrorAction(Function2 handler, AssetsListViewModel viewModel) {
        kind = 1;
        this.handler = handler;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object error) {
        // kind 0, set by the (viewModel, handler) constructor, goes to dispatchError; any other
        // value goes to forwardError. A scope or error of the wrong type fails here with
        // ClassCastException, not at construction.
        return switch (kind) {
            case 0 -> AssetsListViewModel.dispatchError(viewModel, handler, (AndroidScope) scope, (Throwable) error);
            default -> AssetsListViewModel.forwardError(viewModel, handler, (AndroidScope) scope, (Throwable) error);
        };
    }
}
