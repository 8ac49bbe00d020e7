/*
 * Adapts SplashViewModel.onEvent into a plain function so intents can be passed as callbacks.
 */
package gr.valdelor.sportsbook.splash.presentation

internal class SplashRouteEventHandler(
    private val receiver: SplashViewModel
) : Function1<SplashIntent, Unit> {
    override fun invoke(intent: SplashIntent) {
        receiver.onEvent(intent)
    }
}
