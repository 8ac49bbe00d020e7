/*
 * Turns a nullable list of market tab DTOs into PreEventTab values, handing each one to the market
 * section mapper; a null list yields an empty list.
 */
package com.selrinix.sportsbook.preevent.data.mapper

import com.selrinix.sportsbook.preevent.model.PreEventTab
import com.selrinix.sportsbook.preevent.network.model.response.MarketTabDto2

class PreEventMapper(
    val headerMapper: BetSelectionMapper,
    val marketMapper: MarketSectionMapper,
    val playerMapper: PlayerMapper,
    val lineupsMapper: LineupsMapper,
) {
    // Null entries are skipped; each market is mapped without statuses.
    fun mapAll(markets: List<MarketTabDto2?>?): List<PreEventTab> =
        markets.orEmpty().filterNotNull().map { marketMapper.mapMarket(it, emptyList()) }
}
