package gr.valdelor.sportsbook.betbuilderplus

/**
 * Contains the mappers used for the various market rows found on a BBPlus event.
 * @param playerMarketsMapper The mapper used for player market rows.
 * @param normalMarketsMapper The mapper used for normal market rows.
 * @param participantMarketsMapper The mapper used for participant market rows.
 */
class BetBuilderPlusMarketsMappers(
    val playerMarketsMapper: BetBuilderPlusMarketsMapper,
    val normalMarketsMapper: BetBuilderPlusMarketMapper,
    val participantMarketsMapper: BetBuilderPlusRowMapper
)
