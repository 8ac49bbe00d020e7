/*
 * Describes one tournament example; settings and info hold elements of unknown type.
 */
package tournaments.sportsbook.domain.models

data class SbTournamentExample(

    val id: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val settings: ArrayList<*>,
    val info: ArrayList<*>

)
