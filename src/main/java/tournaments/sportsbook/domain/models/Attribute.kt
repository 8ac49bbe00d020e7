/*
 * Holds a label paired with its string value; both are read-only.
 */
package tournaments.sportsbook.domain.models

data class Attribute(
    val label: String,
    val value: String
)
