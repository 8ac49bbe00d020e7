/*
 * Function that never returns. Every call throws IllegalStateException, with a message naming the
 * argument after "Unknown screen ".
 */
package arena.presentation.entry;

import kotlin.jvm.functions.Function1;

public final class UnknownScreenHandler implements Function1 {

    public static final UnknownScreenHandler INSTANCE = new UnknownScreenHandler();

    @Override
    public final Object invoke(Object obj) {
        throw new IllegalStateException("Unknown screen " + obj);
    }
}
