/*
 * Merges each emitted stake-offer result into the view model's shared UI state. A successful value
 * is read as CasinoStakeOfferUserInfo. Only stake-offer items inside a Success state are
 * rewritten, and other items and non-Success states pass through unchanged.
 */
package casino.viewModels

import casino.viewModels.GameEntryPointViewModel.UiState
import com.selrinix.utils.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import telnoFen.casino.domain.model.CasinoStakeOfferUserInfo
import telnoFen.common.domain.model.StakeOfferProgressState
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointStakeOfferItem

internal class OfferStatesCollector<T>(
    private val viewModel: GameEntryPointViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // For a non-Success value this is null, so the item keeps its current fields, except that
        // progressVisible becomes true.
        val stateMap = (value as? Result.Success)?.value as CasinoStakeOfferUserInfo?
        val uiState = viewModel._uiState
        // update may rerun this lambda on a concurrent change, so the mapping must stay free of
        // side effects.
        uiState.update { current ->
        (current as? UiState.Success)?.offers?.let { items ->
            val updatedItems = items.map { item ->
                if (item is GameEntryPointStakeOfferItem) {
                    val offerFooterState = stateMap?.footer?.footerState

                    // A missing footer or footer state keeps the item's existing opt-in flag.
                    val isOptedIn =
                        if (stateMap == null || stateMap.footer == null || offerFooterState == null) {
                            item.isOptedIn
                        } else {
                            offerFooterState.isOptedIn
                        }

                    // The opt-in button shows only when the user is not opted in, and progress
                    // changes only for a Placement value.
                    item.copy(
                        model = item.model.copy(
                            extraContent = (stateMap?.bannerExtraContent) ?: item.model.extraContent
                        ),
                        isOptedIn = isOptedIn,
                        progress = (stateMap?.progress as? StakeOfferProgressState.Placement) ?: item.progress,
                        optInButtonVisible = !isOptedIn,
                        progressVisible = (stateMap?.progress != StakeOfferProgressState.None)
                    )
                } else {
                    item
                }
            }
            UiState.Success(updatedItems)
        } ?: current
        }
    }
}
