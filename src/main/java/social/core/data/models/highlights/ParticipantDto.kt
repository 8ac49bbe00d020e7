package social.core.data.models.highlights

import com.google.gson.annotations.SerializedName

/**
 * Represents a participant in a game.
 *
 * @property name The name of the participant.
 */
data class ParticipantDto(
    @SerializedName("name")
    val name: String? = null
)
