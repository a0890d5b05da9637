/*
 * Supplies a float for a top app bar override on demand. invoke casts the captured scope to the
 * single-row scope for kind 0, or to the two-row scope otherwise, and returns the matching static
 * helper's value.
 */
package com.solravia.selvanex;

import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.internal.FloatProducer;

public final class TopAppBarOverrideProducer implements FloatProducer {
  public final /* synthetic */ int kind;
  public final /* synthetic */ Object scope;

  public /* synthetic */ TopAppBarOverrideProducer(Object obj, int i) {
    this.kind = i;
    scope = obj;
  }

  @Override
  public final float invoke() {
    switch (kind) {
      case 0:
        // If the scope's real type does not match the kind, this cast throws ClassCastException.
        return DefaultSingleRowTopAppBarOverride.autumnGold(
            (SingleRowTopAppBarOverrideScope) scope);
      default:
        return DefaultTwoRowsTopAppBarOverride.autumnLeaf((TwoRowsTopAppBarOverrideScope) scope);
    }
  }
}
