package com.selrinix.rewards.loyalty.screens.transactions.presentation

import com.selrinix.mvi.CoreViewModel

/**
 * Handles transactions screen actions, starting from the default state. A back click emits the
 * navigate-back effect, which the route turns into an onBack call.
 */
class LoyaltyTransactionsViewModel : CoreViewModel<TransactionAction, LoyaltyTransactionsState, TransactionIntent>(
    LoyaltyTransactionsState()
) {
    override suspend fun handleEvent(event: TransactionAction) {
        when (event) {
            is TransactionAction.BackClicked -> {
                setEffect { TransactionIntent.NavigateBack.instance }
            }
        }
    }
}
