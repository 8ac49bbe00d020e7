/*
 * Wraps a list of substitutions that is empty by default, not null.
 */
package gr.valdelor.sportsbook.myBets.models

data class PlayerSubstitutionCollection(
    val substitutions: List<PlayerSubstitution> = emptyList()
)
