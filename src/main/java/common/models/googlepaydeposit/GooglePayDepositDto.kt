/*
 * Gson fills this deposit result from the short JSON keys "u" and "s" into nullable private
 * fields.
 */
package common.models.googlepaydeposit

import com.google.gson.annotations.SerializedName

data class GooglePayDepositDto(
    @field:SerializedName(value = "u")
    private val _url: String?,

    @field:SerializedName(value = "s")
    private val _isSuccessful: Boolean?,
) {
    /**
     * A missing key reads as an empty URL or as false.
     */
    val url: String get() = _url.orEmpty()
    val isSuccessful: Boolean get() = _isSuccessful ?: false
}
