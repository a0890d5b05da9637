/*
 * Adapts MainViewModel error callbacks to a two-argument function taking an AndroidScope and a
 * Throwable. On invoke it casts both arguments, then calls one static MainViewModel handler with
 * the stored view model and returns that handler's result. id selects the handler.
 */
package com.solravia.selvanex;

import com.drake.net.scope.AndroidScope;
import com.sg.meldario.impl.vm.MainViewModel;

import kotlin.jvm.functions.Function2;

public final class MainViewModelHandler implements Function2
{
    public final int id;
    public final MainViewModel viewModel;
    
    public MainViewModelHandler(final MainViewModel viewModel, final int id) {
        this.id = id;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Both casts run before the switch, so a wrong argument type fails with ClassCastException
        // whatever id holds.
        final AndroidScope scope = (AndroidScope)o;
        final Throwable error = (Throwable)o2;
        // 0 is onLoadError, 1 onRefreshError, 2 onFetchError, 3 onQueryError, 4 onSubmitError and
        // 5 onSyncError; any other id, including 6 or negatives, falls to onRequestError.
        switch (this.id) {
            default: {
                return MainViewModel.onRequestError(this.viewModel, scope, error);
            }
            case 5: {
                return MainViewModel.onSyncError(this.viewModel, scope, error);
            }
            case 4: {
                return MainViewModel.onSubmitError(this.viewModel, scope, error);
            }
            case 3: {
                return MainViewModel.onQueryError(this.viewModel, scope, error);
            }
            case 2: {
                return MainViewModel.onFetchError(this.viewModel, scope, error);
            }
            case 0: {
                return MainViewModel.onLoadError(this.viewModel, scope, error);
            }
            case 1: {
                return MainViewModel.onRefreshError(this.viewModel, scope, error);
            }
        }
    }
}
