/*
 * Looks up an index in items and returns null. Every kind runs the same get and drops the element,
 * so the only visible effect is an exception when the index is out of range or the argument is not
 * a Number.
 */
package renlaFen.presentation.helpers.autoVerticalPager;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexLambda implements Function1 {
    public final int kind;
    public final List items;

    public ListIndexLambda(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o1) {
        // The kind value picks a branch, but all five branches do the same lookup.
        switch (kind) {
            case 0: {
                int it = ((Number) o1).intValue();
                items.get(it);
                break;
            }
            case 1: {
                int it = ((Number) o1).intValue();
                items.get(it);
                break;
            }
            case 2: {
                int it = ((Number) o1).intValue();
                items.get(it);
                break;
            }
            case 3: {
                int it = ((Number) o1).intValue();
                items.get(it);
                break;
            }
            default: {
                int it = ((Number) o1).intValue();
                items.get(it);
                break;
            }
        }
        return null;
    }
}
