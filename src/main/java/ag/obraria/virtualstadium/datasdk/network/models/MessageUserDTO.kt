/*
 * Serializable user attached to a message, read from snake_case JSON keys.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; every other field takes its default when absent.
 */
@Serializable
data class MessageUserDTO(
    val id: String,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    @SerialName("display_name") val displayName: String = "",
    @SerialName("user_type") val userType: UserType = UserType.NORMAL,
)
