/*
 * Holds one DanaeSportLayout per string key for the live overview.
 */
package gr.valdelor.sportsbook.models.danae

data class LiveOverviewLayout(
    val sportsLayout: Map<String, DanaeSportLayout>
)
