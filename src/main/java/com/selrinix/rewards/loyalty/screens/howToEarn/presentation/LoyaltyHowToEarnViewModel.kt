/*
 * Starts from a default State and answers a BackClicked intent by emitting a NavigateBack effect,
 * leaving state unchanged.
 */
package com.selrinix.rewards.loyalty.screens.howToEarn.presentation

import com.selrinix.mvi.CoreViewModel

class LoyaltyHowToEarnViewModel : CoreViewModel<HowToEarnIntent, State, HowToEarnEffect>(State()) {
    override suspend fun handleEvent(event: HowToEarnIntent) {
        when (event) {
            is HowToEarnIntent.BackClicked -> {
                setEffect { HowToEarnEffect.NavigateBack.INSTANCE }
            }
        }
    }
}
