package gr.valdelor.sportsbook.splash.data.repository

import common.helpers.DefaultDataStoreHelper
import common.helpers.ReentrantTimeChecker
import gr.valdelor.sportsbook.splash.domain.repository.SplashRepository

/**
 * Repository implementation for [SplashRepository].
 *
 * Uses a [ReentrantTimeChecker] backed by [DefaultDataStoreHelper] to store the time of the
 * latest application entrance and to check whether a new entrance falls within the configured interval.
 */
class ApplicationEntranceRepositoryImpl(defaultDataStoreHelper: DefaultDataStoreHelper) : SplashRepository {
    val timeChecker = ReentrantTimeChecker(
        ReentrantTimeChecker.Configuration.APPLICATION,
        defaultDataStoreHelper
    )

    /** Stores the current time as the latest application entrance. */
    override fun onLocationPromptShown() {
        // Writes to the same key that isLocationEnabled reads, so each call sets the reference
        // point for the next check.
        timeChecker.defaultDataStoreHelper.addPreference(System.currentTimeMillis(), timeChecker.config.key)
    }

    /**
     * Checks whether the latest stored entrance lies within the configured interval.
     * @return true if the time since the latest entrance is at most the interval, false otherwise.
     */
    override fun isLocationEnabled(): Boolean {
        // Read once so the comparison uses a single instant; a stored time later than now gives a
        // negative difference and counts as within the interval.
        val currentTimeMillis = System.currentTimeMillis()
        val configuration = timeChecker.config
        // A missing key reads as 0L, so on first run the difference is the whole epoch time in
        // millis and the result is false unless the interval is at least that large.
        return currentTimeMillis - timeChecker.defaultDataStoreHelper.getLong(configuration.key, 0L) <= configuration.interval
    }
}
