/*
 * A shared stateless function that converts any value to its toString text.
 */
package arena.presentation.navigation;

import kotlin.jvm.functions.Function1;

public final class ValueToStringFunction implements Function1 {
    public static final ValueToStringFunction INSTANCE = new ValueToStringFunction();

    @Override
    public final Object invoke(Object obj) {
        // A null value throws NullPointerException rather than returning text.
        return obj.toString();
    }
}
