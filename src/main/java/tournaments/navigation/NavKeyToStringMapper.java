/*
 * Function1 singleton converting its argument via toString; passing null raises a
 * NullPointerException.
 */
package tournaments.navigation;

import kotlin.jvm.functions.Function1;

public final class NavKeyToStringMapper implements Function1 {
    public static final NavKeyToStringMapper INSTANCE = new NavKeyToStringMapper();

    @Override
    public final Object invoke(Object navKey) {
        return navKey.toString();
    }
}
