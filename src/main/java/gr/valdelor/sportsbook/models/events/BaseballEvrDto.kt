/*
 * Holds baseball-specific live event state, parsed from short JSON keys, and extends the base
 * event type, which reports no penalty shootout. Ball, strike and out counts are stored as
 * nullable values and read through getters that turn a missing value into 0.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.HomeAwayDto

data class BaseballEvrDto(
    @SerializedName("bas") val base: ArrayList<Boolean>? = null,
    @SerializedName("inn") val innings: ArrayList<HomeAwayDto>? = null,
    @SerializedName("act") val act: HomeAwayDto? = null,
    @SerializedName("basd") val baseDescription: String? = null,
    @SerializedName("bal") private val _balls: Int? = null,
    @SerializedName("str") private val _strikes: Int? = null,
    @SerializedName("out") private val _outs: Int? = null,
    @SerializedName("run") val runners: String? = null,
    @SerializedName("per") val currentPeriod: String? = null,
    @SerializedName("sta") val status: String? = null,
): BaseEvrDto()
{
    /**
     * For example, a payload without "out" reads as 0 outs.
     */
    val outs: Int
        get() = _outs ?: 0
    val strikes: Int
        get() = _strikes ?: 0
    val balls: Int
        get() = _balls ?: 0
}
