/*
 * Compares in one of two ways, picked by variant. Variant 0 refines a PriorityOrderComparator and
 * puts opted-in CasinoOfferListItems ahead of the others when it ties. Any other variant orders
 * SuggestionsPerTypeDto entries by the position that a Map of SuggestionConfig gives their
 * suggestion type.
 */
package casino.widgets.game_offers_entry_point.use_case;

import casino.widgets.game_offers_entry_point.list_items.CasinoOfferListItem;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

import social.config.domain.models.SuggestionConfig;
import social.core.presentation.models.suggestions.SuggestionsType;
import social.network.data.models.SuggestionsPerTypeDto;

public final class SuggestionOrderComparator implements Comparator {
    /**
     * 0 picks the offer-item ordering, and every other value picks the suggestion-type ordering.
     */
    public final int variant;
    public final Object argument;

    public SuggestionOrderComparator(Object argument, int variant) {
        this.variant = variant;
        this.argument = argument;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (variant) {
            case 0:
                {
                    // The tie-break passes second before first, so a true isOptedIn compares as
                    // smaller: an opted-in first item against one that is not gives
                    // compareValues(false, true), which is -1.
                    int compare = ((PriorityOrderComparator) this.argument).compare(first, second);
                    // Pinned items come first
                    return compare == 0
                            ? ComparisonsKt.compareValues(Boolean.valueOf(((CasinoOfferListItem) second)
                            .isOptedIn()), Boolean.valueOf(((CasinoOfferListItem) first).isOptedIn()))
                            : compare;
                }
            default:
                {
                    SuggestionsPerTypeDto firstDto = (SuggestionsPerTypeDto) first;
                    SuggestionsType.Companion companion = SuggestionsType.Companion;
                    Integer typeId = firstDto.getType();
                    companion.getClass();
                    // The raw type id is mapped to a SuggestionsType, and that type is the key
                    // used in the config map.
                    SuggestionsType type = SuggestionsType.Companion.fromId(typeId);
                    Object configs = this.argument;
                    SuggestionConfig firstConfig = (SuggestionConfig) ((Map) configs).get(type);
                    // A type with no config gets Integer.MAX_VALUE, so it sorts after every
                    // configured type. For example, position 2 against a missing config compares 2
                    // with MAX_VALUE and gives a negative result.
                    Integer firstOrder = firstConfig != null ? firstConfig.position : Integer.MAX_VALUE;
                    SuggestionConfig secondConfig = (SuggestionConfig) ((Map) configs).get(
                            SuggestionsType.Companion.fromId(((SuggestionsPerTypeDto) second).getType()));
                    return ComparisonsKt.compareValues(firstOrder, secondConfig != null ? secondConfig.position : Integer.MAX_VALUE);
                }
        }
    }
}
