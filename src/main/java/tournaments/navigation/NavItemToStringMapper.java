/*
 * Shared Function1 instance that maps any object to toString; null input throws
 * NullPointerException.
 */
package tournaments.navigation;

import kotlin.jvm.functions.Function1;

public final class NavItemToStringMapper implements Function1 {
    public static final NavItemToStringMapper INSTANCE = new NavItemToStringMapper();

    @Override
    public final Object invoke(Object navItem) {
        return navItem.toString();
    }
}
