/*
 * Identifies one player substitution by its id and name.
 */
package gr.valdelor.sportsbook.myBets.models

data class PlayerSubstitution(
    val id: String,
    val name: String
)
