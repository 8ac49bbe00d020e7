/*
 * Wraps a DistinctCall so that invoking it passes the call's d_3 and a new await block to
 * kotlinx.coroutines.g.a.
 */
package io.getstream.result.call;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {
    public final DistinctCall a;

    public b_2(DistinctCall call) {
        this.a = call;
    }

    @Override
    public final Object invoke() {
        DistinctCall call = this.a;
        // A fresh block object is built on every invoke, and its result is returned as it stands.
        return kotlinx.coroutines.g.a(call.d_3, null, null, new DistinctCall$await$2$1$1(call, null), 3);
    }
}
