/*
 * Team record whose JSON keys _doc, _id and _sid map to doc, id and sid; only nickname may be
 * absent.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Team(
    @SerialName("_doc") val doc: String,
    @SerialName("_id") val id: Long,
    @SerialName("_sid") val sid: Int,
    val uid: Int,
    val name: String,
    val abbr: String,
    val nickname: String? = null
)
