/*
 * Adapts a per-item callback into one that takes an index, looking up the item in items first.
 */
package gr.valdelor.sportsbook.myBets.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper implements Function1 {
    public final Function1 callback;
    public final List items;

    public IndexedItemMapper(Function1 $callback, List $items) {
        this.callback = $callback;
        this.items = $items;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted and truncated by intValue, so 2.7 selects index 2. An index
        // outside items throws from List.get.
        int index1 = ((Number) obj).intValue();
        Object item = items.get(index1);
        return callback.invoke(item);
    }
}
