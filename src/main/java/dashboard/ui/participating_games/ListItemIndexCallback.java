/*
 * Takes an index, reads that element of the list, and always returns null.
 */
package dashboard.ui.participating_games;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemIndexCallback implements Function1 {
    public final List items;

    public ListItemIndexCallback(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexArg) {
        // The argument must be a Number, and an index outside the list makes List.get throw
        // IndexOutOfBoundsException.
        int index = ((Number) indexArg).intValue();
        this.items.get(index);
        return null;
    }
}
