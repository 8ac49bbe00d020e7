package com.selrinix.casino.gameplay.domain.usecase

import com.selrinix.casino.betanojackpots.api.usecase.ExitIntentUseCase
import com.selrinix.casino.betanojackpots.domain.usecase.HasShownExitIntentRepositoryHolder
import com.selrinix.casino.betanojackpots.domain.usecase.MarkExitIntentRepositoryHolder
import com.selrinix.casino.gameplay.domain.model.GameExitIntent
import com.selrinix.casino.model.enums.GameCloseReason

internal class BetanoJackpotsExitIntentUseCase(
    val hasUserSeenBetanoJackpotsExitIntent: HasShownExitIntentRepositoryHolder,
    val canUserSeeBetanoJackpotsExitIntent: ExitIntentUseCase,
    val markBetanoJackpotsExitIntentAsSeen: MarkExitIntentRepositoryHolder,
) {
    /**
     * Shows the exit intent at most once: it is marked as seen in the same call that decides to
     * show it.
     */
    operator fun invoke(gameId: String): GameExitIntent {
        val hasUserSeenExitIntent: Boolean = hasUserSeenBetanoJackpotsExitIntent.repository.hasUserSeen
        // The seen flag is checked first, so the eligibility check does not run once the intent
        // has been shown.
        val shouldShowExitIntent: Boolean = !hasUserSeenExitIntent && canUserSeeBetanoJackpotsExitIntent()

        return if (!shouldShowExitIntent) {
            GameExitIntent.Exit(GameCloseReason.USER_ACTION_CLOSE)
        } else {
            // Marked before returning ShowExit, so a second call returns Exit even if the first
            // display never happens.
            markBetanoJackpotsExitIntentAsSeen.repository.markAsSeen()
            GameExitIntent.ShowExitIntent(gameId)
        }
    }
}
