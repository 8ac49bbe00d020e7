/*
 * Stateless shared function that returns its argument's toString(); a null argument throws
 * NullPointerException.
 */
package ralmeTec.navigation;

import kotlin.jvm.functions.Function1;

public final class ToStringFunction implements Function1 {
    public static final ToStringFunction INSTANCE = new ToStringFunction();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return value.toString();
    }
}
