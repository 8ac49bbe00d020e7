/*
 * One participant of a hero card; its getters turn an absent id, name (key "d") or type into an
 * empty string.
 */
package gr.valdelor.sportsbook.models.betbuilderherocards

import com.google.gson.annotations.SerializedName

data class HeroCardParticipantDto(
    @SerializedName("id") private val id: String? = null,
    @SerializedName("d") private val name: String? = null,
    @SerializedName("type") private val type: String? = null,
) {
    fun getId(): String = id.orEmpty()
    fun getName(): String = name.orEmpty()
    fun getType(): String = type.orEmpty()
}
