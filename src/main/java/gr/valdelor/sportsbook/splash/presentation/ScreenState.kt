/*
 * Pairs the current SplashState with a device ID that may be null.
 */
package gr.valdelor.sportsbook.splash.presentation

data class ScreenState(
    val state: SplashState,
    val debugUid: String?,
)
