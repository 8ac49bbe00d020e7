/*
 * Parcelable network model of a casino session's duration, loss and profit, parsed by Gson under
 * matching JSON keys.
 */
package common.models.casinosessioninfo.network

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CasinoSessionInfoDto(
    @SerializedName("sessionDurationInSeconds")
    val sessionDurationInSeconds: Int? = null,

    @SerializedName("loss")
    val _loss: Double? = null,

    @SerializedName("profit")
    val _profit: Double? = null
) : Parcelable {
    /**
     * A null loss or profit reads as 0.0, while sessionDurationInSeconds stays nullable.
     */
    val loss: Double
        get() = _loss ?: 0.0

    val profit: Double
        get() = _profit ?: 0.0
}
