/*
 * Immutable description of a trim-path shape item: a name, a trim type, animated start, end and
 * offset values, and a hidden flag. toContent builds a TrimPathRenderContent from the given layer
 * and this data, and ignores the drawable and composition arguments. toString prints only start,
 * end and offset.
 */
package com.solravia.selvanex;

public class TrimPathData implements ContentItem {
    public final String name;
    public final AnimatedFloatValue end;
    public final AnimatedFloatValue offset;
    public final AnimatedFloatValue start;
    public final boolean hidden;
    public final TrimPathType type;

    /**
     * The parameter order is start, end, offset, and all three share one type, so the compiler
     * cannot catch callers that swap them.
     */
    public TrimPathData(String str, TrimPathType trimPathType, AnimatedFloatValue start, AnimatedFloatValue end, AnimatedFloatValue offset, boolean hidden) {
        this.name = str;
        this.type = trimPathType;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    public AnimatedFloatValue getEnd() {
        return this.end;
    }

    public String getName() {
        return this.name;
    }

    public AnimatedFloatValue getOffset() {
        return this.offset;
    }

    public AnimatedFloatValue getStart() {
        return this.start;
    }

    public TrimPathType getType() {
        return this.type;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public Content toContent(AnimationDrawable animationDrawable, Composition composition, ContentLayer layer) {
        return new TrimPathRenderContent(layer, this);
    }

    @Override
    public String toString() {
        return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + "}";
    }
}
