/*
 * Marks every battle in a listing model as selected in a SelectionSet and resets its position to
 * 0, one frame later.
 */
package arena.presentation.screens.listing

import androidx.compose.runtime.withFrameNanos
import arena.presentation.components.listingCard.SelectionSet
import arena.presentation.models.ListingListUIModel

internal suspend fun populateSelectedBattles(
    cardEntrances: SelectionSet,
    model: ListingListUIModel,
) {
    // Wait for the next frame before marking the battles.
    withFrameNanos { }
    for (battle in model.battles) cardEntrances.selectedItems.add(battle.battleId)
    // Reset only after all battle ids have been added.
    cardEntrances.position = 0
}
