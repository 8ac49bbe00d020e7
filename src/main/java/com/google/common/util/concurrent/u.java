/*
 * Function that casts its argument to a reflective Constructor and returns FuturesGetChecked.c
 * applied to it.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Function;

import java.lang.reflect.Constructor;

public final class u implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        return FuturesGetChecked.c((Constructor) obj);
    }
}
