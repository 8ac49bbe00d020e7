package gr.valdelor.sportsbook.interfaces

import com.selrinix.sportsbook.network.model.ScorerDto

import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.models.PenaltiesDto

import java.util.ArrayList

/**
 * Score breakdown where each statistic is nullable, and null means the value is not available.
 */
interface ScoreSummaryDetails : PenaltyShootoutSource {
    val goals: HomeAwayDto?
    val standardScore: HomeAwayDto?
    val extraScore: HomeAwayDto?
    val shootoutGoals: HomeAwayDto?
    val penaltyShootOut: PenaltiesDto?
    /**
     * A Boolean object, so it can be true, false or null.
     */
    val showExtraTime: Boolean?
    val injuryTime: Int?
    val corners: HomeAwayDto?
    val xGoals: HomeAwayDto?
    val yellowCards: HomeAwayDto?
    val redCards: HomeAwayDto?
    val shots: HomeAwayDto?
    val scorers: ArrayList<ScorerDto>?
}
