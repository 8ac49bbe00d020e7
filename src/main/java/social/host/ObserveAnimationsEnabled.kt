/*
 * Feeds each animationsEnabled value into the view model state through its collector.
 */
package social.host

private suspend fun SocialHostViewModel.observeAnimationsEnabled() {
    animationHandler.animationsEnabled().collect(ObserveAnimationsEnabledCollector(this))
}
