/*
 * Sorts values with one Comparator class whose integer type code picks between two comparisons. A
 * code of 0 sorts player markets by order with unordered ones last; any other code sorts group
 * selections so balanced lines come first.
 */
package arena.data.mappers.battle;

import arena.network.model.battle.ArenaPlayerMarketsDto;

import gr.valdelor.sportsbook.models.GroupSelection;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Holds two comparisons; {@code type} selects which one is used.
 */
public final class SelectionComparator implements Comparator {
    public final int type;

    public SelectionComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (type) {
            case 0:
                {
                    // Entries without an order are placed at the end
                    Integer firstOrder = ((ArenaPlayerMarketsDto) first).getOrder();
                    // Missing orders become Integer.MAX_VALUE; orders 2, null and 0 sort as 0, 2,
                    // null.
                    Integer firstKey = firstOrder != null ? firstOrder.intValue() : Integer.MAX_VALUE;
                    Integer secondOrder = ((ArenaPlayerMarketsDto) second).getOrder();
                    return ComparisonsKt.compareValues(firstKey,
                            secondOrder != null ? secondOrder.intValue() : Integer.MAX_VALUE);
                }
            // Arguments are swapped, and false ranks below true, so selections [false, true] sort
            // as [true, false].
            default:
                // Balanced lines first
                return ComparisonsKt.compareValues(((GroupSelection) second).isBalancedLine(),
                        ((GroupSelection) first).isBalancedLine());
        }
    }
}
