/*
 * Renders the game-launch error UI by picking one screen for each GamePlayError variant and
 * turning its buttons into PlaygroundAction callbacks. Generic and Account errors use
 * GamePlayBanner, BonusAbuse uses BonusAbuseErrorScreen, and SessionLimits uses ResponsiveHeader.
 * Dismiss and back-to-lobby buttons send ExitFullscreen, account buttons send GoToMyAccount, and
 * footer actions pass through unchanged.
 */
@file:JvmName("GameLaunchErrorKt")

package com.selrinix.casino.gameplay.presentation.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.selrinix.casino.gameplay.presentation.uimodels.GamePlayError
import com.selrinix.casino.ui.composables.gamePlayPage.BonusAbuseErrorScreen
import com.selrinix.casino.ui.composables.gamePlayPage.GamePlayBanner
import com.selrinix.casino.ui.composables.gamePlayPage.ResponsiveHeader

/**
 * Localized strings fill in only when a Generic message or BonusAbuse title is null, while Account
 * relies on its own message and button text. The BonusAbuse description is always passed as null.
 */
@Composable
fun GameLaunchError(
    error: GamePlayError,
    onAction: (PlaygroundAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Shared by the bonus abuse and session limits screens.
    val onFooterAction: (PlaygroundAction) -> Unit = { onAction(it) }
    // Each branch emits exactly one composable, and the caller's modifier goes to whichever one is
    // chosen.
    when (error) {
        is GamePlayError.Generic -> GamePlayBanner(
            message =
                error.message
                    ?: stringResource(R.string.casino_game_page___game_launch_errors_generic_error),
            modifier = modifier,
            footer = error.footer,
            onDismiss = { onAction(ExitFullscreen) },
        )

        is GamePlayError.Account -> GamePlayBanner(
            message = error.message,
            modifier = modifier,
            buttonText = error.buttonText,
            secondaryButtonText = stringResource(
                R.string.casino_game_page___game_launch_errors_back_to_lobby_button_caps,
            ),
            buttonAction = { onAction(GoToMyAccount) },
            secondaryButtonAction = {
                onAction(ExitFullscreen)
            },
        )

        is GamePlayError.BonusAbuse -> BonusAbuseErrorScreen(
            modifier = modifier,
            title =
                error.title
                    ?: stringResource(
                        R.string.casino_game_page___game_launch_errors_single_account_bonus_abuse_error,
                    ),
            description = null,
            footer = error.footer,
            onDismiss = { onAction(ExitFullscreen) },
            onAction = { onAction(GoToMyAccount) },
            onFooterAction = onFooterAction,
        )

        is GamePlayError.SessionLimits -> ResponsiveHeader(
            modifier = modifier,
            description = error.message,
            footer = error.footer,
            onAction = onFooterAction,
        )
    }
}
