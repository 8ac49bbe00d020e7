/*
 * Holds the event details behind one smart pick: sport, league and region, live and reversed
 * flags, start time, participants, two integer counts, and an optional market that may be null.
 */
package com.selrinix.sportsbook.smartpicks.model

data class SmartPickDataModel(
    val sportId: Int,
    val eventId: String,
    val isReversed: Boolean,
    val isLive: Boolean,
    val leagueId: Int,
    val leagueName: String,
    val regionName: String,
    val eventStartDate: Long,
    val participants: List<SmartPickParticipantModel>,
    val socialProof: Int,
    val percentageOffer: Int,
    val market: SmartPickMarketModel?,
)
