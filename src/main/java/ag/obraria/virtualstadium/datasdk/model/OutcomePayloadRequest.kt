package ag.obraria.virtualstadium.datasdk.model

/**
 * Represents the payload of a request for outcomes of a selected market.
 * @property eventId id of the event
 * @property marketId id of the market
 * @property outcomeId id of a specific market option
 * @property specifier specifier value for the market
 */
public data class OutcomePayloadRequest(
    val eventId: String,
    val marketId: String,
    val outcomeId: String,
    val specifier: InsightAttribute?,
)
