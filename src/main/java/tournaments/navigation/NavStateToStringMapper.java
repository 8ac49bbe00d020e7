/*
 * One reusable Function1 that returns toString of its argument; a null argument fails with
 * NullPointerException.
 */
package tournaments.navigation;

import kotlin.jvm.functions.Function1;

public final class NavStateToStringMapper implements Function1 {
    public static final NavStateToStringMapper INSTANCE = new NavStateToStringMapper();

    @Override
    public final Object invoke(Object navState) {
        return navState.toString();
    }
}
