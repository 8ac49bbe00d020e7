/*
 * Serializable navigation key that identifies the stake offer screen by its offer id.
 */
package telnoFen.sportsbook.navigation

import com.selrinix.navigation.nav3.NavEntryMarker
import kotlinx.serialization.Serializable

@Serializable
data class SportsStakeOfferKey(val offerId: String) : NavEntryMarker
