/*
 * Acts as the Call.a_2 callback for a DoOnStartCall, passing each result on to the downstream
 * callback.
 */
package io.getstream.result.call;

public final class d implements Call.a_2 {
    public final DoOnStartCall a;
    public final Call.a_2 b;

    public d(DoOnStartCall call, Call.a_2 callback) {
        a = call;
        this.b = callback;
    }

    @Override
    public final void a(io.getstream.result.Result result) {
        // Unlike its sibling callbacks, it passes an explicit dispatcher and the flag 2, and the
        // block it builds gets only the callback and the result, not the call.
        kotlinx.coroutines.g.c(a.d, io.getstream.result.call.dispatcher.a_2.a, null,
                new DoOnStartCall$enqueue$1$1$1(this.b, result, null), 2);
    }
}
