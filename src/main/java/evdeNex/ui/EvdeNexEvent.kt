/*
 * User actions the screen can send. Each one carries the data its handler needs: the BonusReward
 * it concerns, the category, provider or game, and for provider and game clicks the list position.
 */
package evdeNex.ui

import casino.composables.common.evdeNex.uiModel.AdditionalInfoItemType
import casino.composables.common.evdeNex.uiModel.BonusReward
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.GameProvider
import com.selrinix.mvi.MviState

sealed interface EvdeNexEvent : MviState {
    data class OnExpandClick(val reward: BonusReward) : EvdeNexEvent
    data object OnRetryClick : EvdeNexEvent
    /**
     * Cancelling happens in stages: a click here, then either OnCancelConfirmed or OnCancelDismiss
     * for the same reward.
     */
    data class OnCancelClick(val reward: BonusReward) : EvdeNexEvent
    data class OnTooltipClicked(
        val reward: BonusReward,
        val additionalInfoItemType: AdditionalInfoItemType,
    ) : EvdeNexEvent

    data class OnCategoryClick(
        val casinoCategory: CasinoCategory,
    ) : EvdeNexEvent
    data class OnCancelConfirmed(val reward: BonusReward) : EvdeNexEvent
    data class OnCancelDismiss(val reward: BonusReward) : EvdeNexEvent
    /**
     * Position is the item's index in the list it was clicked from.
     */
    data class OnProviderClick(val reward: BonusReward, val provider: GameProvider, val position: Int) : EvdeNexEvent
    data class OnGameClick(val casinoGame: CasinoGameViewModel, val position: Int) : EvdeNexEvent
}
