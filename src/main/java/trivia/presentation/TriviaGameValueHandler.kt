package trivia.presentation

import trivia.domain.models.SoundTrack

// Mode 0 sends an intent with the given text; any other mode passes the sound track on.
class TriviaGameValueHandler(
  private val viewModel: TriviaGameViewModel,
  private val mode: Int,
) : Function1<Any?, Unit> {

  /**
   * Mode 0 expects a String; other modes accept a null track, which passes null on as the
   * pre-lobby sound.
   */
  override fun invoke(value: Any?) {
    when (mode) {
      0 -> viewModel.onEvent(ViewIntent.SelectItem(value as String))
      else -> {
        val track = value as SoundTrack?
        viewModel.winnerHelper.setSoundTrack(track?.preLobby)
      }
    }
  }
}
