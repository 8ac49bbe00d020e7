package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

/**
 * Data model holder for an outcome of a market and event.
 * @property event the event
 * @property market the market
 * @property outcome default is null

 */
@Serializable
public data class ClientInsightData(
    public val event: InsightEvent,
    public val market: InsightMarket,
    public val outcome: InsightOutcome? = null,
)
