/*
 * A Content that can rewrite shape data through modifyShape and accepts listeners for value
 * animations.
 */
package com.solravia.selvanex;

import java.util.List;

public interface ShapeContent extends Content {
    void addUpdateListener(ValueAnimationListener listener);

    @Override
    String getName();

    ShapeData modifyShape(ShapeData shape);

    @Override
    void setContents(List contentsBefore, List contentsAfter);
}
