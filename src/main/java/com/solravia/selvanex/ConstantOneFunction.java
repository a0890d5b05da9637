/*
 * Maps every input, including null, to the integer 1, so a sum over it counts the inputs.
 */
package com.solravia.selvanex;

import java.util.function.ToIntFunction;

public final class ConstantOneFunction implements ToIntFunction {

    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object obj) {
        return 1;
    }
}
