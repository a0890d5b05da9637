/*
 * Adapts a view-model error handler to a two-argument Kotlin function over a scope and a
 * throwable. invoke casts both arguments and routes them, with the captured view model and tab
 * type, to onLoadError when kind is 0 or to onLoadMoreError for any other kind. It returns
 * whatever that handler returns.
 */
package com.solravia.selvanex;

import com.drake.net.scope.AndroidScope;
import com.sg.vallator.api.bean.MyAssetTabType;
import com.sg.vallator.impl.vm.MyAssetsSelectViewModel;

import kotlin.jvm.functions.Function2;

public final class AssetSelectErrorAction implements Function2 {
  public final /* synthetic */ int kind;
  public final MyAssetsSelectViewModel viewModel;
  public final MyAssetTabType tabType;

  public /* synthetic */ AssetSelectErrorAction(
      MyAssetsSelectViewModel viewModel, MyAssetTabType tabType, int i) {
    this.kind = i;
    this.viewModel = viewModel;
    this.tabType = tabType;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i = kind;
    AndroidScope androidScope = (AndroidScope) obj;
    Throwable th = (Throwable) obj2;
    switch (i) {
      case 0:
        return MyAssetsSelectViewModel.onLoadError(viewModel, tabType, androidScope, th);
      default:
        return MyAssetsSelectViewModel.onLoadMoreError(viewModel, tabType, androidScope, th);
    }
  }
}
