/*
 * Adapts Object.toString to a Kotlin one-argument function, shared through a single static
 * instance.
 */
package telnoFen.casino.navigation;

import kotlin.jvm.functions.Function1;

public final class ToStringMapper implements Function1<Object, String> {

    public static final ToStringMapper instance = new ToStringMapper();

    @Override
    public final String invoke(Object obj) {
        // A null argument throws NullPointerException here.
        return obj.toString();
    }
}
