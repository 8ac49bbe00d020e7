/*
 * Turns an index into a call on one of three callback shapes, chosen by kind, passing the list
 * element at that index. Kinds 0 and 1 pass only the element; any other kind passes both the index
 * and the element.
 */
package gr.valdelor.sportsbook.myBets.ui;

import gr.valdelor.sportsbook.helpers.MultiStateMapper;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemDispatcher implements Function1 {

    public final int kind;
    public final kotlin.Function callback;
    public final List items;


    public IndexedItemDispatcher(int kind, List items, kotlin.Function callback) {
        this.kind = kind;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // The index arrives as a Number and must lie within items, or List.get throws
        // IndexOutOfBoundsException. For example, kind 2 with index 3 calls callback(3,
        // items.get(3)).
        switch (kind) {
            case 0:
                int index2 = ((Number) obj).intValue();
                return ((MultiStateMapper) callback).invoke(items.get(index2));
            case 1:
                int index1 = ((Number) obj).intValue();
                return ((Function1) callback).invoke(items.get(index1));
            default:
                int index = ((Number) obj).intValue();
                return ((androidx.compose.foundation.pager.b_2) callback).invoke(index, items.get(index));
        }
    }
}
