/*
 * Orders elements by the order field of HotTabComponentModel. Each element is cast to that type,
 * so a list of any other type throws ClassCastException despite the generic T.
 */
package gr.valdelor.sportsbook.viewholders.hottab;

import java.util.Comparator;

import gr.valdelor.sportsbook.enums.HotTabComponentModel;

public final class EnumOrderComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((HotTabComponentModel) first).order, ((HotTabComponentModel) second).order);
    }
}
