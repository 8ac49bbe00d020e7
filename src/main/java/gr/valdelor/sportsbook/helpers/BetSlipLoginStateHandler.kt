package gr.valdelor.sportsbook.helpers

// Reacts to a login state change: clears tokens on logout, refreshes the betslip when it has selections and loads or clears saved betslips.
internal suspend fun BetSlip.handleLoginState(loggedIn: Boolean) {
    // On logout both token lists are emptied so no bonus tokens outlive the session.
    if (!loggedIn) {
        pandoraTokensRepository._megaOddsTokensState.value = emptyList()

        pandoraTokensRepository._regularTokensState.value = emptyList()
    }

    // A missing view model counts as having no selections.
    val hasSelections = betslipViewModel?.legs.orEmpty().isNotEmpty()

    if (loggedIn && hasSelections) {
        realTimeConfigurationHelper.customerPushConfig.value?.takeIf { it.enabled && it.betslipConfig.enabled }?.let {
            applyCustomerPushConfig()
        }
    }

    // Both the emitted state and the helper's current state must say logged in, so a stale
    // emission does not trigger a refresh.
    if (userHelper.isLoggedIn && loggedIn && hasSelections) {

        userHelper.refreshSession()
    }

    if (loggedIn) {
        val saveToMybetsEnabled = localConfiguration.getConfiguration()?.saveBetslipConfig?.enabled == true
        // When saving is disabled the saved list is emptied, so the same empty state is used as
        // after logout.
        if (saveToMybetsEnabled) {
            saveBetslipRepository.getSavedBetslips()
        } else {

            saveBetslipRepository.mutableBetslips.value = emptyList()
        }
    } else {

        saveBetslipRepository.mutableBetslips.value = emptyList()
    }
}
