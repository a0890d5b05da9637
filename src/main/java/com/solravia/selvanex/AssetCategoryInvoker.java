/*
 * Defers one of two static lookups on an AssetCategorySelectActivity behind a Function0, so a
 * caller can run it later; the kind value picks which one.
 */
package com.solravia.selvanex;

import com.sg.vallator.impl.AssetCategorySelectActivity;

import kotlin.jvm.functions.Function0;

public final class AssetCategoryInvoker implements Function0 {
   public final int kind;
   public final AssetCategorySelectActivity activity;

   public AssetCategoryInvoker(AssetCategorySelectActivity activity, int kind) {
	   this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
	   // Kind 0 yields the category state, and every other value, not just 1, falls through to the
	   // category options.
	   switch (this.kind) {
		   case 0:
			   return AssetCategorySelectActivity.provideCategoryState(this.activity);
		   default:
			   return AssetCategorySelectActivity.provideCategoryOptions(this.activity);
	   }
   }
}
