/*
 * Top-level Gson model of a betslip push message, holding version numbers, a hash, a track id and
 * the betslip body.
 */
package common.helpers.pushbetslip

import com.google.gson.annotations.SerializedName

data class PushBetslipUpdateDto(

    @SerializedName("pushVersion")
    private val _pushVersion: Int? = null,

    @SerializedName("apiVersion")
    private val _apiVersion: Int? = null,

    @SerializedName("hash")
    val hash: String? = null,

    @SerializedName("betslipTrackId")
    val betslipTrackId: String? = null,

    @SerializedName("betslip")
    val betslip: PushBetslipDto? = null
) {
    /**
     * A missing apiVersion reads as 0, and so does a missing pushVersion below, so callers never
     * get a null version.
     */
    val apiVersion: Int
        get() = _apiVersion ?: 0

    val pushVersion: Int
        get() = _pushVersion ?: 0
}
