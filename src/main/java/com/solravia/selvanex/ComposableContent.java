/*
 * Adapts a five-argument function call onto one of two MovableContentKt entry points for a held
 * MovableContent, picked by kind.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function5;

public final class ComposableContent implements Function5 {

	public final int kind;

	public final MovableContent content;

	public ComposableContent(MovableContent movableContent, int i) {
		this.kind = i;
		this.content = movableContent;
	}

	@Override // kotlin.jvm.functions.Function5
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
		// The first three arguments pass through untouched; the fourth must be a Composer and the
		// fifth a non-null Integer, or the cast or unboxing throws.
		switch (this.kind) {
			case 0:
				Composer composer = (Composer) obj4;
				int intValue = ((Integer) obj5).intValue();
				return MovableContentKt.autumnWind(this.content, obj, obj2, obj3, composer, intValue);
			default:
				Composer composer2 = (Composer) obj4;
				int intValue2 = ((Integer) obj5).intValue();
				return MovableContentKt.bambooShoot(this.content, obj, obj2, obj3, composer2, intValue2);
		}
	}
}
