package com.selrinix.casino.testtags

import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.enums.CasinoCategoryDataSourceType
import com.selrinix.casino.model.enums.CasinoCategoryType
import org.junit.Assert.assertEquals
import org.junit.Test

class CategoryTagsKtTest {

    @Test
    fun aDefaultSourceCategoryIsTaggedByItsType() {
        assertEquals("category-default", categoryTag(CasinoCategory()))
        assertEquals("category-topTen", categoryTag(CasinoCategory(categoryType = CasinoCategoryType.TOP_10)))
        assertEquals("category-2x2", categoryTag(CasinoCategory(categoryType = CasinoCategoryType.TWO_X_TWO)))
        assertEquals("category-liveDealer", categoryTag(CasinoCategory(categoryType = CasinoCategoryType.LIVE_DEALER)))
    }

    @Test
    fun otherSourcesIgnoreTheTypeAndRecommendationsCarryTheirAlgorithm() {
        fun tag(source: CasinoCategoryDataSourceType) =
            categoryTag(CasinoCategory(categoryType = CasinoCategoryType.TOP_10, dataSource = source, algorithmTypeId = 5))

        assertEquals("category-personalizedRecommendation-5", tag(CasinoCategoryDataSourceType.PERSONALIZED_RECOMMENDATION))
        assertEquals("category-operatorRecommendation-5", tag(CasinoCategoryDataSourceType.OPERATOR_RECOMMENDATION))
        assertEquals("category-recentlyPlayedGames", tag(CasinoCategoryDataSourceType.RECENTLY_PLAYED_GAMES))
        assertEquals("category-hotGames", tag(CasinoCategoryDataSourceType.HOT_GAMES))
        assertEquals("category-coldGames", tag(CasinoCategoryDataSourceType.COLD_GAMES))
        assertEquals("category-favouriteGames", tag(CasinoCategoryDataSourceType.FAVOURITES))
    }
}
