/*
 * Maps a list index to a value derived from the item at that index. Type 1 returns the fixed key
 * "jackpot_pool_card" for every index, and every other type returns null. All types still read the
 * element.
 */
package arena.presentation.components.comments;

import java.util.List;

import com.selrinix.casino.ui.uimodels.JackpotPool;

import kotlin.jvm.functions.Function1;

public final class ListItemLookup implements Function1 {
    public final List items;
    public final int type;

    public ListItemLookup(List items, int type) {
        this.type = type;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object indexObject) {
        switch (this.type) {
            case 0: {
                int index = ((Number) indexObject).intValue();
                // Reading the element makes an out-of-range index throw IndexOutOfBoundsException,
                // even though the result is null.
                this.items.get(index);
                return null;
            }
            case 1: {
                int index = ((Number) indexObject).intValue();
                // The cast throws ClassCastException unless the element is a JackpotPool, so type
                // 1 requires a list of those.
                JackpotPool jackpotPool = (JackpotPool) this.items.get(index);
                return "jackpot_pool_card";
            }
            case 2: {
                int index = ((Number) indexObject).intValue();
                this.items.get(index);
                return null;
            }
            case 3: {
                int index = ((Number) indexObject).intValue();
                this.items.get(index);
                return null;
            }
            default: {
                int index = ((Number) indexObject).intValue();
                this.items.get(index);
                return null;
            }
        }
    }
}
