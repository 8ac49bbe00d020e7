/*
 * Lets the page view model be passed as a plain function that forwards each event to its onEvent.
 */
package social.singlePost.presentation

class SinglePostEventSender(private val receiver: SinglePostPageViewModel): (SinglePostEvent) -> Unit {
	override fun invoke(event: SinglePostEvent) {
		receiver.onEvent(event)
	}
}
