/*
 * Function that casts its argument to List and returns FuturesGetChecked.b applied to that list.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Function;

import java.util.List;

public final class t implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        return FuturesGetChecked.b((List) obj);
    }
}
