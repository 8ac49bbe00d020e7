package social.singlePost.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import social.core.presentation.delegates.reaction.ReactionIntent

/**
 * Function object that forwards each reaction intent to the view model, so it can be passed where
 * a plain callback is expected.
 */
class ReactionEventHandler(private val receiver: SinglePostPageViewModel): (ReactionIntent) -> Unit {
	override fun invoke(event: ReactionIntent) {
		handleReactionEvent(event)
	}

	private fun handleReactionEvent(event: ReactionIntent) {
		// The handling suspends, so it runs in the view model's scope, as its own events do.
		receiver.viewModelScope.launch { receiver.onReactionEvent(event) }
	}
}
