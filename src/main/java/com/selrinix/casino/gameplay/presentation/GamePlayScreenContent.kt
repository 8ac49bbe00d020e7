/*
 * Builds the inputs of GamePlayRoute from a GamePlayFragment. It reads the fragment's view model
 * and regulatory stack, takes its web-view controller factory, and maps each GamePlayActions
 * callback onto a fragment member.
 */
package com.selrinix.casino.gameplay.presentation

import androidx.compose.runtime.Composable
import app.composable.lambdas.CaseDispatchLambda

/** Compose content of [GamePlayFragment]: hands its view model, dependencies and callbacks to [GamePlayRoute]. */
@Composable
internal fun GamePlayScreenContent(fragment: GamePlayFragment) {
    val viewModel = fragment.gamePlayViewModel.value
    val webViewFactory = fragment.gameWebViewControllerFactory
    val regulatory = fragment.regulatoryStackLazy.value
    // The regulatory stack is handed over as a view factory.
    val regulatoryStack = regulatory::obtain
    // Built without remember, so every recomposition creates a fresh GamePlayActions with new
    // lambdas. Each lambda reaches the fragment only when the route handles an effect.
    val actions = GamePlayActions(
        onExitGame = { fragment.exitGame(it) },
        onShowExitIntent = { fragment.showExitIntent(it) },
        onShuffleGame = fragment::navigateHome,
        onShowFavouriteResult = { result, title -> CaseDispatchLambda(fragment, 4).invoke(result, title) },
        onReportGameData = { fragment.reportGameData(it) },
        onOpenMyAccount = { fragment.openMyAccount(it) },
        onShowGenericError = { fragment.showGenericError() },
        onShowLaunchAlert = { fragment.showLaunchAlert(it) },
        onOpenSessionLimits = fragment::openSessionLimits,
        onOpenMyAccountForResult = fragment::openMyAccountForResult,
        onOpenWebPage = fragment::openWebPage,
    )
    // No modifier is passed, so the route uses its default Modifier.
    GamePlayRoute(
        viewModel = viewModel,
        actions = actions,
        gameWebViewControllerFactory = webViewFactory,
        stackView = regulatoryStack,
    )
}
