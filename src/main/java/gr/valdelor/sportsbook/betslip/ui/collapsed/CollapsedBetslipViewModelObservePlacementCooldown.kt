package gr.valdelor.sportsbook.betslip.ui.collapsed

import gr.valdelor.sportsbook.betslip.model.CollapsedBetslipMessageRoute

/**
 * Sends cooldown errors from the reactions delegate to a collector bound to the cross-product
 * cooldown route.
 */
internal suspend fun CollapsedBetslipViewModel.observePlacementCooldown() {
    val route = CollapsedBetslipMessageRoute.CROSS_PRODUCT_COOLDOWN
    reactions.reactionsDelegate.collect(PlacementCooldownCollector(this, route))
}
