/*
 * Models one event entry inside a bet leg: the event and its sport, league, zone and radar ids,
 * start time, live or virtual state, settlement result with final score and reasons, odds with an
 * enhanced variant, and the chosen selections. The secondary constructor takes only the fields
 * that vary between uses and fixes the rest: odds "2.0", a placeholder event name and id, ids of
 * 1, virtual set true, every other flag false and no participant-based name.
 */
package gr.valdelor.sportsbook.myBets.models

import gr.valdelor.sportsbook.enums.BetPartSettlementResult
import gr.valdelor.sportsbook.helpers.BetEnhancedOddsUIModel
import com.selrinix.sportsbook.betting_common.model.BetEventName

/**
 * liveScores is typed Any? and defaults to null, which is also what the secondary constructor
 * leaves it as, so any reader must check its runtime type before use.
 */
data class BetLegItem(
    val comboLegType: BetLegType,
    val oddsFormatted: String,
    val enhancedOddsUIModel: BetEnhancedOddsUIModel,
    val eventName: String,
    val defaultEventName: BetEventName,
    val eventNameFromParticipants: BetEventName?,
    val eventId: String,
    val sport: BetLegItemSport,
    val leagueId: Int,
    val zoneId: Int,
    val betRadarId: Int,
    val startTimeFormatted: String,
    val settled: Boolean,
    val result: BetPartSettlementResult?,
    val finalScoreResult: String,
    val live: Boolean,
    val liveScores: Any? = null,
    val virtual: Boolean,
    val reversed: Boolean,
    val selections: List<BetSelection>,
    val settlementReasons: List<SettlementReasoning>,
    val isEnded: Boolean,
    val outrightInfo: String,
    val isOutright: Boolean,
    val isResulted: Boolean,
) {
    // Convenience constructor that fills the remaining fields with fixed sample values
    constructor(
        comboLegType: BetLegType,
        enhancedOddsUIModel: BetEnhancedOddsUIModel,
        defaultEventName: BetEventName,
        sport: BetLegItemSport,
        startTimeFormatted: String,
        result: BetPartSettlementResult?,
        finalScoreResult: String,
        selections: List<BetSelection>,
        settlementReasons: List<SettlementReasoning>,
        outrightInfo: String,
    ) :
            this(
                comboLegType = comboLegType,
                oddsFormatted = "2.0",
                enhancedOddsUIModel = enhancedOddsUIModel,
                eventName = "Home team - Away team",
                defaultEventName = defaultEventName,
                eventId = "simple event id",
                sport = sport,
                leagueId = 1,
                zoneId = 1,
                betRadarId = 1,
                startTimeFormatted = startTimeFormatted,
                settled = false,
                result = result,
                finalScoreResult = finalScoreResult,
                live = false,
                virtual = true,
                selections = selections,
                reversed = false,
                settlementReasons = settlementReasons,
                outrightInfo = outrightInfo,
                isResulted = false,
                eventNameFromParticipants = null,
                isOutright = false,
                isEnded = false,
            )
}
