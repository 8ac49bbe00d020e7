/*
 * User tiers; SerialName maps each constant to its wire string, such as NORMAL to "Normal".
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class UserType {
    @SerialName("Normal")
    NORMAL,
    @SerialName("VIP")
    VIP,
    @SerialName("PowerUser")
    PowerUser,
}
