package com.selrinix.casino.data.mapper

import casino.viewModels.CasinoComponent
import com.google.gson.Gson
import com.selrinix.casino.model.enums.CasinoCategoryDataSourceType
import com.selrinix.casino.model.enums.CasinoCategoryLabel
import com.selrinix.casino.model.enums.CasinoCategoryLayout
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.network.model.MoreCategoriesDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CasinoCategoryMapperTest {

    private fun moreCategories(json: String) =
        CasinoComponent.MoreCategories(Gson().fromJson(json, MoreCategoriesDto::class.java)).categories

    @Test
    fun knownCodesMapToTheirTypeLayoutLabelAndSourceWithTheCategorysGamesInOrder() {
        val category = moreCategories(
            """{"i":4,"title":"More","c":[{"i":12,"d":"Hot now","slug":"hot","ct":9,"lt":5,"label":1,
               "dts":{"t":4,"ati":7},"nog":2,"g":[{"id":"301"},{"id":"302"}]}]}"""
        ).single()

        assertEquals(12, category.id)
        assertEquals(CasinoCategoryType.HOT_GAMES, category.categoryType)
        assertEquals(CasinoCategoryLayout.STATIC_WITH_FEATURED_GAME, category.layout)
        assertEquals(CasinoCategoryLabel.NEW, category.label)
        assertEquals(CasinoCategoryDataSourceType.HOT_GAMES, category.dataSource)
        assertEquals(7, category.algorithmTypeId)
        assertEquals(listOf("301", "302"), category.games.map { it.gameId })
    }

    @Test
    fun unknownOrMissingCodesFallBackToADefaultCarouselWithoutLabelFromTheDefaultSource() {
        val categories = moreCategories(
            """{"c":[{"i":1,"ct":99,"lt":2,"label":7,"dts":{"t":3}},{"i":2,"ct":null,"lt":null,"label":null,"dts":null}]}"""
        )

        categories.forEach { category ->
            assertEquals(CasinoCategoryType.DEFAULT, category.categoryType)
            assertEquals(CasinoCategoryLayout.CAROUSEL, category.layout)
            assertEquals(CasinoCategoryLabel.NO_LABEL, category.label)
            assertEquals(CasinoCategoryDataSourceType.DEFAULT, category.dataSource)
        }
        assertEquals(listOf(1, 2), categories.map { it.id })
    }

    @Test
    fun theLocallyBuiltJackpotsCategoryCarriesOnlyItsSlugAndType() {
        val category = CasinoCategoryMapper.fakeCasinoCategoryJackpots("jackpots-all", CasinoCategoryType.BETANO_JACKPOTS)

        assertEquals(-1, category.id)
        assertEquals("", category.title)
        assertEquals("jackpots-all", category.slug)
        assertEquals(CasinoCategoryType.BETANO_JACKPOTS, category.categoryType)
        assertTrue(category.games.isEmpty())
    }
}
