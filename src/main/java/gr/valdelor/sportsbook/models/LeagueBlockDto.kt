/*
 * Maps a league block with its events, headers and display flags from single-letter Gson keys. The
 * list and layout fields stay private and are read through getters that replace null with
 * defaults.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.HeadersDto
import com.selrinix.sportsbook.network.model.PromoDto
import gr.valdelor.sportsbook.models.events.EventDto

data class LeagueBlockDto(
    @SerializedName("d")
    val blockName: String? = null,

    @SerializedName("sd")
    val blockShortName: String? = null,

    @SerializedName("e")
    private val eventList: ArrayList<EventDto>? = null,

    @SerializedName("i")
    val id: String? = null,

    @SerializedName("lp")
    val leaguePromo: PromoDto? = null,

    @SerializedName("collapsed")
    val isCollapsed: Boolean = false,

    @SerializedName("outright")
    val isOutright: Boolean = false,

    @SerializedName("to")
    val totalAvailableEvents: Int? = null,

    @SerializedName("layout")
    private val layout: Int? = null,

    @SerializedName("h")
    private val headerList: ArrayList<HeadersDto>? = null,

    @SerializedName("showTitle")
    val showTitle: Boolean = false,
) {
    /**
     * When e is missing, each call returns a new empty list, so anything added to it is not kept.
     */
    val events: ArrayList<EventDto>
        get() = eventList ?: arrayListOf()

    /**
     * A missing layout falls back to 0.
     */
    val layoutType: Int
        get() = layout ?: 0

    val headers: ArrayList<HeadersDto>
        get() = headerList ?: arrayListOf()
}
