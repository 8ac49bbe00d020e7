/*
 * Carries only a stats-availability flag and overrides no handler, so base payload handling
 * applies unchanged.
 */
package gr.valdelor.sportsbook.models.danae.payloads

data class EventPTPitchChange(val isPrettyTechStatsAvailable: Boolean?) : PayLoad() {
    override fun toString(): String {
        return "EventPTPitchChange(isPrettyTechStatsAvailable=$isPrettyTechStatsAvailable)"
    }
}
