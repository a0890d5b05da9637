/*
 * Zero-argument function bound to a CreationDescActivity; invoke runs one of eight static
 * CreationDescActivity methods on it, chosen by kind, and returns that method's result.
 */
package com.solravia.selvanex;

import com.sg.meldario.impl.CreationDescActivity;

import kotlin.jvm.functions.Function0;

public final class CreationDescProvider implements Function0 {

	public final int kind;

	public final CreationDescActivity activity;

	public CreationDescProvider(CreationDescActivity creationDescActivity, int i) {
		this.kind = i;
		this.activity = creationDescActivity;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		// Kinds 0 to 6 map to lambda0 through lambda6; any other value, negatives included, runs
		// lambda7.
		switch (this.kind) {
			case 0:
				return CreationDescActivity.lambda0(this.activity);
			case 1:
				return CreationDescActivity.lambda1(this.activity);
			case 2:
				return CreationDescActivity.lambda2(this.activity);
			case 3:
				return CreationDescActivity.lambda3(this.activity);
			case 4:
				return CreationDescActivity.lambda4(this.activity);
			case 5:
				return CreationDescActivity.lambda5(this.activity);
			case 6:
				return CreationDescActivity.lambda6(this.activity);
			default:
				return CreationDescActivity.lambda7(this.activity);
		}
	}
}
