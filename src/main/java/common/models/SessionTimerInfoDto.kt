/*
 * Carries a session timer message with nullable profit, losses and wagered amounts. When Gson
 * reads it, wagered also accepts the keys wagered and Wagered.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class SessionTimerInfoDto(
    @SerializedName(value = "m") val message: String? = null,
    @SerializedName(value = "isRealityCheck") val isRealityCheck: Boolean? = null,
    @SerializedName(value = "p") val profit: Float? = null,
    @SerializedName(value = "l") val losses: Float? = null,
    @SerializedName(value = "w", alternate = ["wagered", "Wagered"]) val wagered: Float? = null
)
