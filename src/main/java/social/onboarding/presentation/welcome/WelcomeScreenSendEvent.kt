/*
 * Wraps the view model's onEvent as a plain function that composables can take.
 */
package social.onboarding.presentation.welcome

internal class WelcomeScreenSendEvent(private val receiver: WelcomeViewModel) : (WelcomeIntent) -> Unit {
    override fun invoke(event: WelcomeIntent) {
        receiver.onEvent(event)
    }
}
