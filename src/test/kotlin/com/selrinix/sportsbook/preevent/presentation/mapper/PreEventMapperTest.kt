package com.selrinix.sportsbook.preevent.presentation.mapper

import com.selrinix.sportsbook.preevent.model.PreEventOfferDetail
import com.selrinix.sportsbook.preevent.model.PreEventPlayerRawMarket
import org.junit.Assert.assertEquals
import org.junit.Test

class PreEventMapperTest {

    @Test
    fun playerMarketsAndOfferDetailsKeepEachFieldInItsPlace() {
        val market = PreEventMapper.mapEventDetails(
            PreEventPlayerRawMarket(id = "m1", type = "GOALS", name = "Anytime scorer", typeId = 42, playerId = 7, teamId = 3)
        )
        assertEquals(listOf("m1", "GOALS", "Anytime scorer", 42, 7, 3),
            listOf(market.id, market.type, market.name, market.typeId, market.playerId, market.teamId))

        val offer = PreEventMapper.mapOutcome(
            PreEventOfferDetail("Boost", "Odds boosted", "https://example.org/a", 9, "Rules", true)
        )
        assertEquals(listOf("Boost", "Odds boosted", "https://example.org/a", 9, "Rules", true),
            listOf(offer.text, offer.description, offer.articleUrl, offer.articleId, offer.articleTitle, offer.displayOfferLabel))
    }
}
