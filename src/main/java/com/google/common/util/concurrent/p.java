/*
 * Function that casts its argument to ClosingFuture and returns ClosingFuture.Combiner.a applied
 * to it.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Function;

public final class p implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        return ClosingFuture.Combiner.a((ClosingFuture) obj);
    }
}
