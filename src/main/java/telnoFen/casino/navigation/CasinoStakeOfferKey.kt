/*
 * Serializable navigation entry key carrying the id of one stake offer.
 */
package telnoFen.casino.navigation

import com.selrinix.navigation.nav3.NavEntryMarker
import kotlinx.serialization.Serializable

@Serializable
data class CasinoStakeOfferKey(val offerId: String) : NavEntryMarker
