/*
 * Wraps the starting soon events under the e key, returning an empty list when the parsed value is
 * null.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import com.google.gson.annotations.SerializedName

data class VirtualsLobbyStartingSoonDto(
        @SerializedName("e")
        private val e: List<VirtualEventDto>? = emptyList()
) {
    val startingSoonList: List<VirtualEventDto>
        get() {
            return e ?: emptyList()
        }
}
