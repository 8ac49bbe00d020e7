/*
 * Gson model of one game's payload, grouping the socket URL and game token with metadata,
 * configuration and timeline. Every field defaults to null when its JSON key is absent.
 */
package trivia.data.models

import com.google.gson.annotations.SerializedName

internal data class TriviaGameDto(
    @SerializedName("socketUrl")
    val socketUrl: String? = null,
    @SerializedName("gameToken")
    val gameToken: String? = null,
    @SerializedName("gameMetadata")
    val gameMetadata: MetadataDto? = null,
    @SerializedName("configuration")
    val configuration: TriviaConfigurationDto? = null,
    @SerializedName("timeline")
    val timeline: TriviaTimelineDto? = null,
)
