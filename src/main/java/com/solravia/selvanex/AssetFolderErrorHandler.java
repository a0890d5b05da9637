/*
 * Forwards a request's error and finally callbacks to static handlers on
 * AssetFolderManageViewModel. Those callbacks arrive as a two-argument Kotlin function of scope
 * and throwable. Tag 0 routes to handleRequestError and any other value to handleRequestFinally.
 * Both handlers receive the stored view model and result callback.
 */
package com.solravia.selvanex;

import com.drake.net.scope.AndroidScope;
import com.sg.vallator.impl.vm.AssetFolderManageViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AssetFolderErrorHandler implements Function2 {
    public final int type;
    public final AssetFolderManageViewModel viewModel;
    public final Function3 result;

    public AssetFolderErrorHandler(AssetFolderManageViewModel assetFolderManageViewModel, Function3 function3, int i) {
        this.type = i;
        this.viewModel = assetFolderManageViewModel;
        this.result = function3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an AndroidScope and the second a Throwable, or the casts
        // throw.
        switch (this.type) {
            case 0:
                return AssetFolderManageViewModel.handleRequestError(this.viewModel, this.result, (AndroidScope) obj, (Throwable) obj2);
            default:
                return AssetFolderManageViewModel.handleRequestFinally(this.viewModel, this.result, (AndroidScope) obj, (Throwable) obj2);
        }
    }
}
