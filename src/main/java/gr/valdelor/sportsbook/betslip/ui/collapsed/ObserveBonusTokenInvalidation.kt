/*
 * Suspends while routing every bonus token invalidation from the controller to
 * BonusTokenInvalidationCollector.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

internal suspend fun observeBonusTokenInvalidation(viewModel: CollapsedBetslipViewModel) {
    viewModel.betslipController.bonusTokenInvalidations.collect(
        BonusTokenInvalidationCollector(viewModel),
    )
}
