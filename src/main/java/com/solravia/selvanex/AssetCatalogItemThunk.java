/*
 * A no-argument callback that passes the stored Function1 and catalog item bean to one of four
 * notify helpers, chosen by the index given at construction.
 */
package com.solravia.selvanex;

import com.sg.vallator.api.bean.AssetCatalogItemBean;
import com.sg.vallator.impl.vm.MyAssetCatalogItemComponentKt;
import com.sg.meldario.impl.component.assess.AssetCatalogItemComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AssetCatalogItemThunk implements Function0 {
   public final int index;
   public final Function1 function;
   public final AssetCatalogItemBean bean;

   public AssetCatalogItemThunk(Function1 function1, AssetCatalogItemBean assetCatalogItemBean, int i) {
      this.index = i;
      this.function = function1;
      this.bean = assetCatalogItemBean;
   }

   @Override
   public final Object invoke() {
      int i = this.index;
      // Indexes 0, 1 and 2 select the click, select and action helpers of
      // AssetCatalogItemComponentKt. Any other value, such as 3 or -1, falls to the default.
      switch (i) {
         case 0:
            return AssetCatalogItemComponentKt.notifyItemClick(this.function, this.bean);
         case 1:
            return AssetCatalogItemComponentKt.notifyItemSelect(this.function, this.bean);
         case 2:
            return AssetCatalogItemComponentKt.notifyItemAction(this.function, this.bean);
         default:
            // The default branch uses the click helper of MyAssetCatalogItemComponentKt, not the
            // one used for index 0.
            return MyAssetCatalogItemComponentKt.notifyItemClick(this.function, this.bean);
      }
   }
}
