/*
 * Turns live sports data from the Danae models into the legacy DTOs the app screens consume, at
 * two levels: a single-event snapshot and an all-sports overview. For one event,
 * snapshotToLiveEventDto puts the markets in the event's own order and drops excluded types. It
 * then groups them by rendering rule and builds six-pack blocks, legacy market DTOs,
 * stream-overlay ids and bet-prompt ids, and passes all of these to toLiveEventDto. toLiveEventDto
 * picks a sport-specific DTO from the sport code, fills its result block and then sets the fields
 * shared by all sports. overviewToSportDtos walks sports, zones, leagues and events and maps each
 * event's markets one by one through the same toLiveEventDto. Configuration is shared object
 * state: liveEventLayout, marketSortListsBySport and renderingOptionsBySport are read on each call
 * and must be assigned beforehand to take effect.
 */
package gr.valdelor.sportsbook.helpers.serializers

import ag.obraria.virtualstadium.braleria.views.c
import renlaFen.presentation.SwitchFunctionB
import renlaFen.presentation.screens.MultiStepMapper

import androidx.compose.foundation.gestures.DefaultLambda
import androidx.compose.foundation.layout.r3

import com.betano.sportsbook.R
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.casino.betanojackpots.presentation.composables.winners.WinnerListLambda
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.sportsbook.model.sport.SportType
import com.selrinix.sportsbook.network.model.DanaeBaseballResultDto
import com.selrinix.sportsbook.network.model.DanaeBasketBallResultDto
import com.selrinix.sportsbook.network.model.DanaeClockDto
import com.selrinix.sportsbook.network.model.DanaeDartsResultDto
import com.selrinix.sportsbook.network.model.DanaeFootballResultDto
import com.selrinix.sportsbook.network.model.DanaeFutsalResultDto
import com.selrinix.sportsbook.network.model.DanaeSnookerResultDto
import com.selrinix.sportsbook.network.model.DanaeTennisResultDto
import com.selrinix.sportsbook.network.model.DanaeVolleyTableTennisResultDto
import com.selrinix.sportsbook.network.model.DanaeWaterPoloResultDto
import com.selrinix.sportsbook.network.model.ExpandScopeConfigDto
import com.selrinix.sportsbook.network.model.ExpandSettingDto
import com.selrinix.sportsbook.network.model.RenderingOptionsDto
import com.selrinix.sportsbook.network.model.ScorerDto
import com.selrinix.utils.enums.ParticipantSide

import common.helpers.extensions.toArrayList

import gr.valdelor.sportsbook.adapters.SwitchingFunction1
import gr.valdelor.sportsbook.betcopilot.ui.ModelStateOrMarketFilter
import gr.valdelor.sportsbook.helpers.DispatchingLambda
import gr.valdelor.sportsbook.helpers.mappers.HockeyFootballLiveMapper
import gr.valdelor.sportsbook.live.danae.DanaeLayoutException
import gr.valdelor.sportsbook.live.danae.DanaeMarketLayoutBuilder
import gr.valdelor.sportsbook.live.danae.DanaeMarketLayoutBuilder.KeyForLayout
import gr.valdelor.sportsbook.live.danae.DanaeMarketLayoutBuilder.KeyForGroups
import gr.valdelor.sportsbook.live.danae.DanaeMarketLayoutBuilder.KeyForTables
import gr.valdelor.sportsbook.models.HomeAwayGenericDto
import gr.valdelor.sportsbook.models.IncidentDto
import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.ParticipantDto
import gr.valdelor.sportsbook.models.PenaltiesDto
import gr.valdelor.sportsbook.models.PromotionMarketDetailsDto
import gr.valdelor.sportsbook.models.RowDto
import gr.valdelor.sportsbook.models.SelectionDto
import gr.valdelor.sportsbook.models.SixPackHeaderDto
import gr.valdelor.sportsbook.models.SixpackLayoutDto
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.helpers.mappers.applyLiveData
import gr.valdelor.sportsbook.helpers.mappers.toClockDto
import gr.valdelor.sportsbook.helpers.mappers.toHomeAway
import gr.valdelor.sportsbook.helpers.mappers.toLiveHockeyFootballDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventSnapshot
import gr.valdelor.sportsbook.models.danae.Header
import gr.valdelor.sportsbook.models.danae.League
import gr.valdelor.sportsbook.models.danae.LiveEventLayout
import gr.valdelor.sportsbook.models.danae.LiveOverviewSnapshot
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.danae.Participant
import gr.valdelor.sportsbook.models.danae.SixPackMarket
import gr.valdelor.sportsbook.models.danae.Sport
import gr.valdelor.sportsbook.models.danae.StatisticType
import gr.valdelor.sportsbook.models.danae.SupportedLayout
import gr.valdelor.sportsbook.models.danae.Zone
import gr.valdelor.sportsbook.models.events.BaseballEvrDto
import gr.valdelor.sportsbook.models.events.BasketballEvrDto
import gr.valdelor.sportsbook.models.events.DartsEvrDto
import gr.valdelor.sportsbook.models.events.FutsalEvrDto
import gr.valdelor.sportsbook.models.events.LineupsLayoutDto
import gr.valdelor.sportsbook.models.events.LiveBaseballDto
import gr.valdelor.sportsbook.models.events.LiveBasketBallDto
import gr.valdelor.sportsbook.models.events.LiveDartsDto
import gr.valdelor.sportsbook.models.events.LiveDataBaseballDto
import gr.valdelor.sportsbook.models.events.LiveDataBasketballDto
import gr.valdelor.sportsbook.models.events.LiveDataDartsDto
import gr.valdelor.sportsbook.models.events.LiveDataF1Dto
import gr.valdelor.sportsbook.models.events.LiveDataFutsalDto
import gr.valdelor.sportsbook.models.events.LiveDataGenericDto
import gr.valdelor.sportsbook.models.events.LiveDataMotoGpDto
import gr.valdelor.sportsbook.models.events.LiveDataSnookerDto
import gr.valdelor.sportsbook.models.events.LiveDataSoccerDto
import gr.valdelor.sportsbook.models.events.LiveDataTennisDto
import gr.valdelor.sportsbook.models.events.LiveDataVolleyTableTennisDto
import gr.valdelor.sportsbook.models.events.LiveDataWaterPoloDto
import gr.valdelor.sportsbook.models.events.LiveDefaultDto
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.models.events.LiveF1Dto
import gr.valdelor.sportsbook.models.events.LiveFutsalDto
import gr.valdelor.sportsbook.models.events.LiveMotoGpDto
import gr.valdelor.sportsbook.models.events.LiveSnookerDto
import gr.valdelor.sportsbook.models.events.LiveSoccerDto
import gr.valdelor.sportsbook.models.events.LiveTennisDto
import gr.valdelor.sportsbook.models.events.LiveVolleyTableTennisDto
import gr.valdelor.sportsbook.models.events.LiveWaterPoloDto
import gr.valdelor.sportsbook.models.events.SnookerEvrDto
import gr.valdelor.sportsbook.models.events.SoccerEvrDto
import gr.valdelor.sportsbook.models.events.TennisEvrDto
import gr.valdelor.sportsbook.models.events.VolleyTableTennisEvrDto
import gr.valdelor.sportsbook.models.events.WaterPoloEvrDto

import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap

import lambdas.SwitchLambda

/**
 * Maps Danae models into the legacy DTOs used by the app UI.
 */
object DanaeToLegacyTransformationHelper {

    /**
     * Shared layout configuration read by snapshotToLiveEventDto. While it is null, that method
     * does no type exclusion, grouping or six-pack building and returns no stream-overlay or
     * bet-prompt ids.
     */
    var liveEventLayout: LiveEventLayout? = null

    /**
     * Sport types keyed by their legacy sport id.
     */
    val sportTypesByLegacyId: Map<String, SportType> = SportType.entries.associateBy { it.legacySportId }

    /**
     * Market sort lists keyed by sport id. overviewToSportDtos copies this map once at its start,
     * and a sport with no entry gets an empty sort list.
     */
    val marketSortListsBySport = LinkedHashMap<String, List<String>>()

    /**
     * Rendering options keyed by sport id, also copied once per overviewToSportDtos call. A
     * SportDto's rendering options are assigned only when this map has an entry for its sport.
     */
    val renderingOptionsBySport = LinkedHashMap<String, RenderingOptionsDto>()

    /**
     * Builds one LiveEventDto from a possibly null event, or returns null when the receiver is
     * null. The when block picks the DTO subclass and result block from the four-letter sportId.
     * The apply block that follows then sets the common fields and stores the given markets,
     * overlay ids, prompt ids and six-pack blocks.
     */
    fun DanaeLiveEvent?.toLiveEventDto(
        league: League?,
        zone: Zone?,
        markets: List<MarketDto>,
        streamOverlayMarketIds: List<String>,
        betPromptIds: List<String>,
        sixpackDtos: List<SixpackLayoutDto>
    ): LiveEventDto? {
        val event = this ?: return null
        // Codes not listed here, and HAND, fall through to the generic LiveDefaultDto with no
        // sport-specific result block.
        val liveEvent: LiveEventDto = when (event.sportId) {
            "AMFO", "ICEH" -> event.toLiveHockeyFootballDto()

            "BADM", "BCHV", "TABL", "VOLL" -> {
                // Results are read once and classified three ways: missing, a different result
                // type, or a volley/table tennis result.
                val results = event.liveData?.results
                LiveVolleyTableTennisDto().apply {
                    val volleyTableTennisEvrDto = if (results == null) {
                        // With no results at all, the block is created with empty home and away
                        // score lists and a zero in the last argument, not the bare defaults used
                        // in the next branch.
                        VolleyTableTennisEvrDto(null, ArrayList(), ArrayList(), null, 0)
                    } else if (results !is DanaeVolleyTableTennisResultDto) {
                        VolleyTableTennisEvrDto()
                    } else {
                        // Set scores are derived from both the per-set results and the overall
                        // live score, and their home and away lists go straight into the block.
                        val setScores = HockeyFootballLiveMapper.computeSetScores(results, event.liveData?.score)
                        // Every score passed through toHomeAway gets event.isReversedLayout, so
                        // home and away values swap for events shown with the away side first.
                        VolleyTableTennisEvrDto(
                            null,
                            setScores.homeScores,
                            setScores.awayScores,
                            event.liveData?.score.toHomeAway(event.isReversedLayout),
                            results.currentSetNumber,
                            null,
                            null,
                            results.totalSetsScore.toHomeAway(event.isReversedLayout),
                            null,
                            results.serverAway,
                            results.serverHome
                        )
                    }
                    // Each sport branch follows the same order: build the result block, wrap it in
                    // a live-data object, fill that from the event with applyLiveData, and then
                    // attach it with setLiveData.
                    val volleyLiveData = LiveDataVolleyTableTennisDto(volleyTableTennisEvrDto)
                    event.applyLiveData(volleyLiveData)
                    this.setLiveData(volleyLiveData)
                    // advancedScore keeps only the non-null entries of the total-set score and the
                    // current score, so it holds zero, one or two items.
                    this.advancedScore = listOfNotNull(
                        volleyTableTennisEvrDto.totalSetScore,
                        volleyTableTennisEvrDto.currentScore
                    )
                }
            }

            "BASE" -> {
                // The safe cast makes a result of another type behave like missing results, and
                // the branch then falls back to an empty BaseballEvrDto.
                val baseballData = event.liveData?.results as? DanaeBaseballResultDto
                LiveBaseballDto().apply {
                    if (baseballData == null) {
                        val baseballLiveData = LiveDataBaseballDto(BaseballEvrDto())
                        event.applyLiveData(baseballLiveData)
                        this.setLiveData(baseballLiveData)
                    } else {
                        // computeInnings gets an empty first argument. Null entries are dropped
                        // from its list, and if it returns null the innings stay null.
                        val baseballResultsEvrDto = BaseballEvrDto(
                            innings = HockeyFootballLiveMapper.computeInnings(
                                "",
                                baseballData.innings,
                                event.isReversedLayout
                            )?.filterNotNullTo(ArrayList())
                        )
                        val baseballLiveData = LiveDataBaseballDto(baseballResultsEvrDto)
                        event.applyLiveData(baseballLiveData)
                        this.setLiveData(baseballLiveData)
                        // The clock is cleared after applyLiveData has run, so any clock time that
                        // call set is discarded for events that hide it.
                        if (baseballData.clockHidden) {
                            baseballLiveData.clockTime = null
                        }
                    }
                }
            }

            "BASK" -> {
                val results = event.liveData?.results
                // Missing results and results of another type both produce an empty
                // BasketballEvrDto.
                val basketballEvrDto = if (results != null) {
                    val currentBasketballResult = results as? DanaeBasketBallResultDto
                    if (currentBasketballResult == null) {
                        BasketballEvrDto()
                    } else {
                        val reversed = event.isReversedLayout
                        // Foul-bonus flags swap sides on reversed layouts, and a missing side
                        // counts as false. For example, with h = true, a = null and reversed true,
                        // the result is home = false and away = true.
                        val bonusTime = currentBasketballResult.foulBadgeBonuses?.let {
                            if (reversed) {
                                HomeAwayGenericDto(
                                    home = it.a ?: false,
                                    away = it.h ?: false,
                                )
                            } else {
                                HomeAwayGenericDto(
                                    home = it.h ?: false,
                                    away = it.a ?: false,
                                )
                            }
                        }
                        val oneQuarterScore = currentBasketballResult.firstPeriodScore.toHomeAway(reversed)
                        val twoQuarterScore = currentBasketballResult.secondPeriodScore.toHomeAway(reversed)
                        val threeQuarterScore = currentBasketballResult.thirdPeriodScore.toHomeAway(reversed)
                        val fourQuarterScore = currentBasketballResult.fourthPeriodScore.toHomeAway(reversed)
                        val firstHalfScore = currentBasketballResult.halfTimeScore.toHomeAway(reversed)
                        val fullTimeScore = currentBasketballResult.fullTimeScore.toHomeAway(reversed)
                        // Each overtime period score is converted separately. The list is null
                        // when the source has no extra periods.
                        val extraTimeScores = currentBasketballResult.extraPeriodScores?.map {
                            it.toHomeAway(event.isReversedLayout)
                        }?.toArrayList()
                        // Missing period counts default to 0 and missing post-match or
                        // intermission flags default to false.
                        BasketballEvrDto(
                            currentBasketballResult.regularPeriodsNumber ?: 0,
                            currentBasketballResult.currentPeriodNumber ?: 0,
                            currentBasketballResult.isPostMatch ?: false,
                            currentBasketballResult.isIntermission ?: false,
                            firstHalfScore,
                            fullTimeScore,
                            extraTimeScores,
                            bonusTime,
                            oneQuarterScore,
                            twoQuarterScore,
                            threeQuarterScore,
                            fourQuarterScore
                        )
                    }
                } else {
                    BasketballEvrDto()
                }
                LiveBasketBallDto().apply {
                    val basketballLiveData = LiveDataBasketballDto(basketballEvrDto)
                    event.applyLiveData(basketballLiveData)
                    this.setLiveData(basketballLiveData)
                }
            }

            "DART" -> {
                // The result block is attached before it is filled. The fields below are set only
                // when the results are darts results.
                LiveDartsDto().apply {
                    val dartsEvrDto = DartsEvrDto()
                    val dartsLiveData = LiveDataDartsDto(dartsEvrDto)
                    event.applyLiveData(dartsLiveData)
                    this.setLiveData(dartsLiveData)
                    val dartsData = event.liveData?.results as? DanaeDartsResultDto
                    if (dartsData != null) {
                        dartsEvrDto.isServerHomeTeam = dartsData.serverHome
                        dartsEvrDto.isServerAwayTeam = dartsData.serverAway
                        dartsData.runningLeg?.let { dartsEvrDto.leg = it.toInt() }
                        dartsData.runningSet?.let { dartsEvrDto.set = it.toInt() }
                        // serverHome is checked first, so if both server flags are true the HOME
                        // value is used. The enum's server integer is what gets stored.
                        dartsEvrDto.firstThrowerOfLeg = when {
                            dartsData.serverHome -> DartServer.HOME
                            dartsData.serverAway -> DartServer.AWAY
                            else -> DartServer.UNKNOWN
                        }.server
                        dartsData.currentSetScore?.let {
                            dartsEvrDto.legScore = it.toHomeAway(event.isReversedLayout)
                        }
                        dartsData.runningLegPoints?.let {
                            dartsEvrDto.gameScore = it.toHomeAway(event.isReversedLayout)
                        }
                        // hasSets is true only when a match score is present, and false otherwise.
                        if (dartsData.matchScore != null) {
                            dartsEvrDto.matchScore = dartsData.matchScore.toHomeAway(event.isReversedLayout)
                            dartsEvrDto.hasSets = true
                        } else {
                            dartsEvrDto.hasSets = false
                        }
                        // When firstThrowRunningLeg is present, it replaces the value just derived
                        // from the server flags.
                        dartsData.firstThrowRunningLeg?.let { dartsEvrDto.firstThrowerOfLeg = it.toInt() }
                        dartsData.shoots180?.let {
                            dartsEvrDto.shots180 = it.toHomeAway(event.isReversedLayout)
                        }
                        dartsData.redThrowPerCentage?.let {
                            dartsEvrDto.redHomePercentage = it.toHomeAway(event.isReversedLayout)
                        }
                        dartsData.greenThrowPerCentage?.let {
                            dartsEvrDto.greenPercentage = it.toHomeAway(event.isReversedLayout)
                        }
                        dartsData.currentSetScore?.let {
                            dartsEvrDto.legScore = it.toHomeAway(event.isReversedLayout)
                        }
                        dartsData.matchType?.let { dartsEvrDto.bestOf = it }
                        // The two averages are swapped on reversed layouts and parsed as floats.
                        // Text that does not parse, such as "n/a", becomes 0f, while "45.3"
                        // becomes 45.3f.
                        dartsData.threeThrowsAverage?.let { threeThrowsAverage ->
                            val reversed = event.isReversedLayout
                            val (home, away) = if (reversed) {
                                threeThrowsAverage.away to threeThrowsAverage.home
                            } else {
                                threeThrowsAverage.home to threeThrowsAverage.away
                            }
                            dartsEvrDto.threeHomeAverage = home.toFloatOrNull() ?: 0f
                            dartsEvrDto.threeAwayAverage = away.toFloatOrNull() ?: 0f
                            dartsEvrDto.average = threeThrowsAverage.toHomeAway(reversed)
                        }

                        val reversed = event.isReversedLayout
                        // The throw lists of the side shown first go into the Home fields, and
                        // those of the other side go into the Away fields. A reversed layout
                        // therefore puts the away player's throws in the Home fields.
                        val (first, second, third) = if (reversed) {
                            Triple(dartsData.firstThrowAway, dartsData.secondThrowAway, dartsData.thirdThrowAway)
                        } else {
                            Triple(dartsData.firstThrowHome, dartsData.secondThrowHome, dartsData.thirdThrowHome)
                        }

                        val (firstOpp, secondOpp, thirdOpp) = if (reversed) {
                            Triple(dartsData.firstThrowHome, dartsData.secondThrowHome, dartsData.thirdThrowHome)
                        } else {
                            Triple(dartsData.firstThrowAway, dartsData.secondThrowAway, dartsData.thirdThrowAway)
                        }

                        // Each present list is stored as a new ArrayList. A null list leaves the
                        // matching field at its default.
                        first?.let { dartsEvrDto.firstHomePoint = ArrayList(it) }
                        firstOpp?.let { dartsEvrDto.firstAwayPoint = ArrayList(it) }
                        second?.let { dartsEvrDto.secondHomePoint = ArrayList(it) }
                        secondOpp?.let { dartsEvrDto.secondAwayPoint = ArrayList(it) }
                        third?.let { dartsEvrDto.thirdHomePoint = ArrayList(it) }
                        thirdOpp?.let { dartsEvrDto.thirdAwayPoint = ArrayList(it) }

                        dartsData.lastMaxThrowPoint?.let {
                            dartsEvrDto.lastRoundTotal = it.toHomeAway(reversed)
                        }
                        dartsData.checkoutThrowCombination?.let {
                            dartsEvrDto.comb = it.toHomeAway(reversed)
                        }
                    }
                }
            }

            "FOOT" -> {
                LiveSoccerDto().apply {
                    val soccerEvrDto = SoccerEvrDto()
                    val soccerLiveData = LiveDataSoccerDto(soccerEvrDto)
                    event.applyLiveData(soccerLiveData)
                    this.setLiveData(soccerLiveData)
                    // Soccer fields are filled only when the results are football results.
                    // Otherwise the empty SoccerEvrDto attached above is kept.
                    val soccerData = event.liveData?.results as? DanaeFootballResultDto
                    if (soccerData != null) {
                        soccerEvrDto.injuryTime = soccerData.injuryTime
                        soccerEvrDto.showExtraTime = soccerData.showExtraTime ?: false

                        // While a penalty shootout is shown, the clock set by applyLiveData is
                        // replaced with a fixed clock built from DanaeClockDto(true, -1).
                        if (soccerData.showPenaltyShootout) {
                            soccerLiveData.clockTime = DanaeClockDto(true, -1).toClockDto()
                            soccerEvrDto.isPenaltyShootoutShown = true
                        } else {
                            soccerEvrDto.isPenaltyShootoutShown = false
                        }
                        soccerEvrDto.standardScore = soccerData.standardTimeScore.toHomeAway(event.isReversedLayout)
                        soccerEvrDto.extraScore = soccerData.extraTimeScore.toHomeAway(event.isReversedLayout)
                        soccerEvrDto.shootoutGoals = soccerData.shootoutScore.toHomeAway(event.isReversedLayout)
                        soccerEvrDto.penalties = soccerData.penalties.toHomeAway(event.isReversedLayout)
                        val penaltyShootout = soccerData.penaltyShootout
                        // The shootout lists follow the display order: on reversed layouts the
                        // away attempts come first. A missing side becomes an empty list, and a
                        // missing shootout leaves the field null.
                        soccerEvrDto.penaltyShootOut = if (penaltyShootout != null) {
                            val firstSide: List<String>
                            val secondSide: List<String>
                            if (event.isReversedLayout) {
                                firstSide = penaltyShootout.away ?: emptyList()
                                secondSide = penaltyShootout.home ?: emptyList()
                            } else {
                                firstSide = penaltyShootout.home ?: emptyList()
                                secondSide = penaltyShootout.away ?: emptyList()
                            }
                            PenaltiesDto(ArrayList(firstSide), ArrayList(secondSide))
                        } else {
                            null
                        }
                        soccerEvrDto.yellowCards = soccerData.yellow.toHomeAway(event.isReversedLayout, "0")
                        soccerEvrDto.redCards = soccerData.red.toHomeAway(event.isReversedLayout)
                        soccerEvrDto.corners = soccerData.corners.toHomeAway(event.isReversedLayout, "0")
                        soccerEvrDto.xGoals = soccerData.xGoals.toHomeAway(event.isReversedLayout)
                        soccerEvrDto.shots = soccerData.shots.toHomeAway(event.isReversedLayout)
                        val scorers = soccerData.scorers
                        // A scorer with isHome true gets the first side's label, while false or
                        // null gets the other label. On a reversed layout, a home scorer is
                        // labelled with ParticipantSide.AWAY.value.
                        soccerEvrDto.scorers = if (scorers != null) {
                            val homeSide: String
                            val awaySide: String
                            if (event.isReversedLayout) {
                                homeSide = ParticipantSide.AWAY.value
                                awaySide = ParticipantSide.HOME.value
                            } else {
                                homeSide = ParticipantSide.HOME.value
                                awaySide = ParticipantSide.AWAY.value
                            }
                            ArrayList(scorers.map { scorer ->
                                ScorerDto(scorer.description, if (scorer.isHome == true) homeSide else awaySide)
                            })
                        } else {
                            null
                        }
                        // A missing VAR flag is treated as false.
                        soccerEvrDto.isShowVar = soccerData.showVar ?: false
                    }
                }
            }

            "FRM1" -> {
                // F1, MotoGP and handball take no result block here, only what applyLiveData
                // copies from the event.
                LiveF1Dto().apply {
                    val f1LiveData = LiveDataF1Dto()
                    event.applyLiveData(f1LiveData)
                    this.setLiveData(f1LiveData)
                }
            }

            "FUTS" -> {
                LiveFutsalDto().apply {
                    val futsalEvrDto = FutsalEvrDto()
                    val futsalLiveData = LiveDataFutsalDto(futsalEvrDto)
                    event.applyLiveData(futsalLiveData)
                    this.setLiveData(futsalLiveData)
                    val futsalData = event.liveData?.results as? DanaeFutsalResultDto
                    if (futsalData != null) {
                        // A missing shootout flag or extra-time flag becomes false.
                        futsalEvrDto.isPenaltyShootoutShown = futsalData.showPenaltyShootout ?: false
                        futsalEvrDto.firstHalfScore = futsalData.firstHalfScore.toHomeAway(event.isReversedLayout)
                        futsalEvrDto.secondHalfScore = futsalData.secondHalfScore.toHomeAway(event.isReversedLayout)
                        futsalEvrDto.showExtraTime = futsalData.showExtraTime ?: false
                        // Corners and cards are assigned only when present, so a missing value
                        // keeps the block's default.
                        futsalData.corners?.let {
                            futsalEvrDto.corners = it.toHomeAway(event.isReversedLayout)
                        }
                        futsalEvrDto.penalties = futsalData.penalties.toHomeAway(event.isReversedLayout)
                        futsalData.yellow?.let {
                            futsalEvrDto.yellowCards = it.toHomeAway(event.isReversedLayout)
                        }
                        futsalData.red?.let {
                            futsalEvrDto.redCards = it.toHomeAway(event.isReversedLayout)
                        }
                        futsalEvrDto.extraScore = futsalData.extraTimeScore.toHomeAway(event.isReversedLayout)
                        futsalEvrDto.standardScore = futsalData.standardTimeScore.toHomeAway(event.isReversedLayout)
                        val penaltyShootout = futsalData.penaltyShootout
                        // Unlike soccer, futsal always gets a PenaltiesDto once futsal results
                        // exist. A missing shootout yields two empty lists, ordered by the same
                        // reversal rule.
                        futsalEvrDto.penaltyShootOut = PenaltiesDto(
                            ArrayList((if (event.isReversedLayout) penaltyShootout?.away else penaltyShootout?.home) ?: emptyList()),
                            ArrayList((if (event.isReversedLayout) penaltyShootout?.home else penaltyShootout?.away) ?: emptyList())
                        )
                    }
                }
            }

            "HAND" -> {
                LiveDefaultDto().apply {
                    val genericLiveData = LiveDataGenericDto()
                    event.applyLiveData(genericLiveData)
                    this.setLiveData(genericLiveData)
                }
            }

            "MOGP" -> {
                LiveMotoGpDto().apply {
                    val motoGpLiveData = LiveDataMotoGpDto()
                    event.applyLiveData(motoGpLiveData)
                    this.setLiveData(motoGpLiveData)
                }
            }

            "SNOO" -> {
                val data = event.liveData?.results as? DanaeSnookerResultDto
                LiveSnookerDto().apply {
                    // Missing or mismatched results give an empty SnookerEvrDto. Otherwise missing
                    // counters default to 0, and the two scores follow the reversal flag.
                    val snookerEvrDto = if (data == null) {
                        SnookerEvrDto()
                    } else {
                        SnookerEvrDto(
                            _bestOfFrames = data.bestOfFrames ?: 0,
                            _currentBreak = data.currentBreak ?: 0,
                            _currentFrame = data.currentFrame ?: 0,
                            _pointsOnTable = data.pointsAtTable ?: 0,
                            matchScore = data.matchScore.toHomeAway(event.isReversedLayout),
                            frameScore = data.currentFrameScore.toHomeAway(event.isReversedLayout),
                            lastAction = data.lastAction,
                            isServerAwayTeam = data.serverAway,
                            isServerHomeTeam = data.serverHome,
                        )
                    }
                    val snookerLiveData = LiveDataSnookerDto(
                        evr = snookerEvrDto,
                    )
                    event.applyLiveData(snookerLiveData)
                    this.setLiveData(snookerLiveData)
                }
            }

            "TENN" -> {
                val tennisData = event.liveData?.results as? DanaeTennisResultDto
                LiveTennisDto().apply {
                    // Without tennis results, only an empty block is attached and advancedScore is
                    // left untouched.
                    if (tennisData == null) {
                        val tennisLiveData = LiveDataTennisDto(
                            evr = TennisEvrDto(),
                        )
                        event.applyLiveData(tennisLiveData)
                        this.setLiveData(tennisLiveData)
                    } else {
                        // Set scores come from the tennis results alone, with null passed instead
                        // of the live score.
                        val setScores = HockeyFootballLiveMapper.computeSetScores(tennisData, null)
                        val tennisEvrDto = TennisEvrDto(
                            null,
                            setScores.homeScores,
                            setScores.awayScores,
                            event.liveData?.score.toHomeAway(),
                            null,
                            null,
                            null,
                            tennisData.completedSetsGamesScore.toHomeAway(),
                            tennisData.currentSetGamesScore.toHomeAway(),
                            tennisData.serverAway,
                            tennisData.serverHome,
                            tennisData.currentTennisGame ?: 0,
                            tennisData.totalTennisGamesHome ?: 0,
                            tennisData.totalTennisGamesAway ?: 0,
                            tennisData.currentSetGamesScore?.home,
                            tennisData.currentSetGamesScore?.away
                        )
                        val tennisLiveData = LiveDataTennisDto(
                            evr = tennisEvrDto,
                        )
                        event.applyLiveData(tennisLiveData)
                        this.setLiveData(tennisLiveData)
                        // advancedScore keeps whichever of the total-set score and the current-set
                        // games score are non-null, in that order.
                        this.advancedScore = listOfNotNull(
                            tennisEvrDto.totalSetScore,
                            tennisEvrDto.currentSetGamesScore,
                        )
                    }
                }
            }

            "WTPL" -> {
                val data = event.liveData?.results as? DanaeWaterPoloResultDto
                LiveWaterPoloDto().apply {
                    val reversed = event.isReversedLayout
                    val waterpoloEvrDto = if (data == null) {
                        WaterPoloEvrDto()
                    } else {
                        // The regulation period scores go through asNumericScore before
                        // toHomeAway, and the overtime score is converted directly. A missing
                        // period number becomes 0 and a missing shootout flag becomes false.
                        WaterPoloEvrDto(
                            _currentPeriodNumber = data.currentPeriodNumber ?: 0,
                            halfTimeScore = (HockeyFootballLiveMapper.asNumericScore(data.halfTimeScore)).toHomeAway(reversed),
                            fullTimeScore = (HockeyFootballLiveMapper.asNumericScore(data.fullTimeScore)).toHomeAway(reversed),
                            quarterScore1 = (HockeyFootballLiveMapper.asNumericScore(data.firstPeriodScore)).toHomeAway(reversed),
                            quarterScore2 = (HockeyFootballLiveMapper.asNumericScore(data.secondPeriodScore)).toHomeAway(reversed),
                            quarterScore3 = (HockeyFootballLiveMapper.asNumericScore(data.thirdPeriodScore)).toHomeAway(reversed),
                            quarterScore4 = (HockeyFootballLiveMapper.asNumericScore(data.fourthPeriodScore)).toHomeAway(reversed),
                            overtimeScore = data.overtimePeriodScore.toHomeAway(reversed),
                            isPenaltyShootoutShown = data.showPenaltyShootout ?: false
                        )
                    }
                    val waterPoloLiveData = LiveDataWaterPoloDto(
                        evr = waterpoloEvrDto,
                    )
                    event.applyLiveData(waterPoloLiveData)
                    this.setLiveData(waterPoloLiveData)
                }
            }

            else -> {
                LiveDefaultDto().apply {
                    val genericLiveData = LiveDataGenericDto()
                    event.applyLiveData(genericLiveData)
                    this.setLiveData(genericLiveData)
                }
            }
        }

        // Common fields are set on whichever sport-specific DTO the when block produced.
        liveEvent.apply {
            this.eventName = buildEventName(event)
            this.eventId = event.id.toString()

            this.participants = buildParticipants(event)

            this.startTime = event.startTime
            this.totalMarketsAvailable = event.totalMarketsAvailable
            this.isSuspended = event.isSuspended
            // A missing Betradar match id becomes 0L.
            this.betRadarId = event.betradarMatchId?.toLong() ?: 0L
            this.markets = markets.toMutableList()
            // Notes are joined with "." between them, so ["A", "B"] becomes "A.B". Null notes give
            // an empty string.
            this.eventNotes = event.notes?.joinToString(".") ?: ""
            this.isStreamAvailable = event.isStreamingAvailable
            this.isOutrightEvent = event.isOutrightEvent
            this.sportId = event.sportId
            // A missing zone or league leaves its id and name empty, because the ids are
            // stringified only when the object exists.
            this.regionId = zone?.let { it.id.toString() } ?: ""
            this.regionName = zone?.name.orEmpty()
            this.leagueId = league?.let { it.id.toString() } ?: ""
            this.leagueDescription = league?.name.orEmpty()
            this.liveNow = event.isLive
            this.willGoLive = event.willGoLive
            this.isVirtual = event.isVirtual
            // matchComboEnabled and supportsOvertime are nullable, and only an explicit true
            // enables them.
            this.hasMatchCombo = event.matchComboEnabled == true
            this.matchComboAllowedMarketTypes = event.matchComboAllowedMarketTypes
            this.isZeroRake = event.hasZeroRake
            this.isReversed = event.isReversedLayout
            this.chatChannelId = event.chatChannelId
            this.streamOverlayMarketIds = streamOverlayMarketIds
            this.betPromptIds = betPromptIds
            this.isSupportsOvertime = event.supportsOvertime == true

            // Only the roster is supplied for lineups, and the formation-related fields stay null.
            this.lineupsLayout = LineupsLayoutDto(
                roster = event.roster,
                formation = null,
                showFormation = null,
                isRosterAssigned = null,
                lineupsBackground = null
            )
            this.eventStatistics = event.statistics
            this.hasLineupsAvailability =
                event.hasLineupsAvailability ?: false

            // Outright events preselect the "view more" selection.
            this.aViewMoreSelection = event.isOutrightEvent

            // Each incident is copied field by field. When an incident has no props, the title,
            // description and time range become empty strings and the other prop values become
            // null. A null incident list gives an empty list.
            this.incidents = ArrayList(event.incidents.orEmpty().map { incident ->
                IncidentDto(
                    description = incident.description,
                    typeOfIncident = incident.type,
                    timeOfIncident = incident.time,
                    teamSide = incident.teamSide,
                    titleProp = incident.props?.title.orEmpty(),
                    descriptionProp = incident.props?.description.orEmpty(),
                    playerInProp = incident.props?.playerIn,
                    playerOutProp = incident.props?.playerOut,
                    timeRangeProp = incident.props?.timeRange.orEmpty(),
                    scoreHomeProp = incident.props?.scoreHome,
                    scoreAwayProp = incident.props?.scoreAway,
                    shootoutHomeProp = incident.props?.shootoutHome,
                    shootoutAwayProp = incident.props?.shootoutAway,
                    minuteProp = incident.props?.minute,
                    overtimeMinuteProp = incident.props?.overtimeMinute,
                    injuryMinutes = incident.props?.injuryMinutes,
                    filterIds = incident.props?.filterIds,
                )
            })
            // Missing incident filters become an empty list.
            this.incidentFilters = ArrayList(event.incidentFilters ?: emptyList())
            this.setSixpackBlocks(sixpackDtos)
        }
        return liveEvent
    }

    /**
     * Looks up a sport type by its legacy id string and falls back to SportType.DEFAULT for
     * unknown ids.
     */
    fun sportTypeForLegacyId(sportId: String): SportType {
        return sportTypesByLegacyId[sportId] ?: SportType.DEFAULT
    }

    /**
     * Uses the event name when it has non-blank text. Otherwise it joins the per-participant text
     * with a separator that depends on the reversed layout. With no name and no participants the
     * result is empty.
     */
    fun buildEventName(event: DanaeLiveEvent): String {
        val name = event.name
        if (name != null && !name.isBlank()) {
            return name
        }
        val participants = event.participants
        if (!participants.isNullOrEmpty()) {
            val separator = if (event.isReversedLayout) "@ - " else " - "
            return participants.joinToString(separator, transform = DefaultLambda(28) as (Participant) -> CharSequence)
        }
        return ""
    }

    /**
     * Maps each participant to a ParticipantDto, with a null name becoming an empty string and the
     * team id stringified. The list is reversed for reversed layouts, so [home, away] becomes
     * [away, home], matching the swapped scores.
     */
    fun buildParticipants(event: DanaeLiveEvent): List<ParticipantDto> {
        val participants = (event.participants ?: emptyList()).map { participant: Participant ->
            ParticipantDto(
                participant.teamId.toString(),
                participant.name ?: "",
                null,
                participant.shortName,
                null,
                null,
                participant.color
            )
        }
        if (event.isReversedLayout) {
            return participants.reversed()
        }
        return participants
    }

    /**
     * Returns the markets of the event in the order of its market id list, or null when the event has none.
     */
    fun marketsInEventOrder(markets: Map<Long, Market>, event: DanaeLiveEvent?): List<Market>? {
        if (event != null) {
            val marketIds = event.marketIdList
            if (marketIds != null && !marketIds.isEmpty()) {
                // The kept markets are sorted by their position in marketIdList, found with
                // indexOf. The cost grows with the product of the market count and the id-list
                // length.
                return markets.values.asSequence()
                    .filter(MarketFilter(marketIds, 0))
                    .sortedWith { first, second ->
                        compareValues(marketIds.indexOf(first.id), marketIds.indexOf(second.id))
                    }
                    .toList()
            }
        }
        return null
    }

    /**
     * Builds a full LiveEventDto for one event snapshot and returns null when the snapshot or its
     * event is missing. Markets go through the layout rules only when both markets and selections
     * exist and liveEventLayout is set. tableLayoutOption is passed through to table-market
     * building, and resourceProvider supplies the suffix text for additional markets.
     */
    fun snapshotToLiveEventDto(
        snapshot: DanaeLiveEventSnapshot?,
        resourceProvider: StringResources,
        expandScopeConfig: ExpandScopeConfigDto?,
        tableLayoutOption: Boolean
    ): LiveEventDto? {
        val snapshotEvent = snapshot?.event
        if (snapshot == null || snapshotEvent == null) {
            return null
        }
        val sport = snapshot.sport
        // This id selects the stream-overlay and bet-prompt settings further down. It comes from
        // the snapshot's sport when present and otherwise from the event's ardSportId.
        val sportId = if (sport != null) sport.sportId else snapshotEvent.ardSportId
        val markets = snapshot.markets
        val selections = snapshot.selections
        val layout = liveEventLayout
        val legacyMarkets: LegacyMarketsResult
        // Markets and selections are both needed to build market DTOs. If either is missing, the
        // event is built with no markets and no six-pack blocks.
        if (markets != null && selections != null) {
            val sortedMarkets = marketsInEventOrder(markets, snapshot.event)
            // An event with no market id list produces an empty result, so none of the snapshot's
            // markets are shown.
            if (sortedMarkets == null) {
                legacyMarkets = LegacyMarketsResult()
            } else if (layout != null) {
                // Exclusions are keyed by the sport's own id. A null or empty list keeps every
                // market.
                val excludedMarketTypes = layout.excludedMarketsPerSport?.get(snapshot.sport?.sportId)
                val filteredMarkets = LinkedHashMap<Long, Market>()
                val filteredSortedMarkets = ArrayList<Market>()
                if (!excludedMarketTypes.isNullOrEmpty()) {
                    // The filtered map preserves id lookup for the builders, and the filtered list
                    // keeps the event's market order for grouping.
                    filteredMarkets.putAll(snapshot.markets.filter { (_, market) ->
                        !excludedMarketTypes.contains(market.typeId)
                    })
                    filteredSortedMarkets.addAll(sortedMarkets.filter { !excludedMarketTypes.contains(it.typeId) })
                } else {
                    filteredMarkets.putAll(snapshot.markets)
                    filteredSortedMarkets.addAll(sortedMarkets.toMutableList())
                }
                // Later builders receive this copy, so they see only non-excluded markets. The
                // selections are carried over unchanged.
                val filteredSnapshot = snapshot.copy(markets = filteredMarkets)
                // Layout lookups below use this id, with -1 when the snapshot has no sport, so a
                // missing sport simply misses every per-sport entry.
                val layoutSportId = filteredSnapshot.sport?.sportId ?: -1
                val marketTypeRules = layout.marketsTableLayoutRules?.marketTypeRulesPerSport?.get(layoutSportId)

                // The balanced-line setting applies only when that config exists and is enabled.
                // Its per-sport map is tried with the legacy sport key first and then with the
                // matching ariadne sport id.
                val balancedLineConfig = expandScopeConfig?.getBalancedLineConfig()
                val balancedLineSetting: ExpandSettingDto? =
                    if (balancedLineConfig != null && balancedLineConfig.isEnabled) {
                        val sportKey = layoutSportId.toString()
                        val ariadneSportKey = sportTypeForLegacyId(sportKey).ariadneSportId.toString()
                        balancedLineConfig.getSettingsPerSport()[sportKey]
                            ?: balancedLineConfig.getSettingsPerSport()[ariadneSportKey]
                    } else {
                        null
                    }

                val enhancedOddsTypes = layout.enhancedOddsMarketType?.get(layoutSportId) ?: emptyList()
                val superEnhancedOddsTypes = layout.superEnhancedOddsMarketType?.get(layoutSportId) ?: emptyList()
                val scoreEndingTypes = layout.scoreEndingMarketTypesPerSport?.get(layoutSportId) ?: emptyList()
                val groupingLayout = layout.marketGroupingLayoutPerSport?.get(layoutSportId)

                // Groups the markets by the way each group is rendered.
                val groupedMarkets = LinkedHashMap<KeyForLayout, MutableList<Market>>()
                for (market in filteredSortedMarkets) {
                    val rule = marketTypeRules?.get(market.typeId)
                    val isEnhanced = enhancedOddsTypes.contains(market.typeId)
                    val isSuperEnhanced = superEnhancedOddsTypes.contains(market.typeId)
                    // Keys are chosen in priority order: score-ending types get a key per market
                    // id, so each such market stands alone. Enhanced types come next, then
                    // super-enhanced types, then types with a table rule. A type listed as both
                    // enhanced and super-enhanced is treated as enhanced.
                    val key = if (scoreEndingTypes.contains(market.typeId)) {
                        KeyForLayout(lastDigitMarketId = market.id)
                    } else if (isEnhanced) {
                        KeyForLayout(isEnhanced = true)
                    } else if (isSuperEnhanced) {
                        KeyForLayout(isSuperEnhanced = true)
                    } else {
                        // A market with a table rule is keyed by that rule and gets no group key,
                        // so markets sharing a rule are laid out together.
                        val ruleGrouping = if (rule != null) KeyForTables(rule) else null
                        val marketGrouping = if (ruleGrouping != null) {
                            null
                        } else {
                            val withoutSource = groupingLayout?.marketsWithoutSource?.contains(market.typeId) == true
                            val inBalancedLine = balancedLineSetting?.getMarketTypeIds()?.contains(market.typeId) == true
                            val withoutGrouping =
                                groupingLayout?.marketsWithoutGrouping?.contains(market.typeId) == true
                            // Without a rule, the group key holds the type id, a source flag, a
                            // grouping flag and market.extra. The source flag is false when the
                            // type is listed as without source or is in the balanced line, and the
                            // grouping flag is false when the type is listed as without grouping.
                            KeyForGroups(market.typeId, !withoutSource && !inBalancedLine, !withoutGrouping, market.extra)
                        }
                        KeyForLayout(keyForGroups = marketGrouping, keyForRules = ruleGrouping)
                    }
                    // Markets with equal keys share one list. The LinkedHashMap keeps keys in the
                    // order their first market appeared, so the output follows event order.
                    groupedMarkets.getOrPut(key) { ArrayList() }.add(market)
                }

                val sixPackTypeRules =
                    layout.marketsTableLayoutRules?.marketTypeSixPackRulesPerSport?.get(layoutSportId)
                // Only six-pack rules whose keys are referenced by some market type of this sport
                // are kept. When the layout has no six-pack rules, sixPackRules is null and no
                // blocks are built.
                val sixPackRuleKeys = sixPackTypeRules?.values?.distinct()
                val sixPackRules = layout.marketsTableLayoutRules?.sixPackRules?.let { rules ->
                    rules.filter { (ruleKey, _) -> sixPackRuleKeys != null && sixPackRuleKeys.contains(ruleKey) }
                        .map { it.value }
                }

                val sixPackCandidates = ArrayList<Market>()
                for (market in sortedMarkets) {
                    // Every ordered market first has its six-pack flag cleared. Later, only
                    // markets actually used as a column are flagged again.
                    market.isSixPackIncluded = false
                    if (sixPackTypeRules != null && sixPackTypeRules.containsKey(market.typeId)) {
                        sixPackCandidates.add(market)
                    }
                }
                // One market per type, preferring the balanced line.
                val sixPackMarketsByType = sixPackCandidates.groupBy { it.typeId }
                    .mapNotNull { (_, typeMarkets) ->
                        typeMarkets.firstOrNull { it.isBalanced } ?: typeMarkets.firstOrNull()
                    }
                    .associateBy { it.typeId }

                val sixpackDtos: List<SixpackLayoutDto> = if (sixPackRules != null) {
                    val sixpackLayouts = ArrayList<SixpackLayoutDto>()
                    for (rule in sixPackRules) {
                        // When no six-pack candidate exists, no rule produces a block.
                        val sixpackDto = if (sixPackMarketsByType.isEmpty()) {
                            null
                        } else {
                            val availableTypeIds = sixPackMarketsByType.values.map { it.typeId }
                            // Prefix maps from all columns of a rule are merged into this one map,
                            // and a later column overwrites an earlier column's entry for the same
                            // selection type.
                            val selectionPrefixRules = LinkedHashMap<Int, String>()
                            val headers: List<Header> = rule?.table?.columns?.map { column ->
                                column.selectionTypeIdPrefixMap?.let { selectionPrefixRules.putAll(it) }
                                // A column takes the first available type, in event order, that is
                                // either its own type or one of its fallbacks. For example, with
                                // column type 5 and fallback 7, a type-7 market listed before the
                                // type-5 one is chosen.
                                val columnMarket = sixPackMarketsByType[
                                    availableTypeIds.intersect(
                                        setOf(column.typeId).union(column.fallbackTypeIds ?: emptyList())
                                    ).firstOrNull()
                                ]
                                // The chosen market is flagged in the snapshot. When nothing
                                // matches, the header keeps a null id and no market is flagged.
                                snapshot.markets[columnMarket?.id]?.isSixPackIncluded = true
                                Header(columnMarket?.id, column.name ?: "")
                            } ?: emptyList()
                            // Header ids are resolved back to candidate markets, giving null for
                            // columns without a match.
                            val headerMarkets = headers.map { header ->
                                sixPackMarketsByType.values.firstOrNull { it.id == header.id }
                            }
                            val event = snapshot.event
                            // Rows are the event's participants, reversed on reversed layouts so
                            // they line up with the swapped scores.
                            val participants: List<Participant> = if (event != null) {
                                val eventParticipants = event.participants
                                if (eventParticipants != null) {
                                    if (snapshot.event?.isReversedLayout == true) {
                                        eventParticipants.reversed()
                                    } else {
                                        eventParticipants
                                    }
                                } else {
                                    emptyList()
                                }
                            } else {
                                emptyList()
                            }
                            val sixPackMarket = SixPackMarket(
                                headers = headers,
                                rows = participants,
                                markets = headerMarkets,
                                zeroRake = snapshot.event?.hasZeroRake ?: false,
                                reversed = snapshot.event?.isReversedLayout ?: false
                            )
                            val sixPackSelections = snapshot.selections
                            val headerDtos = sixPackMarket.headers.map { header ->
                                SixPackHeaderDto(header.id.toString(), null, header.name)
                            }
                            val rowDtos = sixPackMarket.rows.map { participant ->
                                RowDto(null, participant.name, participant.shortName)
                            }
                            val marketDtos = ArrayList<MarketDto>()
                            for (headerMarket in sixPackMarket.markets) {
                                // Columns without a market add no MarketDto, so a block can hold
                                // fewer markets than headers.
                                val marketDto = if (headerMarket == null) {
                                    null
                                } else {
                                    val selectionDtos = DanaeMarketMapper.selectionsOf(sixPackSelections, headerMarket)
                                        .map { selection ->
                                            val prefix = selectionPrefixRules[selection.typeId]
                                            SelectionDto(
                                                selection.id.toString(),
                                                selection.name,
                                                selection.price,
                                                selection.id.toString(),
                                                "${selection.fullName} ${selection.handicap ?: ""}",
                                                selection.originalPrice,
                                                if (prefix != null) {
                                                    prefix + (selection.handicap ?: "")
                                                } else {
                                                    selection.shortName
                                                },
                                                null,
                                                selection.isSuspended,
                                                selection.handicap,
                                                selection.renderingLayout,
                                                0,
                                                null,
                                                null,
                                                null,
                                                null,
                                                selection.matchComboExcluded,
                                                null,
                                                listOf(PromotionMarketDetailsDto(headerMarket.name, selection.name)),
                                                null,
                                                selection.teamId,
                                                0,
                                                headerMarket.isBalanced
                                            )
                                        }
                                    MarketDto(
                                        headerMarket.id.toString(),
                                        headerMarket.name,
                                        headerMarket.type,
                                        headerMarket.typeId,
                                        DanaeMarketMapper.formatNotes(headerMarket.notes),
                                        headerMarket.isSuspended,
                                        null,
                                        headerMarket.marketCloseTimeMillis,
                                        null,
                                        selectionDtos,
                                        null,
                                        null,
                                        headerMarket.matchComboExclude,
                                        null,
                                        null,
                                        headerMarket.hasExclusiveZeroRake,
                                        null, null, null, null, null, null,
                                        null, null, null, null, null, null,
                                        headerMarket.typeId
                                    )
                                }
                                if (marketDto != null) {
                                    marketDtos.add(marketDto)
                                }
                            }
                            SixpackLayoutDto(
                                headerDtos,
                                rowDtos,
                                marketDtos,
                                null,
                                sixPackMarket.zeroRake,
                                null,
                                sixPackMarket.reversed
                            )
                        }
                        if (sixpackDto != null) {
                            sixpackLayouts.add(sixpackDto)
                        }
                    }
                    sixpackLayouts
                } else {
                    emptyList()
                }

                val legacyMarketDtos = ArrayList<MarketDto>()
                // Statistics mappings and extra-time types are looked up by the event's
                // ardSportId, not by the layout sport id used above.
                val statisticsTypes = layout.statisticsLayout?.sportMarketTypeMappings
                    ?.get(filteredSnapshot.event?.ardSportId)
                val extraTimeTypes = layout.extraTimeMarketTypesPerSport
                    ?.get(filteredSnapshot.event?.ardSportId) ?: emptyList()

                // Each key group becomes zero, one or several market DTOs, appended in the groups'
                // first-appearance order.
                for ((key, value) in groupedMarkets) {
                    val scoreEndingMarketId = key.lastDigitMarketId
                    val ruleGrouping = key.keyForRules
                    if (scoreEndingMarketId != null) {
                        // Score-ending markets are mapped one by one against the filtered
                        // snapshot's selections.
                        legacyMarketDtos.addAll(value.map { market ->
                            market.toMarketDto(selections = filteredSnapshot.selections)
                        })
                        continue
                    }
                    if (key.isEnhanced == true) {
                        // All markets of an enhanced-odds group are combined into a single DTO.
                        // The last argument is false for enhanced groups and true for
                        // super-enhanced ones.
                        legacyMarketDtos.add(
                            DanaeMarketLayoutBuilder.buildEnhancedOddsMarket(filteredSnapshot.selections, value, false)
                        )
                        continue
                    }
                    if (key.isSuperEnhanced == true) {
                        legacyMarketDtos.add(
                            DanaeMarketLayoutBuilder.buildEnhancedOddsMarket(filteredSnapshot.selections, value, true)
                        )
                        continue
                    }
                    // A group takes the table-rule path only when its key carries a layout rule.
                    val hasRule = ruleGrouping?.layoutRule != null
                    val hasMultipleMarkets = value.size > 1
                    if (!hasRule) {
                        // Whether the markets differ by the selector value.
                        val selector = MultiStepMapper(25)
                        val seenKeys = HashSet<Any?>()
                        var hasDifferentValues = false
                        for (market in value) {
                            val selectorKey = selector.invoke(market)
                            if (seenKeys.contains(selectorKey)) {
                                continue
                            }
                            if (seenKeys.size > 0) {
                                hasDifferentValues = true
                                break
                            }
                            seenKeys.add(selectorKey)
                        }
                        val marketGrouping = key.keyForGroups
                        val withSource = marketGrouping?.isWithSource ?: false
                        // Grouping happens only when the key allows it and every market shares one
                        // selector value. Otherwise each market is mapped on its own.
                        if ((marketGrouping?.isWithGrouping ?: false) && !hasDifferentValues) {
                            if (hasMultipleMarkets && !withSource) {
                                // Merges all markets of the group into one.
                                val mergedDtos: List<MarketDto>
                                // The merge works on the result of copy() of the group's first
                                // market. It forces the merged market unsuspended and uses the
                                // first statistics mapping for that type, or StatisticType.UKNOWN
                                // when there is none.
                                val mergedMarket = value.firstOrNull()?.copy()
                                if (mergedMarket != null) {
                                    mergedMarket.isSuspended = false
                                    val statisticType = statisticsTypes?.get(mergedMarket.typeId)
                                        ?.getOrNull(0)?.type ?: StatisticType.UKNOWN
                                    val statistics = DanaeMarketLayoutBuilder.buildStatistics(
                                        filteredSnapshot,
                                        mergedMarket,
                                        DanaeMarketLayoutBuilder.statisticsFor(statisticType, mergedMarket),
                                        statisticsTypes
                                    )
                                    // Selection ids of all group markets are concatenated in group
                                    // order. For example, markets with [1, 2] and [3] give [1, 2,
                                    // 3].
                                    val selectionIds = ArrayList<Long>()
                                    for (groupMarket in value) {
                                        selectionIds.addAll(groupMarket.selectionIdList)
                                    }
                                    mergedMarket.selectionIdList = selectionIds.toMutableList()
                                    val mergedSelections = DanaeMarketLayoutBuilder.collectSelections(value, filteredSnapshot)
                                    val isExtraTime = extraTimeTypes.contains(mergedMarket.typeId)
                                    // Selection ids of the first balanced market are passed as a
                                    // set, and the set is empty when no market is balanced.
                                    val balancedMarket = value.firstOrNull { it.isBalanced }
                                    val balancedSelectionIds = balancedMarket?.selectionIdList ?: emptyList()
                                    mergedDtos = listOf(
                                        DanaeMarketMapper.toMarketDto(
                                            mergedMarket,
                                            statistics,
                                            mergedSelections,
                                            isExtraTime,
                                            balancedSelectionIds.toSet()
                                        )
                                    )
                                } else {
                                    mergedDtos = emptyList()
                                }
                                legacyMarketDtos.addAll(mergedDtos)
                                continue
                            }
                            if (withSource) {
                                // The first market stays as is, the rest are merged into an additional market.
                                val sourceDtos: List<MarketDto> = if (value.isEmpty()) {
                                    emptyList()
                                } else {
                                    val dtos = ArrayList<MarketDto>()
                                    // The first market is always mapped on its own, with
                                    // statistics built for it.
                                    val firstMarket = value.first()
                                    val statisticType = statisticsTypes?.get(firstMarket.typeId)
                                        ?.getOrNull(0)?.type ?: StatisticType.UKNOWN
                                    val statistics = DanaeMarketLayoutBuilder.buildStatistics(
                                        filteredSnapshot,
                                        firstMarket,
                                        DanaeMarketLayoutBuilder.statisticsFor(statisticType, firstMarket),
                                        statisticsTypes
                                    )
                                    dtos.add(
                                        DanaeMarketMapper.toMarketDto(
                                            firstMarket,
                                            statistics,
                                            filteredSnapshot.selections,
                                            extraTimeTypes.contains(firstMarket.typeId)
                                        )
                                    )
                                    // The remaining markets are folded into one copy of the second
                                    // market. Its name gets the localized additional-markets title
                                    // in parentheses, and it reuses the first market's statistics.
                                    // A group of three therefore yields two DTOs, and a group of
                                    // one yields one.
                                    val additionalMarkets = value.subList(1, value.size)
                                    val firstAdditionalMarket = additionalMarkets.firstOrNull()
                                    if (firstAdditionalMarket != null) {
                                        val additionalMarket = firstAdditionalMarket.copy()
                                        val selectionIds = ArrayList<Long>()
                                        for (groupMarket in additionalMarkets) {
                                            selectionIds.addAll(groupMarket.selectionIdList)
                                        }
                                        additionalMarket.selectionIdList = selectionIds.toMutableList()
                                        additionalMarket.name = "${additionalMarket.name} (" +
                                            resourceProvider.getString(
                                                R.string.danae___additional_markets_indication_title
                                            ) + ")"
                                        // The additional market is added only when the merged
                                        // selection id list is not empty.
                                        if (additionalMarket.selectionIdList.isNotEmpty()) {
                                            val mergedSelections =
                                                DanaeMarketLayoutBuilder.collectSelections(additionalMarkets, filteredSnapshot)
                                            additionalMarket.isSuspended = false
                                            dtos.add(
                                                DanaeMarketMapper.toMarketDto(
                                                    additionalMarket,
                                                    statistics,
                                                    mergedSelections,
                                                    extraTimeTypes.contains(additionalMarket.typeId)
                                                )
                                            )
                                        }
                                    }
                                    dtos
                                }
                                legacyMarketDtos.addAll(sourceDtos)
                                continue
                            }
                            // A single market in a grouping-enabled group without source reaches
                            // this point and is mapped like an ungrouped one.
                            legacyMarketDtos.addAll(
                                DanaeMarketLayoutBuilder.mapMarkets(value, filteredSnapshot, statisticsTypes, extraTimeTypes)
                            )
                        } else {
                            legacyMarketDtos.addAll(
                                DanaeMarketLayoutBuilder.mapMarkets(value, filteredSnapshot, statisticsTypes, extraTimeTypes)
                            )
                        }
                    } else {
                        var ruleMarkets: List<MarketDto>? = null
                        try {
                            // Only the first supported layout of the rule is considered. A TABLE
                            // layout builds one table market, and any other layout maps the
                            // markets individually without extra-time types.
                            val rule = layout.marketsTableLayoutRules?.rules?.get(ruleGrouping?.layoutRule)
                            val supportedLayout = rule?.supportedLayouts?.firstOrNull()
                            if (rule != null && supportedLayout != null) {
                                if (supportedLayout == SupportedLayout.TABLE) {
                                    val tableMarket = DanaeMarketLayoutBuilder.buildTableMarket(
                                        rule.table,
                                        filteredSnapshot,
                                        value,
                                        statisticsTypes,
                                        tableLayoutOption
                                    )
                                    if (tableMarket != null) {
                                        ruleMarkets = listOf(tableMarket)
                                    }
                                } else {
                                    ruleMarkets = DanaeMarketLayoutBuilder.mapMarkets(
                                        value, filteredSnapshot, statisticsTypes, emptyList()
                                    )
                                }
                            }
                        } catch (exception: DanaeLayoutException) {
                            Logger3.log("Danae", "Layout exception : " + exception.reason, LoggerType.CONSOLE)
                        }
                        // Plain mapping is used whenever no rule, no supported layout or no table
                        // market resulted.
                        legacyMarketDtos.addAll(
                            ruleMarkets ?: DanaeMarketLayoutBuilder.mapMarkets(
                                value, filteredSnapshot, statisticsTypes, emptyList()
                            )
                        )
                    }
                }
                legacyMarkets = LegacyMarketsResult(legacyMarketDtos, sixpackDtos)
            } else {
                // Without a layout, markets are mapped one by one in event order, with no
                // exclusions, grouping or six-pack blocks.
                legacyMarkets = LegacyMarketsResult(
                    markets = sortedMarkets.map { market ->
                        market.toMarketDto(selections = selections)
                    }
                )
            }
        } else {
            legacyMarkets = LegacyMarketsResult()
        }

        val event = snapshot.event
        val league = snapshot.league
        val zone = snapshot.zone
        val overlayMarkets = snapshot.markets
        val streamOverlaySettings = liveEventLayout?.streamOverlaySettings
        // Overlay ids are produced only when the snapshot has markets and the overlay settings
        // list this sport. They come from the unfiltered snapshot markets and are capped at
        // displayedMarketsLimit.
        val streamOverlayMarketIds: List<String> = if (
            !overlayMarkets.isEmpty() &&
            streamOverlaySettings != null &&
            streamOverlaySettings.availableMarketsPerSport.containsKey(sportId)
        ) {
            val allowedMarketTypes = streamOverlaySettings.availableMarketsPerSport.getValue(sportId)
            overlayMarkets.values.asSequence()
                .filter(WinnerListLambda(allowedMarketTypes, 1))
                .distinctBy(SwitchLambda(29))
                .map(r3(24))
                .take(streamOverlaySettings.displayedMarketsLimit)
                .toList()
        } else {
            emptyList()
        }

        val promptMarkets = snapshot.markets
        // Bet-prompt ids come from snapshot markets of the sport's prompt types. Two or more
        // matches are sorted with MarketComparator before their ids are stringified, and a sport
        // without prompt types gets none.
        val betPromptIds: List<String> = if (promptMarkets.isEmpty()) {
            emptyList()
        } else {
            val promptMarketTypes = liveEventLayout?.betPromptsMarketTypesPerSport?.get(sportId)
            if (promptMarketTypes != null) {
                val matchingMarkets = promptMarkets.values.asSequence()
                    .filter(ModelStateOrMarketFilter(promptMarketTypes, 1) as (Market) -> Boolean)
                    .toMutableList()
                if (matchingMarkets.size > 1) {
                    matchingMarkets.sortWith(MarketComparator(0))
                }
                matchingMarkets.map { it.id.toString() }
            } else {
                emptyList()
            }
        }
        // The event was checked as non-null at the start, so this call returns a DTO carrying the
        // computed markets, ids and six-pack blocks.
        return event.toLiveEventDto(
            league,
            zone,
            legacyMarkets.markets,
            streamOverlayMarketIds,
            betPromptIds,
            legacyMarkets.sixpackBlocks
        )
    }

    /**
     * Builds one SportDto per sport in the overview, or an empty list for a null snapshot. Each
     * sport's events come from its zones' leagues, and each event's markets are mapped one by one
     * with no overlay ids, prompt ids or six-pack blocks.
     */
    @Suppress("UNCHECKED_CAST")
    fun overviewToSportDtos(snapshot: LiveOverviewSnapshot?): List<SportDto> {
        if (snapshot == null) {
            return emptyList()
        }
        // Both shared maps are copied once, so the whole call reads one consistent view of them.
        val (marketSortLists, renderingOptionsMap) =
            marketSortListsBySport.toMap() to renderingOptionsBySport.toMap()
        val toSportZones = SwitchingFunction1(snapshot, 12)
        val sportsWithZones = snapshot.sports.byId.values.map { sport ->
            toSportZones.invoke(sport) as Pair<Sport, List<Zone>>
        }
        val sportDtos = sportsWithZones.map { (sport, zones) ->
            val eventsByLeague = LinkedHashMap<Long, List<LiveEventDto>>()
            for (zone in zones) {
                // A zone's leagues are those whose id is in its leagueIdList. A zone without a
                // list contributes no leagues.
                val zoneLeagues = snapshot.leagues.mapNotNull { (_, league) ->
                    val leagueIdList = zone.leagueIdList
                    if (leagueIdList != null && leagueIdList.contains(league.id)) league else null
                }
                for (league in zoneLeagues) {
                    val leagueId = league.id
                    // Null events and events missing from the league's eventIdList are dropped.
                    val leagueEvents = snapshot.events.values.mapNotNull { event ->
                        val eventIdList = league.eventIdList
                        if (event == null || eventIdList == null || !eventIdList.contains(event.id)) null else event
                    }
                    // Events are ordered by the three comparators in turn, and the next one is
                    // consulted only on a tie.
                    val sortedEvents = leagueEvents.sortedWith(
                        compareBy(DispatchingLambda(1), SwitchFunctionB(27), c(23))
                    )
                    val eventDtos = ArrayList<LiveEventDto>()
                    for (event in sortedEvents) {
                        val markets = snapshot.markets
                        val selections = snapshot.selections
                        // Markets are mapped as in snapshotToLiveEventDto's no-layout path, with
                        // no exclusion, grouping or six-pack blocks.
                        val legacyMarkets = if (markets != null && selections != null) {
                            val sortedMarkets = marketsInEventOrder(markets, event)
                            if (sortedMarkets == null) {
                                LegacyMarketsResult()
                            } else {
                                LegacyMarketsResult(
                                    markets = sortedMarkets.map { market ->
                                        market.toMarketDto(selections = selections)
                                    }
                                )
                            }
                        } else {
                            LegacyMarketsResult()
                        }
                        val eventDto = event.toLiveEventDto(
                            league,
                            zone,
                            legacyMarkets.markets,
                            emptyList(),
                            emptyList(),
                            legacyMarkets.sixpackBlocks
                        )
                        if (eventDto != null) {
                            eventDtos.add(eventDto)
                        }
                    }
                    // Event lists are keyed by league id. A league reached through a second zone
                    // replaces the earlier list.
                    eventsByLeague[leagueId] = eventDtos
                }
            }
            // A sport's events are gathered in the order of its league id list. Leagues with no
            // collected events add nothing, and a sport without a list gets no events.
            val leagueIds = snapshot.sports.byIdLeagueIdList[sport.id]
            val sportEvents: List<LiveEventDto> = if (leagueIds != null) {
                val collected = ArrayList<LiveEventDto>()
                for (leagueId in leagueIds) {
                    collected.addAll(eventsByLeague[leagueId] ?: emptyList())
                }
                collected
            } else {
                emptyList()
            }
            val marketSortList = marketSortLists[sport.id] ?: emptyList()
            val sportDto = SportDto()
            sportDto.sportId = sport.id
            sportDto.sportName = sport.name
            sportDto.sportDisplayName = sport.name
            sportDto.events = ArrayList(sportEvents)
            // all is true on an empty list, so a sport with no events is marked virtual.
            sportDto.isVirtual = sportEvents.all { it.isVirtual }
            sportDto.marketSortList = ArrayList(marketSortList)
            if (renderingOptionsMap[sportDto.sportId] != null) {
                sportDto.renderingOptions = renderingOptionsMap[sportDto.sportId]
            }
            sportDto
        }
        val sportDtosById = sportDtos.associateBy { it.sportId }
        // The result follows the order of allIds, and ids without a built SportDto are skipped.
        return snapshot.sports.allIds.mapNotNull { sportDtosById[it] }
    }

    /**
     * Integer codes stored in the darts firstThrowerOfLeg field by the when block in the darts
     * branch.
     */
    enum class DartServer(val server: Int) {
        HOME(2),
        AWAY(1),
        UNKNOWN(-1)
    }
}
