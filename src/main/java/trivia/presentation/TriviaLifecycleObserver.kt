/*
 * Turns looping on for the view model's audio controller at ON_STOP and off again at ON_START, and
 * ignores other events. TriviaEffectHandler attaches it in mode 0.
 */
package trivia.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class TriviaLifecycleObserver(
  private val viewModel: TriviaGameViewModel
) : LifecycleEventObserver {

  override fun onStateChanged(
    source: LifecycleOwner,
    event: Lifecycle.Event
  ) {
    when (event) {
      Lifecycle.Event.ON_STOP -> viewModel.audioController.setLooping(true)
      Lifecycle.Event.ON_START -> viewModel.audioController.setLooping(false)
      else -> Unit
    }
  }
}
