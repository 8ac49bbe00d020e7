package casino.widgets.game_offers_entry_point.list_items;

import com.selrinix.utils.recyclerview.RecyclerItemDiff;

import org.jetbrains.annotations.NotNull;

public interface CasinoOfferListItem extends RecyclerItemDiff {
    @NotNull
    GameEntryPointItemCategoryType getCategoryType();

    boolean isPinned();

    /**
     * Lower values sort earlier wherever PriorityOrderComparator breaks ties.
     */
    int getPriority();

    long getOfferId();
}
