/*
 * Pairs a stats provider id with a URL; both fields are required.
 */
package gr.valdelor.sportsbook.homepage.topevents.domain.entity

data class TopEventsStats(
    val providerId: Int,
    val url: String,
)
