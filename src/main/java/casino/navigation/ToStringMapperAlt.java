/*
 * Singleton function that behaves the same as ToStringMapper: it returns the argument's toString()
 * and throws on null.
 */
package casino.navigation;

import kotlin.jvm.functions.Function1;

public final class ToStringMapperAlt implements Function1 {
    public static final ToStringMapperAlt INSTANCE = new ToStringMapperAlt();

    @Override
    public final Object invoke(Object o) {
        return o.toString();
    }
}
