package gr.valdelor.sportsbook.helpers

import kotlinx.coroutines.flow.collectLatest

// Collects bonus token updates for this betslip.
internal suspend fun BetSlip.collectTokenUpdates() {

    // Forward the latest token list to the betslip token update logic.
    pandoraTokensRepository.regularTokensFlow.collectLatest { tokens ->


        applyBonusTokens(tokens)
    }
}
