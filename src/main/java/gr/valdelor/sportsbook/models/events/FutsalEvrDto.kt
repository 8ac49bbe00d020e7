/*
 * Holds futsal event result data that Gson fills from short JSON keys, and exposes it through
 * ScoreSummaryDetails so shared score-summary code can read futsal like other sports. Overriding
 * fields supply scores, cards and flags directly, while the getters below adapt or blank out
 * interface members.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.ScorerDto
import gr.valdelor.sportsbook.interfaces.ScoreSummaryDetails
import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.models.PenaltiesDto

data class FutsalEvrDto(

    @SerializedName("stdg") override var standardScore: HomeAwayDto? = null,

    @SerializedName("fpg") var firstHalfScore: HomeAwayDto? = null,

    @SerializedName("spg") var secondHalfScore: HomeAwayDto? = null,

    @SerializedName("red") override var redCards: HomeAwayDto? = null,

    @SerializedName("extg") override var extraScore: HomeAwayDto? = null,

    @SerializedName("psog") override val shootoutGoals: HomeAwayDto? = null,

    @SerializedName("pens") override var penaltyShootOut: PenaltiesDto? = null,
    @SerializedName("penl") var penalties: HomeAwayDto? = null,

    @SerializedName("yell") override var yellowCards: HomeAwayDto? = null,

    @SerializedName("crnr") override var corners: HomeAwayDto? = null,

    @SerializedName("fs") val currentHalfFouls: HomeAwayDto? = null,

    @SerializedName("ks") val totalFreeKicks: HomeAwayDto? = null,

    @SerializedName("xgoal") override val xGoals: HomeAwayDto? = null,

    @SerializedName("sps") var isPenaltyShootoutShown: Boolean? = null,

    @SerializedName("sxt") override var showExtraTime: Boolean? = null,
) : BaseEvrDto(), ScoreSummaryDetails {

    /**
     * The interface's shootout flag comes from the "sps" field, so it is null whenever the payload
     * omits that key.
     */
    override val showPenaltyShootout: Boolean?
        get() = isPenaltyShootoutShown

    /**
     * Scorers, injury time, goals and shots always return null here, whatever the payload holds.
     */
    override val scorers: ArrayList<ScorerDto>?
        get() = null

    override val injuryTime: Int?
        get() = null

    override val goals: HomeAwayDto?
        get() = null

    override val shots: HomeAwayDto?
        get() = null
}
