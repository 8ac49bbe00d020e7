/*
 * Function that casts its argument to List and returns the result of FuturesGetChecked.a on it.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Function;

import java.util.List;

public final class s implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        return FuturesGetChecked.a((List) obj);
    }
}
