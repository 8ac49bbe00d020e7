/*
 * Immutable screen state. Its defaults give the initial screen: not loading, no rewards or items,
 * no error, no cancellation dialog, and the cancel button enabled.
 */
package evdeNex.ui

import evdeNex.ui.models.BonusCancellationDialogState
import evdeNex.ui.models.BonusRewardUiItem
import evdeNex.ui.models.CancelButtonState
import casino.composables.common.evdeNex.uiModel.BonusReward
import com.selrinix.mvi.MviEffect
import com.selrinix.ui.utils.UiText

data class EvdeNexState(
    val isLoading: Boolean = false,
    val upcomingRewards: List<BonusReward> = emptyList(),
    val rewards: List<BonusReward> = emptyList(),
    val activeItem: BonusRewardUiItem? = null,
    val upcomingItems: List<BonusRewardUiItem> = emptyList(),
    val cancellationError: UiText? = null,
    val showErrorScreen: Boolean = false,
    val bonusCancellationDialogState: BonusCancellationDialogState = BonusCancellationDialogState.None,
    val cancelButtonState: CancelButtonState = CancelButtonState.Enabled,
) : MviEffect
