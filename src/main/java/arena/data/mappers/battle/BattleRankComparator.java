/*
 * Sorts values with one Comparator class whose integer type code picks among four comparisons,
 * each built on Kotlin's compareValues. A code of 0 sorts duel participants by order, 1 sorts
 * Triples by their third element, 2 sorts team models by priority from high to low, and any other
 * code compares class descriptors. The objects passed in must match the type the code expects, or
 * the casts throw ClassCastException.
 */
package arena.data.mappers.battle;

import arena.network.model.battle.ArenaDuelParticipantDto;

import gr.valdelor.sportsbook.viewModels.hottab.TeamUiModel;

import java.util.Comparator;

import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

/**
 * Holds several comparisons; {@code type} selects which one is used.
 */
public final class BattleRankComparator implements Comparator {
    /**
     * Fixed at construction; it picks the comparison for every compare call on this instance.
     */
    public final int type;

    public BattleRankComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (type) {
            case 0:
                {
                    // Entries without an order are placed at the end
                    Integer firstOrder = ((ArenaDuelParticipantDto) first).getOrder();
                    // Replaces a null order with Integer.MAX_VALUE; for example, orders 3, null
                    // and 1 sort as 1, 3, null, and a null ties with an explicit MAX_VALUE.
                    Integer firstKey = firstOrder != null ? firstOrder.intValue() : Integer.MAX_VALUE;
                    Integer secondOrder = ((ArenaDuelParticipantDto) second).getOrder();
                    return ComparisonsKt.compareValues(firstKey,
                            secondOrder != null ? secondOrder.intValue() : Integer.MAX_VALUE);
                }
            case 1:
                // Kotlin's compareValues ranks null below any value, so Triples whose third
                // element is null sort first.
                return ComparisonsKt.compareValues((Integer) ((Triple) first).getThird(), (Integer) ((Triple) second).getThird());
            case 2:
                // Descending order
                return ComparisonsKt.compareValues(((TeamUiModel) second).priority, ((TeamUiModel) first).priority);
            default:
                // Compares the results of the same call chain made on each descriptor.
                return ComparisonsKt.compareValues(DescriptorUtilsKt.g((kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor) first)
                        .b(), DescriptorUtilsKt.g((kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor) second).b());
        }
    }
}
