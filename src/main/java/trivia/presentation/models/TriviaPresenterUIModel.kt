/*
 * Pairs a preformatted user count with the video URL to show.
 */
package trivia.presentation.models

data class TriviaPresenterUIModel(
    val usersCount: String,
    val videoUrl: String,
)
