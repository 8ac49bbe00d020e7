/*
 * A shared stateless function that turns any object into its toString text.
 */
package arena.presentation.navigation;

import kotlin.jvm.functions.Function1;

public final class ObjectToStringFunction implements Function1 {
    public static final ObjectToStringFunction INSTANCE = new ObjectToStringFunction();

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException here.
        return obj.toString();
    }
}
