/*
 * Binds an owner and an integer key into a function that deletes that key from a collection
 * reachable from the owner.
 */
package io.getstream.result.call;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class g implements Function0 {
    public final f a;
    public final int b;

    public g(f owner, int key) {
        this.a = owner;
        this.b = key;
    }

    @Override
    public final Object invoke() {
        f owner = this.a;
        int key = this.b;
        // Boxing the key selects remove(Object), which removes by value; a plain int on a List
        // would select remove(int) and remove by index.
        owner.a.b.remove(Integer.valueOf(key));
        return Unit.INSTANCE;
    }
}
