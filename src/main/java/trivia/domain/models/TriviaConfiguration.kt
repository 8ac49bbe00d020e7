/*
 * Game configuration: optional idle video URL, lobby disclaimer text and reaction settings.
 */
package trivia.domain.models

data class TriviaConfiguration(
    val idleVideoUrl: String?,
    val lobbyDisclaimerText: String,
    val reactions: List<TriviaReactionConfig>,
)
