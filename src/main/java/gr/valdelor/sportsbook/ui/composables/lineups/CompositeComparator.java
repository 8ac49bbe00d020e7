/*
 * Orders two objects in one of two ways chosen by kind. A kind of 0 delegates to a two-argument
 * function held in source. Any other kind treats source as an array of selector functions.
 */
package gr.valdelor.sportsbook.ui.composables.lineups;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class CompositeComparator implements Comparator {
    public final int kind;
    public final Object source;

    public CompositeComparator(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int compare(Object first, Object second) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // The delegate returns a Number, which is narrowed with intValue, so its sign
                // decides the order.
                return ((Number) ((androidx.compose.foundation.lazy.grid.m) source).invoke(first, second)).intValue();
            default:
                // compares by each selector in turn until one of them differs
                Function1[] selectors = (Function1[]) source;
                for (Function1 selector : selectors) {
                    // compareValues treats null as less than any non-null value. For example, with
                    // selectors a then b and items (a=1, b=5) and (a=1, b=3), selector a gives 0
                    // and selector b gives a positive result, which is returned.
                    int result = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
                    if (result != 0) {
                        return result;
                    }
                }
                // Reached when every selector ties or the array is empty, so such items count as
                // equal.
                return 0;
        }
    }
}
