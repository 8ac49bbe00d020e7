/*
 * A Function1 that multiplies a boxed Integer by a fixed factor: with factor 3, input 4 gives 12.
 * The product wraps on int overflow.
 */
package com.selrinix.sportsbook.betting_common.presentation.bookcode;

import kotlin.jvm.functions.Function1;

public final class IntMultiplier implements Function1 {
    public final int factor;

    public IntMultiplier(int factor) {
        this.factor = factor;
    }

    @Override
    public final Object invoke(Object o) {
        return ((Integer) o).intValue() * factor;
    }
}
