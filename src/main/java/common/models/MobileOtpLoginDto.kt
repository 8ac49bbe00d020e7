/*
 * Maps Gson JSON with capitalised keys to the same fields as MobileOtpLoginConfiguration. Each
 * field here is nullable and stays null when its key is absent.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class MobileOtpLoginDto(
    @SerializedName("Enabled") val enabled: Boolean? = null,
    @SerializedName("ResendInterval") val resendInterval: Int? = null,
    @SerializedName("ResendAvailableAfter") val resendAvailableAfter: Int? = null,
    @SerializedName("Channels") val channels: List<Int>? = null
)
