/*
 * Serializable back-stack key that opens casino tournament details for one tournament id.
 */
package tournaments.navigation

import com.selrinix.navigation.nav3.NavEntryMarker
import kotlinx.serialization.Serializable

@Serializable
data class CasinoTournamentDetailsKey(val tournamentId: String) : NavEntryMarker
