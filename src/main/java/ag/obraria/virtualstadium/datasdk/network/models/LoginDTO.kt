/*
 * Optional token and ban decoded from a login body; absent fields become null.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class LoginDTO(
    val token: String? = null,
    val ban: BanDTO? = null
)
