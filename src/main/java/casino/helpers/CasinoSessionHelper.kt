/*
 * Decides whether the game-info onboarding should be shown. It combines an in-memory
 * once-per-session flag with a persisted view counter, which it compares against the configured
 * display limit. Recording a view sets the session flag and increments the stored counter.
 */
package casino.helpers

import common.helpers.DefaultDataStoreHelper
import common.helpers.LocalConfiguration

class CasinoSessionHelper(
    private val dataStoreHelper: DefaultDataStoreHelper,
    private val localConfiguration: LocalConfiguration
) {
    private var sawOnboardingThisSession = false
    var onboardingLimitReached = false
    var onboardingSuppressed = false

    suspend fun userShouldSeeGameInfoOnboarding() : Boolean {
        if (sawOnboardingThisSession || onboardingLimitReached) return false

        val config = localConfiguration.getCachedConfiguration()?.casinoConfiguration?.gameInfoConfig ?: return false
        if (config.isEnabled && config.isOnBoardingEnabled && config.onBoardingDisplayTimes > 0) {
            // With a limit of 3 and a stored count of 3, this sets onboardingLimitReached to true
            // and returns false. From then on, this instance returns early without reading
            // storage.
            onboardingLimitReached = dataStoreHelper.getIntAsync("game_info_onboarding_view_count") >= config.onBoardingDisplayTimes
            return !onboardingLimitReached
        } else {
            return false
        }
    }

    suspend fun userSawGameInfoOnboardingOnCurrentSession() {
        sawOnboardingThisSession = true
        // The counter is read and then written in two separate suspending calls, so a view adds
        // one to whatever value is stored at read time.
        val currentCount = dataStoreHelper.getIntAsync("game_info_onboarding_view_count")
        dataStoreHelper.addPreferenceAsync("game_info_onboarding_view_count", currentCount + 1)
    }
}
