/*
 * Serializable holder of decoded token claims about a user and its environment.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class DecodedJWT(
    val env: String,
    val exp: Int,
    val apiKey: String,
    val userId: String,
    val displayName: String,
    val userType: UserType
) {
    companion object {
        /**
         * Shared fallback instance with zero expiry and a NORMAL user type.
         */
        val DEFAULT = DecodedJWT(".", 0, "", "", "", UserType.NORMAL)
    }
}
