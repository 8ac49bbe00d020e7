/*
 * Serializable back-stack key holding the product for the how-to-play screen.
 */
package tournaments.navigation

import com.selrinix.navigation.nav3.NavEntryMarker
import kotlinx.serialization.Serializable

@Serializable
internal data class TournamentsHowToPlayKey(val product: String) : NavEntryMarker
