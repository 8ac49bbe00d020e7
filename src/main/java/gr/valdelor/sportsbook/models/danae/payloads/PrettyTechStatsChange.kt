/*
 * Payload carrying a nullable availability flag, keeping every PayLoad default.
 */
package gr.valdelor.sportsbook.models.danae.payloads

data class PrettyTechStatsChange(val isPrettyTechStatsAvailable : Boolean?) : PayLoad()
