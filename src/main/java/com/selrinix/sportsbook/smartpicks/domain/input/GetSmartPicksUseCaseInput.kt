/*
 * Bundles the path, optional filters, page size and sports-picker flag for a smart-picks request.
 */
package com.selrinix.sportsbook.smartpicks.domain.input

data class GetSmartPicksUseCaseInput(
    val path: String,
    val includeTypes: List<Int>?,
    val sportId: String?,
    val leagueIds: List<String>?,
    val eventId: String?,
    val pageSize: Int?,
    val includeSportsPicker: Boolean,
)
