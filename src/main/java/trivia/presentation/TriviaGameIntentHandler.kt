package trivia.presentation

import androidx.compose.foundation.layout.g2

// Mode 0 sends an intent with the given number; any other mode updates the state through the given block.
class TriviaGameIntentHandler(
  private val viewModel: TriviaGameViewModel,
  private val mode: Int,
) : Function1<Any?, Unit> {

  /**
   * The value's type depends on mode, and a mismatch fails the cast at runtime.
   */
  override fun invoke(value: Any?) {
    when (mode) {
      0 -> viewModel.onEvent(ViewIntent.SelectAnswer(value as Int))
      else -> {
        val transform = value as Function1<*, *>
        // Any non-zero mode is treated as a state transform.
        viewModel.updateState(g2(transform, viewModel, 29))
      }
    }
  }
}
