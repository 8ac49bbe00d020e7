/*
 * Links an integer type id to one Attribute label-value pair.
 */
package tournaments.sportsbook.domain.models

data class SbTournamentHowScoringWorksItem(
    val typeId: Int,
    val info: Attribute
)
