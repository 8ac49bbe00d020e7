package com.selrinix.sportsbook.preevent.data.mapper

import com.google.gson.Gson
import com.selrinix.sportsbook.preevent.model.PreEventOffer
import com.selrinix.sportsbook.preevent.model.PreEventOfferDetail
import com.selrinix.sportsbook.preevent.network.model.response.EventIdOffersDto2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class OfferMapperTest {

    private fun offers(json: String): EventIdOffersDto2 = Gson().fromJson(json, EventIdOffersDto2::class.java)

    private val event = offers(
        """{"articleId":"a7","articleTitle":"Offer rules","useOfferArticlesDrawer":true,
           "offerMarkets":{"m1":[{"tx":"Early payout","tp":2,"ds":"Paid out two goals ahead","offerArticleId":"a9"},null,{"tp":1}],
                           "m2":null},
           "offerDetailsByType":{"2":{"text":"Two goals ahead","articleId":9,"displayOfferLabel":true},"1":{"text":"Bore draw"}}}"""
    )

    @Test
    fun aMarketsOffersComeWithTheEventsOfferArticleAndDetails() {
        val market = OfferMapper.buildMarket("m1", event)!!

        assertEquals("a7", market.articleId)
        assertEquals("Offer rules", market.articleTitle)
        assertTrue(market.useBottomSheetDesign)
        assertEquals(
            listOf(
                PreEventOffer(offerType = 2, name = "Early payout", description = "Paid out two goals ahead", offerArticleId = "a9"),
                PreEventOffer(offerType = 1, name = "", description = ""),
            ),
            market.offers,
        )
        assertEquals(PreEventOfferDetail(text = "Two goals ahead", articleId = 9, displayOfferLabel = true), market.offerDetailsByType["2"])
        assertFalse(market.offerDetailsByType.getValue("1").displayOfferLabel)
    }

    @Test
    fun noMarketWithoutOffersAndAMarketWithoutOwnOffersKeepsOnlyTheEventsFields() {
        assertNull(OfferMapper.buildMarket("m1", null))

        val unlisted = OfferMapper.buildMarket("m3", event)!!
        assertEquals(emptyList<PreEventOffer>(), unlisted.offers)
        assertEquals("a7", unlisted.articleId)

        val bare = OfferMapper.buildMarket("m1", offers("""{"offerMarkets":{"m1":[{"tx":"Bore draw","tp":1}]}}"""))!!
        assertEquals("", bare.articleId)
        assertEquals("", bare.articleTitle)
        assertFalse(bare.useBottomSheetDesign)
        assertEquals(listOf(PreEventOffer(offerType = 1, name = "Bore draw")), bare.offers)
    }

    @Test
    fun theOffersByMarketKeepEveryMarketAMarketWithoutAListHavingNone() {
        val byMarket = OfferMapper.toSelectionsByMarket(offers("""{"offerMarkets":{"m1":[{"tx":"Bore draw","tp":1}],"m2":null}}"""))

        assertEquals(
            mapOf("m1" to listOf(PreEventOffer(offerType = 1, name = "Bore draw")), "m2" to emptyList()),
            byMarket,
        )
    }
}
