/*
 * Acts as the Call.a_2 callback for a ReturnOnErrorCall, handing each result, the call and the
 * downstream callback to a new block on the call's d.
 */
package io.getstream.result.call;

public final class e implements Call.a_2 {
    public final ReturnOnErrorCall a;
    public final Call.a_2 b;

    public e(ReturnOnErrorCall call, Call.a_2 callback) {
        a = call;
        this.b = callback;
    }

    @Override
    public final void a(io.getstream.result.Result result) {
        ReturnOnErrorCall call = a;
        kotlinx.coroutines.g.c(call.d, null, null, new ReturnOnErrorCall$enqueue$1$1$1(call, result, this.b, null), 3);
    }
}
