/*
 * A no-argument callback that, when invoked, forwards its captured count, content callback, pair
 * and int state to either the coin or the VIP option click handler, chosen by mode, and returns
 * that handler's result.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.MutableIntState;

import com.sg.selnedor.impl.component.msg.MessageCoinComponentKt;
import com.sg.selnedor.impl.component.msg.MessageVipComponentKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeLambda5 implements  Function0 {
	public final int mode;
	public final int count;
	public final Function1 content;
	public final Pair pair;
	public final MutableIntState state;

	@Override
	public final Object invoke() {
		// Mode 0 selects the coin handler; every other value, negatives included, selects the VIP
		// handler.
		switch (mode) {
		    case 0:{
				return MessageCoinComponentKt.onCoinOptionClick(this.count, this.content, this.pair, this.state);
		    }
		    default:{
		    	return MessageVipComponentKt.onVipOptionClick(this.count, this.content, this.pair, this.state);
		    }
		}
		
	}
	
	public ComposeLambda5(int count, Function1 content, Pair pair, MutableIntState state, int mode) {
		this.mode  = mode;
		this.count = count;
		this.content = content;
		this.pair =pair;
		this.state = state;
	}
}
