package casino.navigation

import com.selrinix.navigation.nav3.NavEntryMarker
import kotlinx.serialization.Serializable

/**
 * Destination key of one casino mission, built from a panel's id by the panel navigation mapper;
 * serializable like the other destination keys, so it is saved with the back stack.
 */
@Serializable
data class CasinoMissionNavigation(val missionId: String) : NavEntryMarker
