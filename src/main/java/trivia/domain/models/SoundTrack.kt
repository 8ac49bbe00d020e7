/*
 * One optional audio string per game phase, from pre-lobby through leaderboard; any phase may be
 * null.
 */
package trivia.domain.models

data class SoundTrack(
    val preLobby: String?,
    val lobby: String?,
    val intro: String?,
    val transitionToQuestion: String?,
    val questionActive: String?,
    val answerReveal: String?,
    val intermission: String?,
    val outro: String?,
    val leaderboard: String?,
)
