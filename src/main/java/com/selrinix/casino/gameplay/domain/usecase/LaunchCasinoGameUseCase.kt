/*
 * Launches a casino game through GameLaunchRepository and turns the outcome into a
 * GameLaunchState. invoke passes only the game's id and the origin to the repository. A Failure
 * collapses to a generic Failed state with no game, message or code, while a Success is mapped
 * case by case by toGameLaunchState. Text taken from the result is wrapped in SensitiveText, and
 * the URL in SensitiveUrl, before it leaves this class.
 */
package com.selrinix.casino.gameplay.domain.usecase

import com.selrinix.casino.gameplay.domain.model.GameLaunchState
import com.selrinix.casino.gameplay.domain.model.GameplayDialog
import com.selrinix.casino.gameplay.domain.model.SensitiveText
import com.selrinix.casino.gameplay.domain.model.SensitiveUrl
import com.selrinix.casino.gameplay.domain.repository.GameLaunchRepository
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.GamePlayResult
import com.selrinix.casino.model.enums.GameLaunchOrigin
import com.selrinix.utils.ExecutionResult

class LaunchCasinoGameUseCase(
    val repository: GameLaunchRepository
) {
    suspend operator fun invoke(eventGame: CasinoGameViewModel, origin: GameLaunchOrigin): GameLaunchState {
        val result = repository.launchGame(
            gameId = eventGame.gameId,
            origin = origin
        )

        // The Failure's content is discarded, so a repository failure and a GamePlayGenericError
        // reach the caller as identical Failed states.
        return when (result) {
            is ExecutionResult.Success -> result.value.toGameLaunchState()
            is ExecutionResult.Failure -> GameLaunchState.Failed(game = null, error = GameplayDialog.Generic(message = null, footer = null), errorCode = null)
        }
    }

    /**
     * The error variants differ in which dialog they build and in whether the game is kept:
     * GamePlayGenericError and GameNotFoundError drop it, and the others pass it on. Where the
     * message is optional, a blank one becomes null rather than an empty SensitiveText, so " "
     * gives message = null. AccountError and SessionLimitsError wrap their message without that
     * check.
     */
    private fun GamePlayResult.toGameLaunchState(): GameLaunchState = when (this) {
        is GamePlayResult.GamePlayPageSuccess -> {
            // A whitespace-only URL such as "  " counts as missing and gives NoUrl instead of
            // Ready.
            if (launchUrl.isBlank()) {
                GameLaunchState.NoUrl(game = game)
            } else {
                GameLaunchState.Ready(
                    game = game,
                    launchUrl = SensitiveUrl(launchUrl)
                )
            }
        }

        GamePlayResult.GamePlayGenericError -> GameLaunchState.Failed(
            game = null,
            error = GameplayDialog.Generic(message = null, footer = null),
            errorCode = null
        )

        is GamePlayResult.GamePlayGenericErrorWithMessage -> GameLaunchState.Failed(
            game = game,
            error = GameplayDialog.Generic(
                message = errorMessage.takeIf { it.isNotBlank() }?.let(::SensitiveText),
                footer = SensitiveText(footerText)
            ),
            errorCode = errorCode
        )

        is GamePlayResult.GameNotFoundError -> GameLaunchState.Failed(
            game = null,
            error = GameplayDialog.Generic(
                message = errorMessage.takeIf { it.isNotBlank() }?.let(::SensitiveText),
                footer = null
            ),
            errorCode = errorCode
        )

        is GamePlayResult.AccountError -> GameLaunchState.Failed(
            game = game,
            error = GameplayDialog.Account(
                message = SensitiveText(errorMessage),
                buttonText = SensitiveText(buttonText),
                myAccountSuffix = myAccountSuffix
            ),
            errorCode = errorCode
        )

        is GamePlayResult.GamePlaySingleAccountBonusAbuseError -> GameLaunchState.Failed(
            game = game,
            error = GameplayDialog.BonusAbuse(
                message = errorMessage.takeIf { it.isNotBlank() }?.let(::SensitiveText),
                footer = SensitiveText(footerText),
                myAccountSuffix = myAccountSuffix
            ),
            errorCode = errorCode
        )

        is GamePlayResult.SessionLimitsError -> GameLaunchState.Failed(
            game = game,
            error = GameplayDialog.SessionLimits(
                message = SensitiveText(errorMessage),
                footer = SensitiveText(footerText)
            ),
            errorCode = errorCode
        )
    }
}
