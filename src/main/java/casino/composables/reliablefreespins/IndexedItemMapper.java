/*
 * Turns a list position into a value. It looks up the item at that index in items and hands it to
 * a factory function, which is cast according to kind. Kinds 0 and 1 pass only the item; kinds 2,
 * 3 and the default pass the index and then the item.
 */
package casino.composables.reliablefreespins;

import java.util.List;

import renlaFen.presentation.StateMapper;
import renlaFen.presentation.SwitchFunction;
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksLambda;
import braleria.KindLambda;

import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper implements Function1 {
    public final int kind;
    public final kotlin.Function factory;
    public final List items;

    public IndexedItemMapper(int kind, List items, kotlin.Function factory) {
        this.kind = kind;
        this.factory = factory;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                {
                    // The argument must be a Number; intValue truncates it to an int, and an index
                    // outside the list makes List.get throw.
                    int index = ((Number) p1).intValue();
                    return ((StateMapper) factory).invoke(items.get(index));
                }
            case 1:
                {
                    int index = ((Number) p1).intValue();
                    return ((SwitchFunction) factory).invoke(items.get(index));
                }
            case 2:
                {
                    int index = ((Number) p1).intValue();
                    return ((SmartPicksLambda) factory).invoke(index, items.get(index));
                }
            case 3:
                {
                    int index = ((Number) p1).intValue();
                    return ((androidx.compose.foundation.lazy.p0) factory).invoke(index, items.get(index));
                }
            // Any kind other than 0 to 3 uses this branch, so the factory must then be a
            // KindLambda.
            default:
                {
                    int index = ((Number) p1).intValue();
                    return ((KindLambda) factory).invoke(index, items.get(index));
                }
        }
    }
}
