/*
 * Holds three timing values parsed by Gson, each read through a getter that never returns null.
 */
package common.models

import com.google.gson.annotations.SerializedName

/**
 * Constructor defaults cover absent keys, but an explicit JSON null still stores null, which the
 * getters below replace.
 */
data class TwoFactorAuthConfigDto(
    @SerializedName("ri") private val _resendInterval: Int? = 15,
    @SerializedName("raa") private val _resendAvailableAfter: Int? = 10,
    @SerializedName("prt") private val _retryPollingTimeout: Int? = 3
) {
    /**
     * For example, a parsed null resend interval reads as 15.
     */
    val resendInterval get() = _resendInterval ?: 15
    val resendAvailableAfter get() = _resendAvailableAfter ?: 10

    val retryPollingTimeout get() = _retryPollingTimeout ?: 3
}
