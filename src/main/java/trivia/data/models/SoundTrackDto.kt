/*
 * Gson model holding one nullable string per game phase, from pre-lobby to leaderboard, read from
 * the soundtracks key of MetadataDto.
 */
package trivia.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call, and
 * keys missing from the JSON stay null.
 */
data class SoundTrackDto(
    @SerializedName("preLobby")
    val preLobby: String? = null,
    @SerializedName("lobby")
    val lobby: String? = null,
    @SerializedName("intro")
    val intro: String? = null,
    @SerializedName("transitionToQuestion")
    val transitionToQuestion: String? = null,
    @SerializedName("questionActive")
    val questionActive: String? = null,
    @SerializedName("answerReveal")
    val answerReveal: String? = null,
    @SerializedName("intermission")
    val intermission: String? = null,
    @SerializedName("outro")
    val outro: String? = null,
    @SerializedName("leaderboard")
    val leaderboard: String? = null,
)
