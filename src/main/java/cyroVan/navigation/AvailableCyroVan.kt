/*
 * Serializable navigation key whose only state is an offer id.
 */
package cyroVan.navigation

import com.selrinix.navigation.nav3.NavEntryMarker
import kotlinx.serialization.Serializable

@Serializable
data class AvailableCyroVan(
    val offerId: String,
) : NavEntryMarker
