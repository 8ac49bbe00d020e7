package casino.models

import com.google.gson.annotations.SerializedName

/**
 * Represents the home page with information.
 *
 * @property backgroundImage Background image
 * @property description Description
 * @property howItWorksUrl How it works URL
 * @property image Image
 * @property liveEvents Live events
 * @property participatingEvents Participating events
 * @property pastEvents Past events
 * @property refreshInterval Refresh interval
 * @property termsAndConditionsUrl Terms and conditions URL
 * @property upcomingEvents Upcoming events
 */
data class CasinoTournamentHomePageDto(
    @SerializedName(value = "img")
    private val _image: String? = "",

    @SerializedName(value = "bck")
    private val _backgroundImage: String? = "",

    @SerializedName(value = "dsc")
    private val _description: String? = "",

    @SerializedName(value = "hiw")
    private val _howItWorksUrl: String? = "",

    @SerializedName(value = "tac")
    private val _termsAndConditionsUrl: String? = "",

    @SerializedName(value = "ae")
    private val _liveEvents: List<CasinoTournamentDto>? = listOf(),

    @SerializedName(value = "pre")
    private val _participatingEvents: List<CasinoTournamentDto>? = listOf(),

    @SerializedName(value = "ue")
    private val _upcomingEvents: List<CasinoTournamentDto>? = listOf(),

    @SerializedName(value = "pe")
    private val _pastEvents: List<CasinoTournamentPastEventDto>? = listOf(),

    @SerializedName(value = "ri")
    private val _refreshInterval: Long? = -1L
) {
    /**
     * Missing image and link strings read as empty, so callers should check for blank before
     * loading them.
     */
    val backgroundImage: String
        get() = _backgroundImage ?: ""

    val description: String
        get() = _description ?: ""

    val howItWorksUrl: String
        get() = _howItWorksUrl ?: ""

    val image: String
        get() = _image ?: ""

    /**
     * A missing event list becomes an empty list, so callers can iterate it without a null check.
     */
    val liveEvents: List<CasinoTournamentDto>
        get() = _liveEvents ?: listOf()

    val participatingEvents: List<CasinoTournamentDto>
        get() = _participatingEvents ?: listOf()

    /**
     * Past events use their own type, unlike the live, participating and upcoming lists, which
     * share one.
     */
    val pastEvents: List<CasinoTournamentPastEventDto>
        get() = _pastEvents ?: listOf()

    /**
     * A missing interval reads as -1L, so callers must check that it is positive before scheduling
     * a refresh with it.
     */
    val refreshInterval: Long
        get() = _refreshInterval ?: -1L

    val termsAndConditionsUrl: String
        get() = _termsAndConditionsUrl ?: ""

    val upcomingEvents: List<CasinoTournamentDto>
        get() = _upcomingEvents ?: listOf()
}
