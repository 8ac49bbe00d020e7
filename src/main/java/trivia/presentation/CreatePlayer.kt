/*
 * Obtains an ExoPlayer for the given URL from the handler currently held in the view model's error
 * handler state.
 */
package trivia.presentation

import androidx.media3.exoplayer.ExoPlayer

private fun createPlayerFor(
    viewModel: TriviaGameViewModel,
    url: String
): ExoPlayer {
    val handler = viewModel.errorHandler.value
    return handler.acquirePlayer(url)
}
