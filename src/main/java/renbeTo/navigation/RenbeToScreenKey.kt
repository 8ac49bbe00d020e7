/*
 * Serializable navigation key that picks one RenbeTo screen by its offer id.
 */
package renbeTo.navigation

import com.selrinix.navigation.nav3.NavEntryMarker

import kotlinx.serialization.Serializable

@Serializable
data class RenbeToScreenKey(
    val offerId: String,
) : NavEntryMarker
