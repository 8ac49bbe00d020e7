package calendar.v3.navigation;

import kotlin.jvm.functions.Function1;

// Maps a value to its string form.
public final class ToStringFunction implements Function1 {
    /**
     * One shared instance; the function keeps no state.
     */
    public static final ToStringFunction instance = new ToStringFunction();

    @Override
    public final Object invoke(Object value) {
        // Throws NullPointerException on a null argument.
        return value.toString();
    }
}
