/*
 * Holds a soccer event's score details read by Gson from short JSON keys. It implements
 * ScoreSummaryDetails, so shared score code can read goals, cards, corners, shots, expected goals,
 * scorers and shootout data by common names. Fields default to null when their key is absent.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.ScorerDto
import gr.valdelor.sportsbook.interfaces.ScoreSummaryDetails
import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.models.PenaltiesDto

data class SoccerEvrDto(
    @SerializedName("red") override var redCards: HomeAwayDto? = null,
    @SerializedName("goal") override val goals: HomeAwayDto? = null,
    @SerializedName("stdg") override var standardScore: HomeAwayDto? = null,
    @SerializedName("extg") override var extraScore: HomeAwayDto? = null,
    @SerializedName("psog") override var shootoutGoals: HomeAwayDto? = null,
    @SerializedName("penl") var penalties: HomeAwayDto? = null,
    @SerializedName("yell") override var yellowCards: HomeAwayDto? = null,
    @SerializedName("crnr") override var corners: HomeAwayDto? = null,
    @SerializedName("shots") override var shots: HomeAwayDto? = null,
    @SerializedName("xgoal") override var xGoals: HomeAwayDto? = null,
    @SerializedName("scorers") override var scorers: ArrayList<ScorerDto>? = null,
    @SerializedName("pens") override var penaltyShootOut: PenaltiesDto? = null,
    @SerializedName("sps") var isPenaltyShootoutShown: Boolean? = null,
    @SerializedName("sxt") override var showExtraTime: Boolean? = null,
    @SerializedName("etm") override var injuryTime:Int? = null,
    @SerializedName("showVar")
    private var _isShowVar: Boolean? = null
): BaseEvrDto(), ScoreSummaryDetails {
    /**
     * Passes on the raw sps flag under the interface's name, so it stays null when sps was
     * missing.
     */
    override val showPenaltyShootout: Boolean?
        get() = isPenaltyShootoutShown

    /**
     * Reads false when showVar was absent or null. Setting it writes the backing field that Gson
     * fills.
     */
    var isShowVar: Boolean
        get() = _isShowVar ?: false
        set(value) { _isShowVar = value }
}
