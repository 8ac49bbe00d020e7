/*
 * Singleton Function1 returning its argument's toString text; a null argument throws
 * NullPointerException.
 */
package tournaments.navigation;

import kotlin.jvm.functions.Function1;

public final class NavArgToStringMapper implements Function1 {
    public static final NavArgToStringMapper INSTANCE = new NavArgToStringMapper();

    @Override
    public final Object invoke(Object navArg) {
        return navArg.toString();
    }
}
