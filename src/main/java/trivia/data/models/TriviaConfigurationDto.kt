/*
 * Gson model of the game's configuration: an idle video URL, lobby disclaimer text and the list of
 * reaction options.
 */
package trivia.data.models

import com.google.gson.annotations.SerializedName

internal data class TriviaConfigurationDto(
    @SerializedName("idleVideoUrl")
    val idleVideoUrl: String? = null,
    @SerializedName("lobbyDisclaimerText")
    val lobbyDisclaimerText: String? = null,
    @SerializedName("reactions")
    val reactions: List<TriviaReactionDto>? = null,
)
