/*
 * Takes a countdown mapper and a SupportTypeMapper, and only the countdown mapper is stored.
 */
package com.selrinix.sportsbook.popularleagues.presentation.mapper

class SpecialPopularLeaguesMapper(
    val specialPopularLeagueTypeUiMapper: PopularLeagueCountdownMapper,
    popularLeagueSponsorTypeUiMapper: SupportTypeMapper,
) {
}
