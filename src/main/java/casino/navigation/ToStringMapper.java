/*
 * Stateless singleton function that returns its argument's toString(), so a null argument throws
 * NullPointerException.
 */
package casino.navigation;

import kotlin.jvm.functions.Function1;

public final class ToStringMapper implements Function1 {
    public static final ToStringMapper INSTANCE = new ToStringMapper();

    @Override
    public final Object invoke(Object o) {
        return o.toString();
    }
}
