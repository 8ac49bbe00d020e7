/*
 * Converts a live-event DTO from the network layer into the bet-of-day live-data model, including
 * a results block for each sport. mapLiveData reads the top-level score, clock and period. It then
 * picks a sets list and a SportResults variant by the runtime type of results, and types it does
 * not match give null. The isReversedOrder flag is applied to the home/away pairs. Most pairs go
 * through mapScore, which swaps the two sides, while server flags, the per-side tennis set lists
 * and the baseball batting state are swapped inline. Nullable DTO pieces stay null in the model,
 * except a few show flags that fall back to false.
 */
package com.selrinix.sportsbook.betofday.data.mappers

import com.selrinix.sportsbook.betofday.model.BaseballResultsModel
import com.selrinix.sportsbook.betofday.model.BasketballResultsModel
import com.selrinix.sportsbook.betofday.model.BetOfDayLiveDataModel
import com.selrinix.sportsbook.betofday.model.FootballResultsModel
import com.selrinix.sportsbook.betofday.model.IceHockeyResultsModel
import com.selrinix.sportsbook.betofday.model.ScoreModel
import com.selrinix.sportsbook.betofday.model.SportResults
import com.selrinix.sportsbook.betofday.model.TennisResultsModel
import com.selrinix.sportsbook.betofday.model.VolleyballResultsModel
import com.selrinix.sportsbook.betofday.model.WaterPoloResultsModel
import com.selrinix.sportsbook.network.model.DanaeBaseballResultDto
import com.selrinix.sportsbook.network.model.DanaeBasketBallResultDto
import com.selrinix.sportsbook.network.model.DanaeFootballResultDto
import com.selrinix.sportsbook.network.model.DanaeHockeyFootballResultDto
import com.selrinix.sportsbook.network.model.DanaeLiveDataDto
import com.selrinix.sportsbook.network.model.DanaeScoreDto
import com.selrinix.sportsbook.network.model.DanaeTennisResultDto
import com.selrinix.sportsbook.network.model.DanaeVolleyTableTennisResultDto
import com.selrinix.sportsbook.network.model.DanaeWaterPoloResultDto
import com.selrinix.sportsbook.network.model.SetResult

/**
 * Holds no state. mapScore is the shared swap step that mapLiveData applies to each score pair.
 */
object BetOfDayLiveDataMapper {

    /**
     *
     * Maps DanaeScoreDto to ScoreModel
     *
     * @param scoreDto The score DTO to map
     * @param isReversedOrder Whether to reverse home/away display order
     * @return ScoreModel
     */
    fun mapScore(scoreDto: DanaeScoreDto, isReversedOrder: Boolean): ScoreModel {
        // With isReversedOrder true the sides trade places, so a DTO of home 2, away 1 becomes
        // home 1, away 2. With false the score is copied as is.
        return ScoreModel(
            home = if (isReversedOrder) scoreDto.away else scoreDto.home,
            away = if (isReversedOrder) scoreDto.home else scoreDto.away,
        )
    }

    /**
     * Maps live data DTO to model
     *
     * @param liveDataDto The live data DTO to map
     * @param isReversedOrder Whether to reverse home/away display order
     * @return BetOfDayLiveDataModel
     */
    fun mapLiveData(liveDataDto: DanaeLiveDataDto, isReversedOrder: Boolean): BetOfDayLiveDataModel {
        // Results of a type that none of the branches below match give null setsScores and sportResults,
        // not an error.
        return BetOfDayLiveDataModel(
            periodDescription = liveDataDto.periodDescription,
            mainScore = liveDataDto.score?.let { mapScore(it, isReversedOrder) },
            setsScores = when (liveDataDto.results) {
                is DanaeVolleyTableTennisResultDto ->
                    liveDataDto.results.totalSetsScore?.let { listOf(mapScore(it, isReversedOrder)) }

                is SetResult -> liveDataDto.results.setScoreList?.map {
                    // For set-based results each set in setScoreList is swapped on its own and the
                    // list order is kept. The volley/table-tennis branch above is tested first, so
                    // it wins for a results object that matches both. That branch yields a
                    // one-element list holding only the total sets score.
                    mapScore(
                        it,
                        isReversedOrder
                    )
                }

                else -> null
            },
            currentSetGamesScore = (liveDataDto.results as? DanaeTennisResultDto)?.currentSetGamesScore?.let {
                // Only tennis fills currentSetGamesScore. Every other sport leaves it null.
                mapScore(it, isReversedOrder)
            },
            clockSeconds = liveDataDto.clock?.secondsSinceStart,
            clockStopped = liveDataDto.clock?.clockStopped,
            sportResults = when (liveDataDto.results) {
                is DanaeFootballResultDto -> {
                    val showExtraTime = liveDataDto.results.showExtraTime
                    val showPenaltyShootout = liveDataDto.results.showPenaltyShootout
                    // Only an explicit true from the nullable showExtraTime counts, so null acts
                    // as false. For example, null for extra time and false for the shootout gives
                    // false.
                    val showExtraTimePenaltyShootout = showExtraTime == true || showPenaltyShootout

                    // Cards and corners are per-side counts, so they are swapped like scores,
                    // while injuryTime passes through untouched.
                    SportResults.Football(
                        data = FootballResultsModel(
                            redCards = liveDataDto.results.red?.let { mapScore(it, isReversedOrder) },
                            yellowCards = liveDataDto.results.yellow?.let { mapScore(it, isReversedOrder) },
                            corners = liveDataDto.results.corners?.let { mapScore(it, isReversedOrder) },
                            injuryTime = liveDataDto.results.injuryTime,
                            standardTimeScore = if (showExtraTimePenaltyShootout) {
                                // Once extra time or a shootout is shown, the standard-time score
                                // comes from the results block rather than the running main score.
                                // It is null if the DTO omits it.
                                liveDataDto.results.standardTimeScore?.let {
                                    mapScore(
                                        it,
                                        isReversedOrder
                                    )
                                }
                            } else {
                                // Otherwise the main match score stands in as the standard-time
                                // score, so both show the same numbers.
                                liveDataDto.score?.let { mapScore(it, isReversedOrder) }
                            },
                            extraTimeScore = liveDataDto.results.extraTimeScore?.let {
                                mapScore(
                                    it,
                                    isReversedOrder
                                )
                            },
                            shootoutScore = liveDataDto.results.shootoutScore?.let {
                                // showPenaltyShootout is copied as given, while showExtraTime and
                                // showVar below fall back to false when null.
                                mapScore(
                                    it,
                                    isReversedOrder
                                )
                            },
                            showPenaltyShootout = liveDataDto.results.showPenaltyShootout,
                            showExtraTime = liveDataDto.results.showExtraTime ?: false,
                            showVar = liveDataDto.results.showVar ?: false,
                        )
                    )
                }

                is DanaeTennisResultDto -> SportResults.Tennis(
                    data = TennisResultsModel(
                        serverHome = if (isReversedOrder) liveDataDto.results.serverAway else liveDataDto.results.serverHome,
                        serverAway = if (isReversedOrder) liveDataDto.results.serverHome else liveDataDto.results.serverAway,
                        currentSetGamesScore = liveDataDto.results.currentSetGamesScore?.let {
                            // Game scores for the current and completed sets go through the same
                            // swap. currentSetNumber below is just the number of entries in
                            // setScoreList, so three listed sets give 3, and it is null when the
                            // list is absent.
                            mapScore(
                                it,
                                isReversedOrder
                            )
                        },
                        completedSetsGamesScore = liveDataDto.results.completedSetsGamesScore?.let {
                            mapScore(
                                it,
                                isReversedOrder
                            )
                        },
                        currentSetNumber = liveDataDto.results.setScoreList?.size,
                        homeSetsScore = liveDataDto.results.setScoreList?.map {
                            // Each home entry repeats one side's games in both fields of
                            // ScoreModel. For a set of 6-4 it is (6, 6) normally and (4, 4) when
                            // reversed, because the displayed home side is then the DTO's away
                            // side.
                            if (isReversedOrder) {
                                ScoreModel(
                                    it.away,
                                    it.away
                                )
                            } else {
                                ScoreModel(
                                    it.home,
                                    it.home
                                )
                            }
                        },
                        awaySetsScore = liveDataDto.results.setScoreList?.map {
                            // The away list mirrors the home list: the same 6-4 set gives (4, 4)
                            // normally and (6, 6) when reversed.
                            if (isReversedOrder) {
                                ScoreModel(
                                    it.home,
                                    it.home
                                )
                            } else {
                                ScoreModel(
                                    it.away,
                                    it.away
                                )
                            }
                        },
                        currentGame = liveDataDto.results.currentTennisGame,
                        currentSet = liveDataDto.results.currentSet,
                        currentGameDescription = liveDataDto.results.currentGame,
                    )
                )

                is DanaeBasketBallResultDto -> SportResults.Basketball(
                    data = BasketballResultsModel(
                        regularPeriodsCount = liveDataDto.results.regularPeriodsNumber,
                        currentPeriodNumber = liveDataDto.results.currentPeriodNumber,
                        isPostMatch = liveDataDto.results.isPostMatch,
                        isIntermission = liveDataDto.results.isIntermission,
                        halfTimeScore = liveDataDto.results.halfTimeScore?.let {
                            // Half-time and full-time scores are swapped like the main score. Null
                            // entries in extraPeriodScores below are dropped by mapNotNull, so
                            // that list can be shorter than the DTO's.
                            mapScore(
                                it,
                                isReversedOrder
                            )
                        },
                        fullTimeScore = liveDataDto.results.fullTimeScore?.let {
                            mapScore(
                                it,
                                isReversedOrder
                            )
                        },
                        extraPeriodScores = liveDataDto.results.extraPeriodScores?.mapNotNull { dto ->
                            dto?.let { mapScore(it, isReversedOrder) }
                        }
                    )
                )

                is DanaeVolleyTableTennisResultDto -> SportResults.Volleyball(
                    data = VolleyballResultsModel(
                        if (isReversedOrder) liveDataDto.results.serverAway else liveDataDto.results.serverHome,
                        if (isReversedOrder) liveDataDto.results.serverHome else liveDataDto.results.serverAway,
                    )
                )

                is DanaeBaseballResultDto -> {
                    // A side counts as batting only when its act text equals "batting" in any
                    // letter case. A missing acts object or side value counts as not batting.
                    val isHomeBatting =
                        liveDataDto.results.baseballActs?.home?.equals("batting", ignoreCase = true) ?: false
                    val isAwayBatting =
                        liveDataDto.results.baseballActs?.away?.equals("batting", ignoreCase = true) ?: false

                    // The server flag of a displayed side is the batting state of the other side.
                    // Not reversed, an away team batting gives serverHome true. Reversed, the
                    // displayed home is the DTO's away side, so it takes the DTO home's batting
                    // state, and a batting DTO home gives serverHome true.
                    val (homeBatting, awayBatting) = when {
                        isReversedOrder -> isHomeBatting to isAwayBatting
                        else -> isAwayBatting to isHomeBatting
                    }
                    // Innings are swapped entry by entry like other scores. Balls, strikes, outs,
                    // bases and runners are copied unchanged.
                    SportResults.Baseball(
                        data = BaseballResultsModel(
                            clockHidden = liveDataDto.results.clockHidden,
                            bases = liveDataDto.results.bases,
                            balls = liveDataDto.results.balls,
                            strikes = liveDataDto.results.strikes,
                            innings = liveDataDto.results.innings?.map { mapScore(it, isReversedOrder) },
                            outs = liveDataDto.results.outs,
                            runners = liveDataDto.results.runners,
                            serverHome = homeBatting,
                            serverAway = awayBatting
                        )
                    )
                }

                is DanaeHockeyFootballResultDto -> SportResults.IceHockey(
                    data = IceHockeyResultsModel(
                        standardTimeScore = liveDataDto.score?.let { mapScore(it, isReversedOrder) },
                        shootoutScore = liveDataDto.results.shootoutScore?.let {
                            // Unlike football, the hockey standard-time score is always the main
                            // match score, whatever showPenaltyShootout says. Only the shootout
                            // score comes from the results block.
                            mapScore(
                                it,
                                isReversedOrder
                            )
                        },
                        showPenaltyShootout = liveDataDto.results.showPenaltyShootout,
                    )
                )

                is DanaeWaterPoloResultDto -> SportResults.WaterPolo(
                    data = WaterPoloResultsModel(
                        showPenaltyShootout = liveDataDto.results.showPenaltyShootout ?: false,
                        standardTimeScore = liveDataDto.results.standardTimeScore?.let {
                            // Water polo takes its standard-time score from the results block
                            // rather than the main score, and a null showPenaltyShootout becomes
                            // false.
                            mapScore(
                                it,
                                isReversedOrder
                            )
                        },
                        shootoutScore = liveDataDto.results.shootoutScore?.let {
                            mapScore(
                                it,
                                isReversedOrder
                            )
                        },
                    )
                )

                else -> null
            }
        )
    }
}
