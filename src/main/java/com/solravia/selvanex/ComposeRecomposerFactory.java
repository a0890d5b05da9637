/*
 * Supplies the window recomposer by passing each root view to the companion's abloom method and
 * returning its Recomposer unchanged.
 */
package com.solravia.selvanex;

import android.view.View;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.WindowRecomposerFactory;

/**
 * Compose Recomposer 工厂类
 *
 */
public final class ComposeRecomposerFactory implements WindowRecomposerFactory {
	@Override
   public final Recomposer createRecomposer(View rootView) {
      return WindowRecomposerFactory.Companion.abloom(rootView);
   }
}
