/*
 * Gson model of a home payload that exposes its short-keyed private lists through readable
 * getters.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.events.EventDto

data class HomeDto(
    @SerializedName("p")
    private val p: List<EventDto>? = null,
    @SerializedName("t")
    private val t: List<NavItemDto>? = null,
    @SerializedName("eo")
    private val eo: List<NavItemDto>? = null
) {
    /**
     * Each getter passes its list through unchanged, so a missing key yields null, not an empty
     * list.
     */
    val popularBets: List<EventDto>?
        get() = p
    val topEvents: List<NavItemDto>?
        get() = t
    val enhancedOdds: List<NavItemDto>?
        get() = eo
}
