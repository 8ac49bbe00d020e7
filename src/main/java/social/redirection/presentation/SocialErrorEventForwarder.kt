/*
 * Function object that passes every SocialRedirectionEvent straight to the view model's onEvent.
 */
package social.redirection.presentation

internal class SocialErrorEventForwarder(
    private val receiver: SocialRedirectionViewModel
) : (SocialRedirectionEvent) -> Unit {
    override fun invoke(event: SocialRedirectionEvent) {
        receiver.onEvent(event)
    }
}
