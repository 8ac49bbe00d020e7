/*
 * Serializable navigation key that holds only an offer id, shaped like AvailableCyroVan.
 */
package cyroVan.navigation

import com.selrinix.navigation.nav3.NavEntryMarker
import kotlinx.serialization.Serializable

@Serializable
data class ParticipatingCyroVan(
    val offerId: String,
) : NavEntryMarker
