/*
 * Gson model for a league and its events, read from short JSON keys into private nullable fields.
 * The public getters turn any null into an empty list, an empty string or false.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

import gr.valdelor.sportsbook.models.events.EventDto

data class LeagueEventListDto(
    @SerializedName("e")
    private val e: List<EventDto>? = null,
    @SerializedName("i")
    private val i: String? = null,
    @SerializedName("d")
    private val d: String? = null,
    @SerializedName("rid")
    private val rid: String? = null,
    @SerializedName("rfu")
    private val rfu: String? = null,
    @SerializedName("collapsed")
    private val collapsed: Boolean? = null
) {
    /**
     * Callers can loop over the events without a null check, because a missing or null e gives an
     * empty list.
     */
    val events
        get() = e ?: listOf()
    val id
        get() = i ?: ""
    val name
        get() = d ?: ""
    val regionId
        get() = rid ?: ""
    val regionFlag
        get() = rfu ?: ""

    // Exposed as a function because the private property already uses the name.
    fun getCollapsed(): Boolean = collapsed ?: false
}
