package gr.valdelor.sportsbook.betslip.ui.collapsed

/**
 * Reacts to every `true` emitted by the controller's betslip visibility flow.
 */
internal suspend fun observeBetslipVisibility(viewModel: CollapsedBetslipViewModel) {
    // Suspends until the visibility flow completes or the caller is cancelled.
    viewModel.betslipController.betslipVisibility.collect(
        VisibleOnlyCollector(
            BetslipVisibilityCollector(viewModel),
        ),
    )
}
