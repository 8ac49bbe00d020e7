/*
 * Sorts values in one of three ways, picked by variant, with argument holding what that way needs.
 * Variant 0 refines a SuggestionOrderComparator and breaks its ties by ascending item id. Variant
 * 1 sorts numeric player ids by whether a lineup lists them as non-starting. Any other variant
 * sorts numeric ids so that the ones found in a selected-id set come first.
 */
package casino.widgets.game_offers_entry_point.use_case;

import casino.widgets.game_offers_entry_point.list_items.CasinoOfferListItem;

import com.selrinix.sportsbook.network.model.LineupsPlayerSetsDto;

import java.util.Comparator;
import java.util.Set;

import kotlin.comparisons.ComparisonsKt;

// One comparator class serving several sort orders, chosen by variant.
public final class SelectedIdsFilter implements Comparator {
    /**
     * 0 and 1 pick their own branches, and every other value takes the default branch.
     */
    public final int variant;
    /**
     * Cast per variant to a SuggestionOrderComparator, a nullable LineupsPlayerSetsDto, or a Set
     * that is searched for string ids.
     */
    public final Object argument;

    public SelectedIdsFilter(Object argument, int variant) {
        this.variant = variant;
        this.argument = argument;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (variant) {
            case 0:
                {
                    int compare = ((SuggestionOrderComparator) argument).compare(first, second);
                    return compare == 0
                            ? ComparisonsKt.compareValues(Long.valueOf(((CasinoOfferListItem) first)
                            .getItemId()), Long.valueOf(((CasinoOfferListItem) second).getItemId()))
                            : compare;
                }
            case 1:
                {
                    long firstId = ((Number) first).longValue();
                    LineupsPlayerSetsDto playerSets = (LineupsPlayerSetsDto) argument;
                    Boolean secondNonStarting = null;
                    Set<Long> nonStarting;
                    Boolean firstNonStarting;
                    // With no player sets or no non-starting set, the flag stays null.
                    // compareValues puts null before false and false before true, so unknown ids
                    // sort first, then starters, then non-starters.
                    if (playerSets != null && (nonStarting = playerSets.getNonStarting()) != null) {
                        firstNonStarting = nonStarting.contains(firstId);
                    } else {
                        firstNonStarting = null;
                    }
                    long secondId = ((Number) second).longValue();
                    if (playerSets != null) {
                        Set<Long> secondSet = playerSets.getNonStarting();
                        if (secondSet != null) {
                            secondNonStarting = secondSet.contains(secondId);
                        }
                    }
                    return ComparisonsKt.compareValues(firstNonStarting, secondNonStarting);
                }
            default:
                {
                    // Ids are looked up as decimal strings. Negating contains makes a selected id
                    // compare as false so it sorts ahead: a selected 7 against an unselected 3
                    // gives false vs true, which is a negative result.
                    long firstId = ((Number) first).longValue();
                    Set selectedIds = (Set) argument;
                    return ComparisonsKt.compareValues(!selectedIds.contains(String.valueOf(firstId)),
                            !selectedIds.contains(String.valueOf(((Number) second).longValue())));
                }
        }
    }
}
