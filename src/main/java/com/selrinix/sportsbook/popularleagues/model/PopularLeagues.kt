/*
 * Bundles the three popular lists; the use case returns all of them empty on failure.
 */
package com.selrinix.sportsbook.popularleagues.model

data class PopularLeagues(
    val leagues: List<PopularLeague>,
    val specialLeagues: List<SpecialPopularLeague>,
    val entryPoints: List<PopularEntryPoint>,
)
