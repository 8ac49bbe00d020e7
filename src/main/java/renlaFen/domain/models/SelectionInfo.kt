/*
 * Pairs a selection name with its odds, kept as display text.
 */
package renlaFen.domain.models

data class SelectionInfo(
    val name: String,
    val odds: String,
)
