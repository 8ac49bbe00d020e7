package trivia.presentation

import gr.valdelor.sportsbook.viewModels.DispatchFunction0

// Mode 0 sends a chat message; any other mode emits the given effect.
class TriviaGameEventHandler2(
  private val viewModel: TriviaGameViewModel,
  private val mode: Int,
) : Function1<Any?, Unit> {

  /**
   * The value must be a String in mode 0 and a TriviaGameAction (the view model's effect) otherwise, or the cast throws.
   */
  override fun invoke(value: Any?) {
    when (mode) {
      0 -> {
        val message = value as String
        viewModel.onEvent(ViewIntent.OnSendChatMessage(message))
      }
      else -> {
        val effect = value as TriviaGameAction
        @Suppress("UNCHECKED_CAST")
        viewModel.setEffect(DispatchFunction0(effect, 14) as () -> TriviaGameAction)
      }
    }
  }
}
