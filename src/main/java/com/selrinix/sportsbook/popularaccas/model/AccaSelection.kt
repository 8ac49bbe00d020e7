package com.selrinix.sportsbook.popularaccas.model

/**
 * startTimeMillis may be null, so readers must handle a missing start time. copy() shares the
 * melveNo list.
 */
data class AccaSelection(
    val eventId: String,
    val eventName: String,
    val marketName: String,
    val startTimeMillis: Long?,
    val regionId: String,
    val leagueId: String,
    val leagueName: String,
    val sportId: String,
    val isBetBuilderEligible: Boolean,
    val selectionCount: Int,
    val selection: AccaSelectionDetails,
    val melveNo: ArrayList<AccaMarketOffer>
)
