/*
 * Builds string tags for casino categories, turns a filter into a query map and holds a shared
 * Gson instance. categoryTag chooses a suffix by the category's data source. For the default
 * source it then chooses by category type. The result always starts with "category-". Both
 * recommendation sources append algorithmTypeId, so categories with different algorithms get
 * different tags.
 */
package com.selrinix.casino.testtags

import com.google.gson.Gson
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.enums.CasinoCategoryDataSourceType
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.model.filters.Filter

/**
 * Created once when the file is loaded and reused by every caller instead of building a new Gson
 * each time.
 */
val gson : Gson = Gson()

/**
 * Null sectionId or id values stay in the map as null entries rather than being dropped, so
 * callers must handle them.
 */
fun Filter.toQueryParams(): Map<String, String?> {
    val filterMap = mapOf("sectionId" to sectionId, "Id" to id)
    return filterMap
}

/**
 * For example, a DEFAULT source with TWO_X_TWO gives "category-2x2", and
 * PERSONALIZED_RECOMMENDATION with algorithmTypeId 5 gives
 * "category-personalizedRecommendation-5".
 */
fun categoryTag(category: CasinoCategory) : String {
    // Both when blocks are expressions with no else, so each must cover every enum value to
    // compile.
    return "category-${when (category.dataSource) {
        CasinoCategoryDataSourceType.DEFAULT -> {
            when (category.categoryType) {
                CasinoCategoryType.DEFAULT -> { "default" }
                CasinoCategoryType.THEMED -> { "themed" }
                CasinoCategoryType.LIVE_DEALER -> { "liveDealer" }
                CasinoCategoryType.TOP_10 -> { "topTen" }
                CasinoCategoryType.RECENTLY_PLAYED -> { "recentlyPlayed" }
                CasinoCategoryType.PROVIDERS -> { "providers" }
                CasinoCategoryType.MORE_CATEGORIES -> { "moreCategories" }
                CasinoCategoryType.PROVIDER_JACKPOTS -> { "providerJackpots" }
                CasinoCategoryType.HOT_GAMES -> { "hotGames" }
                CasinoCategoryType.COLD_GAMES -> { "coldGames" }
                CasinoCategoryType.VIDEO_THEMED -> { "videoThemed" }
                CasinoCategoryType.TWO_X_TWO -> { "2x2" }
                CasinoCategoryType.FAVOURITES -> { "favourites" }
                CasinoCategoryType.BECAUSE_YOU_PLAYED -> { "becauseYouPlayed" }
                CasinoCategoryType.BETANO_JACKPOTS -> { "betanoJackpots" }
            }
        }
        CasinoCategoryDataSourceType.PERSONALIZED_RECOMMENDATION -> {
            "personalizedRecommendation-${category.algorithmTypeId}"
        }
        CasinoCategoryDataSourceType.RECENTLY_PLAYED_GAMES -> {
            "recentlyPlayedGames"
        }
        CasinoCategoryDataSourceType.HOT_GAMES -> {
            "hotGames"
        }
        CasinoCategoryDataSourceType.COLD_GAMES -> {
            "coldGames"
        }
        CasinoCategoryDataSourceType.FAVOURITES -> {
            "favouriteGames"
        }
        CasinoCategoryDataSourceType.OPERATOR_RECOMMENDATION -> {
            "operatorRecommendation-${category.algorithmTypeId}"
        }
    }}"
}
