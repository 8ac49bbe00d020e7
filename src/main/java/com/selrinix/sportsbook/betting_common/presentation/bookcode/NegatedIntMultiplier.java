/*
 * A Function1 that negates its boxed Integer input and then multiplies it by the factor: with
 * factor 3, input 4 gives -12.
 */
package com.selrinix.sportsbook.betting_common.presentation.bookcode;

import kotlin.jvm.functions.Function1;

public final class NegatedIntMultiplier implements Function1 {
    public final int factor;

    public NegatedIntMultiplier(int factor) {
        this.factor = factor;
    }

    @Override
    public final Object invoke(Object o) {
        return -((Integer) o).intValue() * factor;
    }
}
