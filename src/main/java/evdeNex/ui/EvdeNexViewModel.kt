/*
 * Runs a bonus rewards screen. It loads the available bonuses as soon as it is created, then turns
 * screen events into state updates, one-off navigation effects and analytics calls. Loading goes
 * through getAvailableBonuses, which collects the use case's flow and passes each successful list
 * to updateRewards; that method splits out the active reward as a header and numbers the rest.
 * Cancelling takes two events: a cancel click fills the dialog state from canCancelUseCase, and a
 * confirmation runs the cancel flow, then either reloads or navigates away.
 */
package evdeNex.ui

import androidx.lifecycle.viewModelScope
import evdeNex.domain.usecasees.CanCancelUseCase
import evdeNex.domain.usecasees.CancelBonusResult
import evdeNex.domain.usecasees.CancelBonusUseCase
import evdeNex.domain.usecasees.GetAvailableBonusesUseCase
import evdeNex.domain.usecasees.LoadRewardsResult
import evdeNex.ui.mappers.BonusRewardMapper
import evdeNex.ui.mappers.EvdeNexMappers
import casino.composables.common.evdeNex.uiModel.AdditionalInfoItemType
import casino.composables.common.evdeNex.uiModel.BonusReward
import com.betano.sportsbook.R
import com.selrinix.mvi.CoreViewModel
import com.selrinix.ui.utils.UiText
import common.helpers.analytics.evdeNex.CasinoEvdeNexAnalytics
import common.helpers.analytics.evdeNex.CasinoEvdeNexAnalyticsEnums.Label
import kotlinx.coroutines.launch

class EvdeNexViewModel(
    private val casinoEvdeNexAnalyticsHelper: CasinoEvdeNexAnalytics,
    private val getAvailableBonusesUseCase: GetAvailableBonusesUseCase,
    private val cancelBonusUseCase: CancelBonusUseCase,
    private val canCancelUseCase: CanCancelUseCase,
    internal val bonusCancellationDialogStateMapper: EvdeNexMappers,
    private val bonusRewardUiItemMapper: BonusRewardMapper,
) : CoreViewModel<EvdeNexEvent, EvdeNexState, EvdeNexEffect>(initialState = EvdeNexState()) {

    init {
        // Starting the load here means the first state the screen observes is already loading.
        getAvailableBonuses()
    }

    override suspend fun handleEvent(intent: EvdeNexEvent) {
        when (intent) {
            is EvdeNexEvent.OnRetryClick -> getAvailableBonuses()
            is EvdeNexEvent.OnExpandClick -> {
                // Works like an accordion: only the tapped reward toggles, and every other reward
                // collapses. With A expanded and B collapsed, tapping B gives A collapsed and B
                // expanded, while tapping A collapses both. Rewards are matched to the tapped one
                // with ==.
                val rewards = getState().rewards.map { reward ->
                    if (reward == intent.reward) {
                        // The label is picked from the state before toggling, so tapping an
                        // expanded reward reports CollapseReward.
                        casinoEvdeNexAnalyticsHelper.trackRewardEvent(
                            if (reward.isExpanded) Label.CollapseReward else Label.ExpandReward,
                            reward,
                            getState().rewards,
                        )
                        reward.copy(isExpanded = !reward.isExpanded)
                    } else {
                        reward.copy(isExpanded = false)
                    }
                }
                // Goes through updateRewards rather than a plain state copy, so the header and
                // numbered UI items are rebuilt with the new expansion flags.
                updateRewards(ArrayList(rewards))
            }

            is EvdeNexEvent.OnCancelClick -> {
                val reward = intent.reward
                // Loading is set before the coroutine starts, so the spinner shows while
                // canCancelUseCase runs. cancelClicked clears it once the dialog state is ready.
                updateState { copy(isLoading = true) }
                viewModelScope.launch {
                    cancelClicked(reward)
                }
                // Tracked straight after launching, without waiting for the dialog state to be
                // built.
                casinoEvdeNexAnalyticsHelper.trackRewardEvent(
                    Label.CancelClick,
                    reward,
                    getState().rewards,
                )
            }

            is EvdeNexEvent.OnCancelConfirmed -> {
                val reward = intent.reward
                casinoEvdeNexAnalyticsHelper.trackRewardEvent(
                    Label.CancelConfirm,
                    reward,
                    getState().rewards,
                )
                viewModelScope.launch {
                    updateState { copy(isLoading = true) }
                    cancelBonusUseCase(reward).collect {
                        when (it) {
                            is CancelBonusResult.Error -> {
                                // A null or empty server message falls back to the generic error
                                // string. Otherwise the message is shown as it arrived.
                                val resourceText =
                                    if (it.message.isNullOrEmpty()) UiText.ResourceText(R.string.generic___error) else UiText.DynamicText(
                                        it.message
                                    )
                                updateState { copy(cancellationError = resourceText, isLoading = false) }
                                casinoEvdeNexAnalyticsHelper.trackRewardEvent(
                                    Label.ErrorPopup,
                                    reward,
                                    getState().rewards,
                                )
                            }

                            is CancelBonusResult.Success -> {
                                // If the cancelled reward was the only one left, the screen
                                // navigates to the fallback instead of reloading an empty list.
                                if (getState().rewards.size == 1 && getState().rewards.last() == reward) {
                                    setEffect { EvdeNexEffect.NavigateToFallback }
                                } else {
                                    // Reloading sets loading again and replaces the reward list
                                    // with whatever the server now returns.
                                    getAvailableBonuses()
                                }
                            }
                        }
                    }
                }
            }

            is EvdeNexEvent.OnCancelDismiss -> {
                val reward = intent.reward
                // Setting the dialog state to null is what closes the cancellation dialog.
                updateState {
                    copy(
                        bonusCancellationDialogState = null,
                    )
                }
                casinoEvdeNexAnalyticsHelper.trackRewardEvent(
                    Label.CancelClose,
                    reward,
                    getState().rewards,
                )
            }

            is EvdeNexEvent.OnGameClick -> {
                casinoEvdeNexAnalyticsHelper.trackGameClick(intent)
                setEffect { EvdeNexEffect.OnGameRedirect(intent) }
            }

            is EvdeNexEvent.OnTooltipClicked -> {
                // Only the BonusCap tooltip is tracked. Taps on other tooltip types cause no state
                // change or effect.
                if (intent.additionalInfoItemType == AdditionalInfoItemType.BonusCap) {
                    casinoEvdeNexAnalyticsHelper.trackRewardEvent(
                        Label.BonusCapTooltip,
                        intent.reward,
                        getState().rewards,
                    )
                }
            }

            is EvdeNexEvent.OnCategoryClick -> {
                setEffect { EvdeNexEffect.NavigateToCategory(intent) }
            }

            is EvdeNexEvent.OnProviderClick -> {
                casinoEvdeNexAnalyticsHelper.trackProviderClick(intent)
                setEffect { EvdeNexEffect.NavigateToProvider(intent) }
            }
        }
    }

    /**
     * The mapper turns the eligibility result and the reward into the dialog content, and this
     * method publishes it while also clearing the loading flag set by the click.
     */
    private suspend fun cancelClicked(
        reward: BonusReward,
    ) {
        val dialogState = bonusCancellationDialogStateMapper.mapToCancellationDialogState(
            canCancelUseCase(reward),
            reward,
        )
        updateState {
            copy(
                bonusCancellationDialogState = dialogState,
                isLoading = false,
            )
        }
    }

    fun getAvailableBonuses() {
        // Clears any earlier error screen, so a retry shows loading instead of the old error.
        updateState { copy(isLoading = true, showErrorScreen = false) }
        viewModelScope.launch {
            getAvailableBonusesUseCase()
                .collect { result ->
                    when (result) {
                        is LoadRewardsResult.Error -> {
                            updateState { copy(isLoading = false, showErrorScreen = true) }
                        }

                        is LoadRewardsResult.Success -> {
                            // The reward list is stored first, and loading is cleared in a
                            // separate update right after.
                            updateRewards(ArrayList(result.rewards))
                            updateState { copy(isLoading = false, showErrorScreen = false) }
                        }
                    }
                }
        }
    }

    /**
     * Only the first active reward becomes the header, at position 1. Inactive rewards are
     * numbered after it. Example: [X inactive, Y active, Z inactive] gives header Y at 1, then X
     * at 2 and Z at 3. With no active reward, X is 1 and Z is 2. Any active rewards after the
     * first go into neither the header nor the item list.
     */
    fun updateRewards(rewards: ArrayList<BonusReward>) {
        val activeReward = rewards.firstOrNull { it.isActive }
        val inactiveRewards = rewards.filter { !it.isActive }
        val headerModel =
            if (activeReward != null) bonusRewardUiItemMapper.toUiItem(activeReward, 1) else null
        // Item positions continue after the header when an active reward is shown
        val startIndex = if (headerModel != null) 2 else 1
        val uiModels = inactiveRewards.mapIndexed { index, reward ->
            bonusRewardUiItemMapper.toUiItem(reward, startIndex + index)
        }
        // The full list is kept alongside the derived fields because handleEvent reads it for
        // expansion, analytics and the last-reward check.
        updateState {
            copy(
                rewards = rewards,
                inactiveRewards = inactiveRewards,
                headerModel = headerModel,
                rewardUiItems = uiModels
            )
        }
    }
}
