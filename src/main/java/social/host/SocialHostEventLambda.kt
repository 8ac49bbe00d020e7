/*
 * Adapts the view model into a plain event callback that forwards each event to onEvent.
 */
package social.host

import social.host.SocialHostViewModel

class SocialHostEventLambda(private val viewModel: SocialHostViewModel) : (SocialHostEvent) -> Unit {
    override fun invoke(event: SocialHostEvent) {
        viewModel.onEvent(event)
    }
}
