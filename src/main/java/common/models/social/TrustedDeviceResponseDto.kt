/*
 * Gson reads the Result object here, and result swaps a missing one for defaults.
 */
package common.models.social

import com.google.gson.annotations.SerializedName

data class TrustedDeviceResponseDto(
    @SerializedName("Result")
    private val _result: TrustedDeviceResult?,
) {
    val result get() = _result ?: TrustedDeviceResult()
}
