package gr.valdelor.sportsbook.helpers.serializers

import gr.valdelor.sportsbook.models.danae.Market

/**
 * Matches the markets whose id is in [ids].
 */
internal class MarketIdFilter(val ids: List<Long>) : (Market) -> Boolean {
    /**
     * A linear search of ids on every call.
     */
    override fun invoke(market: Market) = market.id in ids
}
