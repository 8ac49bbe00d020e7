/*
 * Acts as the Call.a_2 callback for a DoOnResultCall, passing each result on with the downstream
 * callback.
 */
package io.getstream.result.call;

public final class c implements Call.a_2 {
    public final DoOnResultCall a;
    public final Call.a_2 b;

    public c(DoOnResultCall call, Call.a_2 callback) {
        a = call;
        this.b = callback;
    }

    @Override
    public final void a(io.getstream.result.Result result) {
        DoOnResultCall call = a;
        // The block receives the call, the result and the downstream callback, and is handed to
        // kotlinx.coroutines.g.c with the call's d.
        kotlinx.coroutines.g.c(call.d, null, null, new DoOnResultCall$enqueue$1$1$1(call, result, this.b, null), 3);
    }
}
