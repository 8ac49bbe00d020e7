/*
 * Turns item details intents into state updates and one-shot effects. handleEvent maps back and
 * close intents to navigation effects, toggles the terms flag and clears uiModel on LoadItem. It
 * also shows a notification that a coroutine in viewModelScope hides again later. notificationJob
 * is the only state kept outside State.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation

import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.model.MarketplaceNotification
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MarketplaceItemDetailsViewModel(
    initialState: State
) : CoreViewModel<ItemDetailsIntent, State, ItemDetailsEffect>(initialState) {

    interface Factory {
        fun create(itemId: String): MarketplaceItemDetailsViewModel
    }

    /**
     * Holds the pending auto-hide timer so that a dismiss or a newer request can cancel it.
     */
    private var notificationJob: Job? = null

    override suspend fun handleEvent(event: ItemDetailsIntent) {
        when (event) {
            is ItemDetailsIntent.BackClicked -> {
                setEffect { ItemDetailsEffect.NavigateBackEffect.INSTANCE }
            }

            is ItemDetailsIntent.CloseClicked -> {
                setEffect { ItemDetailsEffect.CloseEffect.INSTANCE }
            }

            is ItemDetailsIntent.ClaimClicked -> {
                updateState { copy(uiModel = uiModel) }
            }

            is ItemDetailsIntent.HowToEarnClicked -> Unit

            is ItemDetailsIntent.TransactionsClicked -> Unit

            is ItemDetailsIntent.ScrollToCodeClicked -> Unit

            is ItemDetailsIntent.NotificationDismissed -> {
                // Cancelling first stops the pending timer from running its own update after the
                // notification has already been dismissed.
                notificationJob?.cancel()
                updateState { copy(notification = null) }
            }

            is ItemDetailsIntent.NotificationRequested -> {
                updateState { copy(uiModel = uiModel) }
                // Cancelling the old timer keeps the new notification up for the full delay: with
                // requests at 0 s and 3 s, the first timer would otherwise hide the second
                // notification after only 2 s.
                notificationJob?.cancel()
                updateState { copy(notification = MarketplaceNotification.Empty) }
                // The notification hides itself after five seconds
                notificationJob = viewModelScope.launch {
                    delay(5000)
                    updateState { copy(notification = null) }
                }
            }

            is ItemDetailsIntent.OptInClicked -> {
                updateState { copy(uiModel = uiModel) }
            }

            is ItemDetailsIntent.TermsToggled -> {
                // Each toggle flips the flag, so two toggles return it to its previous value.
                updateState { copy(isTermsExpanded = !isTermsExpanded) }
            }

            is ItemDetailsIntent.TermsLinkClicked -> {
                val uiModel = getState().uiModel
            }

            is ItemDetailsIntent.CopyCodeClicked -> Unit

            is ItemDetailsIntent.LoadItem -> {
                // Only uiModel is reset; isLoading and isError keep their current values.
                updateState {
                    copy(
                        uiModel = null
                    )
                }
            }
        }
    }
}
