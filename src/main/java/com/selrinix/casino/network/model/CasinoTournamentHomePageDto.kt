/*
 * Holds the tournament home page payload that Gson reads from short JSON keys into nullable
 * private fields. Each public getter turns a null field into an empty string, an empty list or -1,
 * so callers never need null checks. The event lists split tournaments by state, and the refresh
 * interval comes back alongside them.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

/**
 * Live, participating and upcoming events share CasinoTournamentDto, while past events use their
 * own CasinoTournamentPastEventDto type, so code that shows them must handle the two types
 * separately.
 */
data class CasinoTournamentHomePageDto(
    @SerializedName("img") private val _image: String? = "",
    @SerializedName("bck") private val _backgroundImage: String? = "",
    @SerializedName("dsc") private val _description: String? = "",
    @SerializedName("hiw") private val _howItWorksUrl: String? = "",
    @SerializedName("tac") private val _termsAndConditionsUrl: String? = "",
    @SerializedName("ae") private val _liveEvents: List<CasinoTournamentDto>? = emptyList(),
    @SerializedName("pre") private val _participatingEvents: List<CasinoTournamentDto>? = emptyList(),
    @SerializedName("ue") private val _upcomingEvents: List<CasinoTournamentDto>? = emptyList(),
    @SerializedName("pe") private val _pastEvents: List<CasinoTournamentPastEventDto>? = emptyList(),
    @SerializedName("ri") private val _refreshInterval: Long? = -1L,
    @SerializedName("ttl") private val _title: String? = ""
) {
    val image: String
        get() = _image ?: ""

    val backgroundImage: String
        get() = _backgroundImage ?: ""

    val description: String
        get() = _description ?: ""

    val howItWorksUrl: String
        get() = _howItWorksUrl ?: ""

    val termsAndConditionsUrl: String
        get() = _termsAndConditionsUrl ?: ""

    /**
     * A null list reads as a new empty list, so an absent section shows as empty rather than
     * failing.
     */
    val liveEvents: List<CasinoTournamentDto>
        get() = _liveEvents ?: emptyList()

    val participatingEvents: List<CasinoTournamentDto>
        get() = _participatingEvents ?: emptyList()

    val upcomingEvents: List<CasinoTournamentDto>
        get() = _upcomingEvents ?: emptyList()

    val pastEvents: List<CasinoTournamentPastEventDto>
        get() = _pastEvents ?: emptyList()

    // -1 when the server sends no interval
    val refreshInterval: Long
        get() = _refreshInterval ?: -1L

    val title: String
        get() = _title ?: ""
}
