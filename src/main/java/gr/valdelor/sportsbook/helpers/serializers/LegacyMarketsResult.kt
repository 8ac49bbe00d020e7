package gr.valdelor.sportsbook.helpers.serializers

import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.SixpackLayoutDto

/**
 * The legacy markets and sixpack blocks mapped from one Danae snapshot, as toLiveEventDto takes
 * them; both are empty when nothing was mapped.
 */
data class LegacyMarketsResult(
    val markets: List<MarketDto> = emptyList(),
    val sixpackBlocks: List<SixpackLayoutDto> = emptyList()
)
