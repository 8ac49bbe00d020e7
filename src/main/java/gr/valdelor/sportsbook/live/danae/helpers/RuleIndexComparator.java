/*
 * Sorts Rule objects by ascending index, using Kotlin's compareValues, which ranks null below any
 * value.
 */
package gr.valdelor.sportsbook.live.danae.helpers;

import gr.valdelor.sportsbook.models.danae.Rule;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RuleIndexComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Rule) first).getIndex(), ((Rule) second).getIndex());
    }
}
