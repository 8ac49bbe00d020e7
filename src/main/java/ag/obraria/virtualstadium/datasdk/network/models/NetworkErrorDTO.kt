/*
 * Serializable error body where error, path, requestId and status are required and details and
 * message default to null.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkErrorDTO(
    val error: String,
    val path: String,
    val requestId: String,
    val status: Int,
    val details: DetailsDTO? = null,
    val message: String? = null
)
