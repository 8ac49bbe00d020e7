/*
 * Holds live match data that Gson deserializes from short JSON keys; every field is nullable and
 * defaults to null when its key is absent.
 */
package gr.valdelor.sportsbook.models.betslip

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.HomeAwayDto

data class BetSlipLiveDataDto(
    @field:SerializedName("ht") val homeTeamName: String? = null,
    @field:SerializedName("at") val awayTeamName: String? = null,
    @field:SerializedName("cl") val clockTime: String? = null,
    @field:SerializedName("p") private val periodDescription: String? = null,
    @field:SerializedName("sc") val currentScore: HomeAwayDto? = null,
    @field:SerializedName("st") val setsScore: List<HomeAwayDto>? = null,
    @field:SerializedName("clock") private val clockValue: String? = null,
    @field:SerializedName("extraTime") private val extraTimeValue: String? = null
) {
    /**
     * The clock, extraTime and p values are private and exposed only through these getters.
     */
    fun getClock(): String? {
        return clockValue
    }

    fun getExtraTime(): String? {
        return extraTimeValue
    }

    fun getPeriodDescription(): String? {
        return periodDescription
    }
}
