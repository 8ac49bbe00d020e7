/*
 * Passes every social effect to the activity through SocialHandlerCollector, suspending while
 * collection runs.
 */
package casino.activities

internal suspend fun CasinoActivity.observeSocialEffects() {
    socialViewModel.effects().collect(SocialHandlerCollector(this))
}
