/*
 * Two-argument function that forwards to one of three composable calls, passing its stored flag,
 * int flags and target plus the Composer and boxed Integer it is invoked with.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;

import com.sg.synerel.impl.component.LoginTipComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda4 implements Function2 {

	public final int kind;

    public final boolean flag;

    public final int flags;

    public final Object target;

    /**
     * Always builds kind 2, so the target must be a Function0 for the default branch.
     */
    public ComposeLambda4(boolean z, int i, Function0 function0) {
		this.kind = 2;
		this.flag = z;
		this.target = function0;
		this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
		// Kind 0 needs a TextFieldSelectionManager target, kind 1 an ExposedDropdownMenuDefaults,
		// and any other kind a Function0.
		switch (this.kind) {
			case 0:
				return CoreTextFieldKt.beechWood((TextFieldSelectionManager) this.target, this.flag, this.flags, (Composer) obj, ((Integer) obj2).intValue());
			case 1:
				return ExposedDropdownMenuDefaults.abloom((ExposedDropdownMenuDefaults) this.target, this.flag, this.flags, (Composer) obj, ((Integer) obj2).intValue());
			default:
				return LoginTipComponentKt.restartLoginTipComponent(this.flag, (Function0) this.target, this.flags, (Composer) obj, ((Integer) obj2).intValue());
		}
    }

    /**
     * Parameter order differs from the fields: i becomes flags, z becomes flag, and i2 becomes
     * kind.
     */
    public ComposeLambda4(int i, boolean z, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.flag = z;
        this.flags = i;
    }
}
