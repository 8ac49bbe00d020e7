/*
 * Holds one participant of a bet builder recommendation as Gson reads it from JSON, with every
 * field optional.
 */
package gr.valdelor.sportsbook.betcopilot.data.model

import com.google.gson.annotations.SerializedName

data class BetBuilderParticipantDto(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null
)
