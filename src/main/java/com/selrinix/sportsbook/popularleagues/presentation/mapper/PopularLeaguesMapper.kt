/*
 * Takes three mapper dependencies, and only specialPopularLeaguesUiMapper is kept as a property.
 */
package com.selrinix.sportsbook.popularleagues.presentation.mapper

class PopularLeaguesMapper(
    val specialPopularLeaguesUiMapper: SpecialPopularLeaguesMapper,
    popularLeagueUiMapper: PopularLeaguesMappers,
    popularEntryPointUiMapper: PopularLeagueMapper,
) {
}
