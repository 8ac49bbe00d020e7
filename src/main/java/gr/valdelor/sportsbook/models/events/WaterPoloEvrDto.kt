/*
 * Models a water polo event's results as Gson reads them from short JSON keys: half-time,
 * full-time, four quarters, overtime and penalties, each a home/away score pair that stays null
 * when its key is absent.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.HomeAwayDto

data class WaterPoloEvrDto(
    @SerializedName("cp")
    private val _currentPeriodNumber: Int? = null,
    @SerializedName("ht")
    val halfTimeScore: HomeAwayDto? = null,
    @SerializedName("tt")
    val fullTimeScore: HomeAwayDto? = null,
    @SerializedName("q1")
    val quarterScore1: HomeAwayDto? = null,
    @SerializedName("q2")
    val quarterScore2: HomeAwayDto? = null,
    @SerializedName("q3")
    val quarterScore3: HomeAwayDto? = null,
    @SerializedName("q4")
    val quarterScore4: HomeAwayDto? = null,
    @SerializedName("ot")
    val overtimeScore: HomeAwayDto? = null,
    @SerializedName("pnl")
    val poloPenalties: HomeAwayDto? = null,
    @SerializedName("sps")
    val isPenaltyShootoutShown: Boolean? = null
) : BaseEvrDto() {
    override val showPenaltyShootout: Boolean? get() = isPenaltyShootoutShown
    /**
     * An absent or null "cp" key reads as period 0, so callers always get a non-null Int.
     */
    val currentPeriodNumber: Int get() = _currentPeriodNumber ?: 0
}
