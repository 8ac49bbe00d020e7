/*
 * Serializable entry, holding one battle id, that ListingScreenContent passes to goTo when a
 * battle is clicked.
 */
package arena.presentation.navigation

import com.selrinix.navigation.nav3.NavEntryMarker
import kotlinx.serialization.Serializable

@Serializable
data class ArenaBattle(val battleId: String) : NavEntryMarker
