/*
 * Style with no state of its own; applyStyle hands the given StyleScope to ResolvedStyleKt.abloom.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.style.ResolvedStyleKt;
import androidx.compose.foundation.style.Style;
import androidx.compose.foundation.style.StyleScope;

public final class StyleApplier implements Style {
    @Override // androidx.compose.foundation.style.Style
    public final void applyStyle(StyleScope $this$applyStyle) {
        ResolvedStyleKt.abloom($this$applyStyle);
    }
}
