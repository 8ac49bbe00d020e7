/*
 * Pairs a group's markets with its six-pack layouts; both default to empty lists.
 */
package gr.valdelor.sportsbook.helpers.serializers

import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.SixpackLayoutDto

data class GroupMarkets(
    val markets: List<MarketDto> = emptyList(),
    val sixPackMarkets: List<SixpackLayoutDto> = emptyList()
)
