/*
 * Serializable wrapper whose required data field holds a list of favorite items.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import ag.obraria.virtualstadium.datasdk.model.FavoriteItem
import kotlinx.serialization.Serializable

@Serializable
data class Doc(
    val data: List<FavoriteItem>,
)
