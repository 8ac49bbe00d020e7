/*
 * Keeps event ids in insertion order without duplicates, beside a session repository.
 */
package gr.valdelor.sportsbook.live.danae

import com.selrinix.sportsbook.danae.domain.DanaeSessionRepository

class AvailabilitiesTracker(
    private val availabilitiesDataSource: DanaeSessionRepository
) {
    val knownEventIds = linkedSetOf<String>()
}
