/*
 * Pairs an integer id with a display name for one incident filter entry.
 */
package gr.valdelor.sportsbook.models

data class IncidentFilterItemUI(
    val id: Int,
    val name: String
)
