/*
 * Holds the settings of a shape item: a name, copy and offset values, a transform and a hidden
 * flag. toContent turns it into drawable content for a layer.
 */
package com.solravia.selvanex;

import androidx.annotation.Nullable;

/**
 * Shape model holding a name, copies, offset and transform, which builds its
 * content for a layer.
 */
@SuppressWarnings({"unused"}) public class TransformedItem implements ContentItem {

	public final String name;
	public final AnimatableValue copies;
	public final AnimatableValue offset;
	public final ShapeTransform transform;
	public final boolean hidden;

	public TransformedItem(String name, AnimatableValue copies, AnimatableValue offset, ShapeTransform transform, boolean hidden) {
		this.name = name;
		this.copies = copies;
		this.offset = offset;
		this.transform = transform;
		this.hidden = hidden;
	}

	public AnimatableValue getCopies() {
		return copies;
	}

	public String getName() {
		return name;
	}

	public AnimatableValue getOffset() {
		return offset;
	}

	public ShapeTransform getTransform() {
		return transform;
	}

	public boolean isHidden() {
		return hidden;
	}

	@Nullable @Override public Content toContent(AnimationDrawable drawable, Composition composition, ContentLayer layer) {
		// Always builds a new TransformedItemContent that receives this item, so the content reads
		// its settings from here.
		return new TransformedItemContent(drawable, layer, this);
	}
}
