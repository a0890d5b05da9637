/*
 * Holds a name and a corner value. When asked for content, it builds an fs2 from the drawable, the
 * layer and this shape, and ignores the composition argument.
 */
package com.solravia.selvanex;

import androidx.annotation.Nullable;

public class NamedCornerShape implements bs {
    public final e cornerRadius;
    public final String name;

    public NamedCornerShape(String name, e cornerRadius) {
        this.name = name;
        this.cornerRadius = cornerRadius;
    }

    public e getCornerRadius() {
        return this.cornerRadius;
    }

    public String getName() {
        return this.name;
    }

    @Override
    @Nullable
    public wr toContent(wb1 drawable, bb1 composition, i7 layer) {
        return new fs2(drawable, layer, this);
    }
}
