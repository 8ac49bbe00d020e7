/*
 * A shared stateless Kotlin function that maps any value to its toString() result; a null argument
 * throws NullPointerException.
 */
package renbeTo.navigation;

import kotlin.jvm.functions.Function1;

public final class ToStringFunction implements Function1 {
    public static final ToStringFunction INSTANCE = new ToStringFunction();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return value.toString();
    }
}
