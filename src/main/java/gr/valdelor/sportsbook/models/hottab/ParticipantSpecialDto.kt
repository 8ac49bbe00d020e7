/*
 * Gson model of a participant special whose private, nullable id, name and type are read through
 * getters that return an empty string when the payload leaves them out.
 */
package gr.valdelor.sportsbook.models.hottab

import com.google.gson.annotations.SerializedName

data class ParticipantSpecialDto(
    @SerializedName("id")
    private val id: String? = null,
    @SerializedName("name")
    private val name: String? = null,
    @SerializedName("type")
    private val type: String? = null,
) {
    fun getId(): String = id ?: ""

    fun getName(): String = name ?: ""

    fun getType(): String = type ?: ""
}
