package social.singlePost.presentation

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
		receiver.onReactionEvent(event)
	}
}
