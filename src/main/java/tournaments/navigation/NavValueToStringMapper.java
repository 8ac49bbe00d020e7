/*
 * Singleton mapper returning the argument's toString result; it throws NullPointerException when
 * given null.
 */
package tournaments.navigation;

import kotlin.jvm.functions.Function1;

public final class NavValueToStringMapper implements Function1 {
    public static final NavValueToStringMapper INSTANCE = new NavValueToStringMapper();

    @Override
    public final Object invoke(Object navValue) {
        return navValue.toString();
    }
}
