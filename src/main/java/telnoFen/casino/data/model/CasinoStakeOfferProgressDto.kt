/*
 * Gson model of progress on a stake offer: current and target amounts, a percentage, a status
 * code, a play link and an expiration value, all nullable and null when absent.
 */
package telnoFen.casino.data.model

import com.google.gson.annotations.SerializedName

public data class CasinoStakeOfferProgressDto(
    @SerializedName("currentProgress")
    public final val currentProgress: Float? = null,
    @SerializedName("targetProgress")
    public final val targetProgress: Float? = null,
    @SerializedName("progressPercentage")
    public final val progressPercentage: Double? = null,
    @SerializedName("status")
    public final val status: Int? = null,
    @SerializedName("playUrl")
    public final val playUrl: String? = null,
    @SerializedName("expiration")
    public final val expiration: Long? = null
)
