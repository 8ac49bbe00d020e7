/*
 * Suspends while routing the controller's betslip sizes into a BetslipSizeCollector.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

internal suspend fun observeBetslipSizeUpdates(viewModel: CollapsedBetslipViewModel) {
    viewModel.betslipController.betslipSizes.collect(
        BetslipSizeCollector(viewModel),
    )
}
