/*
 * Implements method a by forwarding each lifecycle owner and event, together with the h0 and
 * activity captured at construction, to the static ComponentActivity.F1.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;

public final class d implements androidx.lifecycle.w {
    public final h0 a;
    public final ComponentActivity b;

    public d(ComponentActivity activity, h0 dispatcher) {
        this.a = dispatcher;
        this.b = activity;
    }

    @Override
    public final void a(androidx.lifecycle.LifecycleOwner owner, Lifecycle.Event event) {
        ComponentActivity.F1(this.a, this.b, owner, event);
    }
}
