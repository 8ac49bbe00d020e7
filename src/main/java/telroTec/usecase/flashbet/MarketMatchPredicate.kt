/*
 * Tests whether a market equals the stored flash-bet market, using Availability.Available's own
 * equality.
 */
package telroTec.usecase.flashbet

import telroTec.model.flashbet.Availability

internal class MarketMatchPredicate(
    private val flashBetMarket: Availability.Available,
) {
    operator fun invoke(market: Availability.Available): Boolean =
        market == flashBetMarket
}
