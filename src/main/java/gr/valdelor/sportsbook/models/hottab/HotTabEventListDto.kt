/*
 * Gson-parsed list of hot-tab events whose nullable raw fields are read through accessors that
 * fall back to false and an empty list when the payload leaves them out.
 */
package gr.valdelor.sportsbook.models.hottab

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.events.EventDto

data class HotTabEventListDto(
    @SerializedName("e")
    private val e: List<EventDto>? = null,
    @SerializedName("displayThemedCard")
    private val displayThemedCard: Boolean? = null
) {
    fun getDisplayThemedCard(): Boolean = displayThemedCard ?: false

    val events: List<EventDto>
        get() = e ?: emptyList()
}
