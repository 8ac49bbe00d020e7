/*
 * Adapts a two-argument item renderer to an index-only call: given an index, it fetches that list
 * element and passes the index and the element to the renderer.
 */
package ralmeTec.ui.composables;

import androidx.compose.foundation.lazy.grid.m;

import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksLambda;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedItemInvoker implements Function1 {
    public final int kind;
    public final Function2 itemContent;
    public final List items;

    public IndexedItemInvoker(int i, List list, Function2 function2) {
        this.kind = i;
        this.itemContent = function2;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind only chooses the cast for itemContent; for example, index 2 calls itemContent(2,
        // items.get(2)). An out-of-range index fails in get, and a renderer of the wrong type
        // fails the cast.
        switch (this.kind) {
            case 0: {
                int index = ((Number) obj).intValue();
                return ((SmartPicksLambda) this.itemContent).invoke(index, this.items.get(index));
            }
            default: {
                int index = ((Number) obj).intValue();
                return ((m) this.itemContent).invoke(index, this.items.get(index));
            }
        }
    }
}
