/*
 * Decides what happens when a game is closed. The exit prompt for the game is returned only when
 * isEnabled() on the first holder's repository is false and the BetanoJackpotsUseCase call returns
 * true. In that case enable() is called on the second holder's repository before ShowExitIntent is
 * returned. Otherwise the result is Exit with USER_ACTION_CLOSE.
 */
package com.selrinix.casino.gameplay.domain.usecase

import com.selrinix.casino.betanojackpots.api.usecase.BetanoJackpotsUseCase
import com.selrinix.casino.betanojackpots.domain.usecase.ExitIntentRepositoryHolder
import com.selrinix.casino.betanojackpots.domain.usecase.ExitIntentHolder
import com.selrinix.casino.gameplay.domain.model.GameExitIntent
import com.selrinix.casino.model.enums.GameCloseReason

internal class BetanoJackpotsExitIntentUseCase(
    val hasUserSeenBetanoJackpotsExitIntent: ExitIntentRepositoryHolder,
    val canUserSeeBetanoJackpotsExitIntent: BetanoJackpotsUseCase,
    val markBetanoJackpotsExitIntentAsSeen: ExitIntentHolder,
) {
    operator fun invoke(gameId: String): GameExitIntent {
        val hasUserSeenExitIntent: Boolean = hasUserSeenBetanoJackpotsExitIntent.exitIntentRepository.isEnabled()
        // Because && short-circuits, the BetanoJackpotsUseCase is not called at all when the flag
        // is already enabled.
        val shouldShowExitIntent: Boolean = !hasUserSeenExitIntent && canUserSeeBetanoJackpotsExitIntent()

        return if (!shouldShowExitIntent) {
            GameExitIntent.Exit(GameCloseReason.USER_ACTION_CLOSE)
        } else {
            markBetanoJackpotsExitIntentAsSeen.exitIntentRepository.enable()
            GameExitIntent.ShowExitIntent(gameId)
        }
    }
}
